/*
 * Bottom-sheet dialog that shows a caught media item's download choices and, once a download
 * exists, its progress. On view creation it reads the pending CatchInfo from the shared
 * main-fragment view model, builds its own view model from it, binds the title text and observes
 * catchVideoInfo. Each emission switches the sheet between the resolution list and the download
 * progress. Picking a resolution stores it and requests storage permission, and startDownload runs
 * once the permission is granted. It also fills a native ad slot when ads are enabled and expands
 * the sheet on start.
 */
package com.garterix.social.downloader.function.dialog.catcher

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import b1.DownloadStateMapper
import com.allvideodownloader.snapsave.videohd4k.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garterix.social.downloader.activity.MainActivityViewModel
import com.garterix.social.downloader.databinding.CatchInfoDialogBinding
import com.garterix.social.downloader.function.dialog.catcher.adapter.ListResolutionAdapter
import com.garterix.social.downloader.function.home.adapter.DownloadItemState
import com.garterix.social.downloader.function.main.MainFragmentViewModel
import com.garterix.social.downloader.function.main.MainFragmentViewModelFactory
import com.garterix.social.downloader.ui.ButtonBottomSheetDialogFragment
import remoteconfig.AdUnitIds
import f3.NativeAdListener
import fe.ResolutionListener
import i0.DialogUtils
import media.CatchInfo
import media.CatchMediaItem
import k1.NativeAdBuilder
import a0.FfmpegLogCallback
import app.media.PermissionsHelper
import o1.AdUnitResolver
import adsettings.AdsSettings as AdSettings
import se.CatchVideoInfo
import t2.DownloadStarter
import app.download.DownloadState
import pub.devrel.easypermissions.AfterPermissionGranted as PermissionRequest
import app.bindingadapter.ViewUtils
import java.io.File
import java.util.Locale

class CatchVideoInfoDialog : ButtonBottomSheetDialogFragment(), ResolutionListener {
    private var _binding: CatchInfoDialogBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * window it throws.
     */
    private val binding get() = _binding!!
    private lateinit var listResolutionAdapter: ListResolutionAdapter
    /**
     * Assigned in setData, so it exists only after onViewCreated has found catch info.
     */
    private lateinit var dialogViewModel: CatchInfoDialogViewModel
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Lazy, so the nav controller is looked up on first use, when the fragment is already
     * attached.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.main_navigation)
    }
    /**
     * Scoped to the main_navigation back-stack entry, so this dialog shares one
     * MainFragmentViewModel instance with the other destinations in that graph.
     */
    private val mainFragmentViewModel: MainFragmentViewModel by viewModels(ownerProducer = {
        backStackEntry
    }) {
        MainFragmentViewModelFactory(mainActivityViewModel)
    }
    /**
     * Holds the picked resolution while the permission request is in flight, so startDownload can
     * read it afterwards; cleared in onDestroyView.
     */
    private var videoResolutionInfo: CatchMediaItem? = null

    private fun initOnClickView() {
        binding.deleteButton.setOnClickListener { onDeleteClicked(this, it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
    }

    private fun initRecyclerView() {
        binding.listLink.adapter = listResolutionAdapter
    }

    private fun observeData() {
        dialogViewModel.catchVideoInfo.observe(
            viewLifecycleOwner,
            { onCatchInfoChanged(this, it) }
        )
    }

    /**
     * Order matters: the view model must exist before binding and observing, and the adapter
     * before it is attached to the RecyclerView.
     */
    private fun setData(catchInfo: CatchInfo) {
        dialogViewModel = ViewModelProvider(
            this,
            CatchInfoDialogFactory(requireActivity().application, catchInfo)
        )[CatchInfoDialogViewModel::class.java]
        listResolutionAdapter = ListResolutionAdapter(this)
        setDataBinding(catchInfo)
        initOnClickView()
        initRecyclerView()
        observeData()
    }

    private fun setDataBinding(catchInfo: CatchInfo) {
        binding.viewModel = dialogViewModel
        binding.mainViewModel = mainFragmentViewModel
        binding.state = DownloadItemState.IDLE
        val (title, subtitle) = ViewUtils.titleAndSubtitle(catchInfo)
        binding.titleString = title
        binding.subTitleString = subtitle
    }

    /**
     * A non-null downloadInfo shows the progress and state view; without it the sheet goes idle
     * and lists the available resolutions.
     */
    private fun setState(catchVideoInfo: CatchVideoInfo.CatchVideoInfoModel) {
        catchVideoInfo.downloadInfo?.let { item ->
            binding.catchVideoInfoModel = catchVideoInfo
            binding.id = item.id
            binding.state = DownloadStateMapper.map(item.state)
            // The bar is indeterminate only while the item is QUEUED; in every other state it
            // shows the percent.
            binding.downloadPg.isIndeterminate = item.state === DownloadState.QUEUED
            binding.downloadPg.progress = item.progressInfo.percent
            // For example, a percent of 42 gives "42%"; Locale.ENGLISH keeps ASCII digits whatever
            // the device locale is.
            binding.percentTxt.text = String.format(
                Locale.ENGLISH, "%d%%", item.progressInfo.percent
            )
            if (item.state === DownloadState.COMPLETED) {
                // The size is read from the output file on disk, and only once the download has
                // COMPLETED.
                val size = File(item.output.absolutePath).length()
                binding.size = ViewUtils.formatSize(size)
            }
        } ?: run {
            binding.state = DownloadItemState.IDLE
            binding.catchVideoInfoModel = catchVideoInfo
            listResolutionAdapter.submitList(catchVideoInfo.catchInfo?.resolutions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.catch_info_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without pending catch info the dialog pops itself off the back stack; the ad setup below
        // still runs in that case.
        mainFragmentViewModel.getCatchDialogInfo()?.let { setData(it) } ?: run {
            findNavController().popBackStack()
        }

        // Configure Ad
        val container = binding.nativeContainer
        val adUnitId = AdUnitIds.getString("snapsave_native_popup_ad_unit")

        if (AdSettings.instance.enabled) {
            // Visibility is toggled on the slot's parent, not on the container itself.
            val adContainer = container.parent as? ViewGroup
            adContainer?.isVisible = true
            // Clears any earlier ad layout, so a recreated view never stacks two of them.
            container.removeAllViews()
            LayoutInflater.from(container.context).let {
                it.inflate(
                    R.layout.native_popup_catcher_item,
                    container,
                    false
                )
            }.let {
                container.addView(it)
            }
            NativeAdBuilder(container.context).apply {
                this.adUnitId = AdUnitResolver.resolve(adUnitId)
                callback = FfmpegLogCallback(container)
                listener = NativeAdListener(container)
            }.loader.load()
        } else {
            val adContainer = container.parent as? ViewGroup
            adContainer?.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
        videoResolutionInfo = null
    }

    override fun onDownloadClicked(videoResolution: CatchMediaItem) {
        videoResolutionInfo = videoResolution
        startDownloadWithCheckPermission()
    }

    /**
     * Hands the result to the helper, which can then invoke the method annotated with request code
     * 112.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        PermissionsHelper.forwardPermissionResult(
            this, requestCode, permissions, grantResults
        )
    }

    private fun startDownloadWithCheckPermission() {
        // Request code 112 must match the annotation on startDownload, or the download never
        // starts after a grant.
        PermissionsHelper.requestPermissions(
            this, 112, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun onStart() {
        super.onStart()
        requireView().let {
            // The fragment's root view sits inside the sheet container, and BottomSheetBehavior is
            // taken from that parent.
            it.parent as View
        }.let {
            BottomSheetBehavior.from(it)
        }.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Invoked through the easypermissions annotation when the permission for code 112 is granted,
     * either at once or after the result arrives.
     */
    @PermissionRequest(112)
    fun startDownload() {
        DownloadStarter.start(requireContext())
        videoResolutionInfo?.let {
            // If no resolution was picked, the starter still runs but nothing is queued.
            dialogViewModel.download(it)
        }
    }

    companion object {
        @JvmStatic
        fun onDeleteClicked(dialog: CatchVideoInfoDialog, view: View) {
            DialogUtils.showConfirmDialog(dialog.requireContext(), R.string.confirm_delete_title) {
                dialog.dialogViewModel.delete()
            }
        }

        @JvmStatic
        fun onCancelClicked(dialog: CatchVideoInfoDialog, view: View) {
            DialogUtils.showConfirmDialog(dialog.requireContext(), R.string.confirm_cancel_title) {
                // Acts only when a download exists; it wraps that download in a model that carries
                // only downloadInfo and passes it to delete.
                dialog.dialogViewModel.catchVideoInfo.value?.downloadInfo?.let {
                    val catchVideoInfo = CatchVideoInfo.CatchVideoInfoModel(downloadInfo = it)
                    dialog.dialogViewModel.delete(catchVideoInfo)
                }
            }
        }

        @JvmStatic
        private fun onCatchInfoChanged(
            dialog: CatchVideoInfoDialog,
            catchVideo: CatchVideoInfo.CatchVideoInfoModel
        ) {
            dialog.setState(catchVideo)
        }
    }
}
