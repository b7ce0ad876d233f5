/*
 * Renders one caught-video row in the home list and sends its button taps to the home and main
 * view models. build stores the model, hands both view models to the binding, fills the title and
 * subtitle, applies the download state and progress, attaches click listeners, and finally loads
 * the preview and duration. The adapter can later call updateState or updateProgress on their own
 * for partial refreshes. Each of these calls replaces the cached videoInfo field, and the click
 * handlers read that field when tapped, so they act on the latest model bound to this holder.
 */
package com.garterix.social.downloader.function.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import b1.DownloadStateMapper
import com.allvideodownloader.snapsave.videohd4k.R
import com.garterix.social.downloader.databinding.CatchVideoItemBinding
import com.garterix.social.downloader.databinding.ResolutionHomeFragmentItemBinding
import com.garterix.social.downloader.function.home.HomeViewModel
import com.garterix.social.downloader.function.main.MainFragmentViewModel
import i0.showConfirmDialog
import media.CatchMediaItem
import ne.CatchVideoListener
import se.CatchVideoInfo.CatchVideoInfoModel
import app.download.DownloadState
import app.bindingadapter.bindDuration
import app.bindingadapter.bindImage
import app.bindingadapter.bindVisibility
import app.bindingadapter.dpToPx
import app.bindingadapter.getFileSize
import app.bindingadapter.getInfo
import app.bindingadapter.layoutInflater
import java.util.Locale

class CatchVideoInfoViewHolder(
    private val viewBinding: CatchVideoItemBinding,
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val mainFragmentViewModels: MainFragmentViewModel,
    private val listener: CatchVideoListener,
) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        /**
         * Inflates the row without attaching it to the parent, since RecyclerView attaches item
         * views itself.
         */
        inline fun create(
            parent: ViewGroup,
            context: Context,
            homeViewModel: HomeViewModel,
            mainFragmentViewModels: MainFragmentViewModel,
            listener: CatchVideoListener,
        ) = CatchVideoInfoViewHolder(
            CatchVideoItemBinding.inflate(
                parent.layoutInflater, parent, false
            ),
            context,
            homeViewModel,
            mainFragmentViewModels,
            listener
        )
    }

    /**
     * Null until the first bind; the handlers that use safe calls do nothing while it is null.
     */
    private var videoInfo: CatchVideoInfoModel? = null

    private fun setState(videoInfo: CatchVideoInfoModel) {
        with(viewBinding) {
            // Cleared first so a model with no catchInfo never shows the title or subtitle left
            // from a previously bound item.
            titleString = ""
            subTitleString = ""
            // getInfo yields a pair: the first value becomes the title and the second the
            // subtitle.
            videoInfo.catchInfo?.let {
                val info = it.getInfo()
                titleString = info.first
                subTitleString = info.second
            }
        }
        // Because setState ends here, a full bind also rebuilds the state and the resolution list.
        updateState(videoInfo)
    }

    fun build(videoInfoModel: CatchVideoInfoModel) {
        videoInfo = videoInfoModel
        with(viewBinding) {
            viewModel = homeViewModel
            mainViewModel = mainFragmentViewModels
            setState(videoInfoModel)
            // Progress is drawn only when a download record exists.
            videoInfoModel.downloadInfo?.let { updateProgress(videoInfoModel) }
            // Listeners are set again on each bind; setOnClickListener replaces the previous
            // listener, so rebinding a recycled holder never stacks handlers.
            initOnClick()
            initView()
        }

    }

    private fun initOnClick() {
        viewBinding.run {
            closeImg.setOnClickListener { onRemoveClick(it) }
            cancelView.setOnClickListener { onCancelClick(it) }
            shareView.setOnClickListener { onShareClick(it) }
            deleteView.setOnClickListener { onDeleteClick(it) }
            resumeView.setOnClickListener { onResumeClick(it) }
            playView.setOnClickListener { onPlayClick(it) }
            thumbnailImg.setOnClickListener { onPreviewClick(it) }
        }
    }

    fun updateProgress(videoInfoModel: CatchVideoInfoModel) {
        videoInfo = videoInfoModel
        videoInfoModel.downloadInfo?.let { downloadInfo ->
            with(viewBinding) {
                // The bar is indeterminate only while QUEUED; in every other state it is set from
                // percent.
                downloadPg.isIndeterminate = downloadInfo.state == DownloadState.QUEUED
                downloadPg.progress = downloadInfo.progressInfo.percent
                // Locale.ENGLISH keeps ASCII digits whatever the device locale, and %% is a
                // literal percent sign, so 42 becomes "42%".
                percentTxt.text = String.format(Locale.ENGLISH, "%d%%", downloadInfo.progressInfo.percent)
            }
        }
    }

    fun updateState(videoInfoModel: CatchVideoInfoModel) {
        videoInfo = videoInfoModel
        with(viewBinding) {
            val downloadInfo = videoInfoModel.downloadInfo
            val state = downloadInfo?.state
            val file = downloadInfo?.output
            // A non-null state means a download exists, and the mapped state drives the layout;
            // size and path are filled only when it is COMPLETED and has an output file.
            state?.let {
                viewBinding.state = DownloadStateMapper.map(it)
                if (it == DownloadState.COMPLETED && file != null) {
                    size = getFileSize(file.absolutePath)
                    fileTxt.text = file.absolutePath
                }
            } ?: run {
                viewBinding.state = DownloadItemState.IDLE
                listLink.removeAllViews()
                videoInfoModel.catchInfo?.run {
                    for (i in resolutions.indices) {
                        val view =getVideoResolutionItemView(videoId, resolutions[i])
                        listLink.addView(
                            view,
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Every entry gets a 12dp top margin, and only the last also gets
                                // a 12dp bottom margin; three entries leave 12dp above each one
                                // and 12dp below the third.
                                topMargin = view.dpToPx(12f)
                                if (i == resolutions.size - 1) {
                                    bottomMargin = view.dpToPx(12f)
                                }
                            })
                    }
                }
            }
        }
    }

    private fun initView() {
        with(viewBinding) {
            videoInfo?.run {
                catchInfo?.let {
                    previewImg.bindImage(it.previewUrl)
                    // Shown exactly when the duration is known (not -1).
                    durationLabel.bindVisibility(it.duration != -1L)
                    durationTxt.bindDuration(it.duration)
                }
            }

        }
    }

    /**
     * Removal goes to the view model at once, while cancel and delete ask for confirmation first.
     */
    private fun onRemoveClick(view: View) {
        videoInfo?.let {
            homeViewModel.removeItem(it)
        }
    }

    private fun onCancelClick(view: View) {
        context.showConfirmDialog(message = R.string.confirm_cancel_title) {
            homeViewModel.delete(videoInfo as CatchVideoInfoModel)
        }
    }

    private fun onShareClick(view: View) {
        videoInfo?.downloadInfo?.let { downloadInfo ->
            homeViewModel.share(downloadInfo)
        }
    }

    private fun onDeleteClick(view: View) {
        context.showConfirmDialog(message = R.string.confirm_delete_title) {
            videoInfo?.run {
                homeViewModel.delete(this)
            }
        }
    }

    private fun onResumeClick(view: View) {
        // Pause and resume share one button, and the view model receives only the download id.
        videoInfo?.downloadInfo?.let { downloadInfo ->
            homeViewModel.pauseOrResume(downloadInfo.id)
        }
    }

    private fun onPlayClick(view: View) {
        videoInfo?.let {
            mainFragmentViewModels.playVideo(it)
        }
    }

    /**
     * Tapping the thumbnail does the same as the play button.
     */
    private fun onPreviewClick(view: View) {
        videoInfo?.let {
            mainFragmentViewModels.playVideo(it)
        }
    }
    /**
     * Inflated with a null root so the caller can supply its own MarginLayoutParams; for a
     * resolution of 720 the title is formatted with "720p". A tap passes the clicked view, the
     * catch item's videoId and this resolution entry to the listener.
     */
    private fun getVideoResolutionItemView(resourceId:String, videoResolutionInfo:CatchMediaItem): View {
        val binding = DataBindingUtil.inflate<ResolutionHomeFragmentItemBinding>(
            LayoutInflater.from(context), R.layout.resolution_home_fragment_item, null, false
        )
        binding.run {
            // -3 marks an HD entry and -2 an SD entry; other values are the height in pixels
            when(videoResolutionInfo.resolution) {
                -3 -> {
                    titleTxt.text = context.resources.getString(R.string.home_fragment_resolution,"HD")
                }
                -2 -> {
                    titleTxt.text = context.resources.getString(R.string.home_fragment_resolution,"SD")
                }
                else -> titleTxt.text = context.resources.getString(R.string.home_fragment_resolution,videoResolutionInfo.resolution.toString()+"p")
            }
            root.setOnClickListener {
                listener.onClick(it,resourceId,videoResolutionInfo)
            }
        }
        return binding.root
    }


}
