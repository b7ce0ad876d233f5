/*
 * Shows a bottom sheet for sending one video file to another app. onViewCreated takes the path and
 * title from the fragment arguments, or else from the navigation-graph view model, and wraps them
 * in a ShareVideo that initView hands to AppShareDialogViewModel. The app list then loads off the
 * main thread. onShareData and onShowMore read dialogViewModel, so they rely on initView having
 * run first, and both dismiss the sheet when they finish.
 */
package com.garterix.social.downloader.function.dialog.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.allvideodownloader.snapsave.videohd4k.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garterix.social.downloader.activity.MainActivityViewModel
import com.garterix.social.downloader.databinding.AppShareDialogBinding
import com.garterix.social.downloader.function.dialog.share.adapter.ListAppShareAdapter
import com.garterix.social.downloader.function.main.MainFragmentViewModel
import com.garterix.social.downloader.function.main.MainFragmentViewModelFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ke.AppShareListener
import share.AppShareItem
import se.ShareVideo
import app.bindingadapter.ViewUtils
import util.getTitleInfo

class AppShareDialog : BottomSheetDialogFragment(), AppShareListener {
    private var _binding: AppShareDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding
        get() = _binding!!

    private lateinit var dialogViewModel: AppShareDialogViewModel
    private lateinit var listAppShareAdapter: ListAppShareAdapter

    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Scoped to the main_navigation graph, so this instance is shared with the other fragments in
     * that graph. The factory gives it the activity-scoped view model.
     */
    private val mainFragmentViewModel by navGraphViewModels<MainFragmentViewModel>(R.id.main_navigation) {
        MainFragmentViewModelFactory(mainActivityViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.app_share_dialog, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * The picked item's type is used as a package name, which confines the send intent to that
     * app. A null type leaves the intent open to every handler.
     */
    override fun onShareData(appShareItem: AppShareItem) {
        val info = dialogViewModel.shareVideoInfo
        val applicationContext: Context = requireActivity()
        val items = info.path
        val str = info.description
        val str2 = appShareItem.type
        try {
            val videoUri: Uri = ViewUtils.getFileUri(applicationContext, items)
            val shareIntent = Intent()
            if (str2 != null) {
                shareIntent.setPackage(str2)
            }
            // setFlags replaces any earlier flags. The read grant lets the receiving app open the
            // content URI returned by ViewUtils.getFileUri.
            shareIntent.setAction(Intent.ACTION_SEND).setType("video/*")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, str)
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            applicationContext.startActivity(Intent.createChooser(shareIntent, str))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        dismiss()
    }

    override fun onShowMore() {
        val info = dialogViewModel.shareVideoInfo
        val applicationContext: Context = requireActivity()
        val downloadPath = info.path
        val str = info.description
        // If the file is gone, nothing is launched, but the sheet still closes. Unlike
        // onShareData, this path has no try/catch.
        if (File(downloadPath).exists()) {
            val uri = ViewUtils.getFileUri(applicationContext, downloadPath)
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND).setType("video/*")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_SUBJECT, str)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            applicationContext.startActivity(Intent.createChooser(intent, str))
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's view. Expanding it shows the whole
        // list at once when the caller asks for landscape layout.
        if (arguments?.getBoolean("share_view_landscape") == true) {
            val behavior = BottomSheetBehavior.from(requireView().parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // getString returns null for a missing key, and toString turns that into the text
            // "null" rather than failing.
            val absPath = args.getString("share_absolute_path").toString()
            val title = args.getString("share_title").toString()
            initView(ShareVideo(absPath, title))
        } else {
            // Used only when no arguments were passed. With no pending info either, there is
            // nothing to share, so the sheet closes.
            val info = mainFragmentViewModel.getShareDialogInfo()
            if (info != null) {
                val title = getTitleInfo(info).first
                initView(ShareVideo(info.output.absolutePath, title))
            } else {
                dismiss()
            }
        }
    }

    private fun initView(shareVideo: ShareVideo) {
        // ViewModelProvider hands back the existing instance after recreation, so the factory and
        // its shareVideo only count the first time.
        dialogViewModel =
            ViewModelProvider(this, AppShareDialogFactory(shareVideo)).get(AppShareDialogViewModel::class.java)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Runs on the main thread. Only the app lookup moves to Dispatchers.IO, and the binding
        // updates happen after it returns.
        lifecycleScope.launch {
            binding.loadingState = false
            listAppShareAdapter = ListAppShareAdapter(this@AppShareDialog)

            val activity = requireActivity()
            val result =
                withContext(Dispatchers.IO) { ViewUtils.loadShareApps(activity) }
            listAppShareAdapter.submitList(result)
            binding.loadingState = true
            // The adapter is attached only after its list has been submitted.
            binding.listApp.adapter = listAppShareAdapter
        }
    }
}
