/*
 * Connects the main fragment to its activity's view model and turns user actions into one-shot
 * events. The catch and share dialogs are opened in two steps: the payload is stored in a private
 * field, then a NavigateAction is posted. A fragment observing navigateAction can then read the
 * payload back through the getters. Each playback request that finds something to play ends as a
 * PlayVideoInfo set on playVideoInfo.
 */
package com.garterix.social.downloader.function.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import media.CatchInfo
import media.CatchMediaItem
import com.garterix.social.downloader.activity.MainActivityViewModel
import com.garterix.social.downloader.utils.SingLiveEvent
import services.AppServices
import app.download.DownloadInfo
import app.download.DownloadState
import app.bindingadapter.ViewUtils
import se.CatchVideoInfo
import state.NavigateAction
import state.PlayUrlInfo
import state.PlayVideoInfo

class MainFragmentViewModel(activityViewModel: MainActivityViewModel) : ViewModel() {

    // 分享或剪切板内的 URL
    val shareOrClipboardUrl: LiveData<String> = activityViewModel.shareOrClipboardUrl

    // 被点击的通知 ID
    val shareClickedNotifyID: SingLiveEvent<Long> = activityViewModel.shareClickedNotifyID

    // 需要进行页面跳转的整体控制
    val navigateAction: SingLiveEvent<NavigateAction> = SingLiveEvent<NavigateAction>()

    // 需要播放视频的信息
    val playVideoInfo: SingLiveEvent<PlayVideoInfo> = SingLiveEvent<PlayVideoInfo>()

    /**
     * These hold the payloads for the dialogs. They are written before navigateAction changes, so
     * an observer reacting to the event already finds them set, and they stay until a later call
     * replaces them.
     */
    private var _catchDialogInfo: CatchInfo? = null
    private var _shareDialogInfo: DownloadInfo? = null

    /**
     * Hands showCatchDialogInfo to a shared holder, so catch results delivered through that holder
     * open the catch dialog from this ViewModel.
     */
    init {

        // 注册监听器
        AppServices.CATCH_DIALOG_LISTENER_HOLDER.listener = ::showCatchDialogInfo
    }

    private fun showCatchDialogInfo(catchInfo: CatchInfo) {
        _catchDialogInfo = catchInfo
        this.navigateAction.value = NavigateAction.CATCH_DIALOG
    }

    /**
     * +===================================
     * = Public fun: [showShareDialogInfo]
     * +===================================
     * 更新需要显示分享对话框的信息。
     *
     * @param downloadInfo 需要显示的分享下载信息。
     */
    fun showShareDialogInfo(downloadInfo: DownloadInfo? = null) {
        // A null or omitted argument clears the stored payload and resets navigation to IDLE
        // instead of showing the dialog.
        if (downloadInfo != null) {
            this._shareDialogInfo = downloadInfo
            this.navigateAction.value = NavigateAction.SHARE_DIALOG
        } else {
            this._shareDialogInfo = null
            this.navigateAction.value = NavigateAction.IDLE
        }
    }

    /**
     * +===================================
     * = Public fun: [getCatchDialogInfo]
     * +===================================
     * 获取目前已经捕获的多媒体信息。
     *
     * @return 返回多媒体的信息。
     */
    fun getCatchDialogInfo(): CatchInfo? {
        return this._catchDialogInfo
    }

    /**
     * +===================================
     * = Public fun: [getShareDialogInfo]
     * +===================================
     * 获取需要显示的下载信息。
     *
     * @return 返回下载信息。
     */
    fun getShareDialogInfo(): DownloadInfo? {
        return this._shareDialogInfo
    }

    fun playVideo(downloadInfo: DownloadInfo) {
        // A finished download is played by its id alone. Anything else streams from the resource's
        // videoUrl, with the path resolved for that download passed along.
        if (downloadInfo.state == DownloadState.COMPLETED) {
            this.playVideoInfo.value = PlayVideoInfo(downloadInfo.id)
        } else {
            val path = ViewUtils.resolvePath(downloadInfo).path
            val url = downloadInfo.resource.videoUrl
            playVideo(PlayUrlInfo(url, path))
        }
    }

    fun playVideo(videoInfo: PlayVideoInfo) {
        this.playVideoInfo.value = videoInfo
    }

    private fun playVideo(videoInfo: PlayUrlInfo) {
        this.playVideoInfo.value = PlayVideoInfo(null, videoInfo)
    }

    private fun playVideo(catchInfo: CatchInfo) {
        val videoPath = ViewUtils.resolveCatchPath(catchInfo).path
        // 优先类型 -3，其次类型 -2，否则取第一个
        var videoItem: CatchMediaItem? = catchInfo.resolutions.firstOrNull { item -> item.resolution == -3 }
        if (videoItem == null) {
            videoItem = catchInfo.resolutions.firstOrNull { item -> item.resolution == -2 }
        }
        if (videoItem == null) {
            if (catchInfo.resolutions.isNotEmpty()) {
                videoItem = catchInfo.resolutions[0]
            }
        }
        // If neither special value is present, the first entry is used. For example, resolutions
        // [720, -2] yields the -2 item. An empty list leaves videoItem null, so no event is
        // posted.
        if (videoItem != null) {
            this.playVideo(PlayUrlInfo(videoItem.videoUrl, videoPath))
        }
    }

    /**
     * A model carrying a downloadInfo is played as a download even if it also has a catchInfo. If
     * both are null, nothing is emitted.
     */
    fun playVideo(catchVideoInfoModel: CatchVideoInfo.CatchVideoInfoModel) {
        val downloadInfo = catchVideoInfoModel.downloadInfo
        val catchInfo = catchVideoInfoModel.catchInfo
        if (downloadInfo != null) {
            this.playVideo(downloadInfo)
        } else if (catchInfo != null) {
            this.playVideo(catchInfo)
        }
    }
}
