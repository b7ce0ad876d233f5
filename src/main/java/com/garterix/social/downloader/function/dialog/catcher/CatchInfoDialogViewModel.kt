/*
 * Links one caught video to its matching entry in the download manager's list, and exposes the
 * merged state as LiveData for the dialog. Download requests go through a resolution-based ad gate
 * first, then build a resource record from the caught video and pass it to the manager. Deletion
 * removes the files on disk before removing the manager entry. Actions that read
 * catchVideoInfo.value do nothing until the mediator has emitted at least once.
 */
package com.garterix.social.downloader.function.dialog.catcher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import g3.InterstitialAdHolder
import g3.InterstitialCallback
import g3.RewardedAdHolder
import g3.RewardedCallback
import media.CatchInfo
import media.CatchMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adsettings.AdsSettings
import r0.AdFlags
import se.CatchVideoInfo.CatchVideoInfoModel
import t2.FileHelper
import app.download.DownloadInfo
import app.download.Resource as DownloadInfoData
import app.cache.DownloadManagerHolder
import com.garterix.social.downloader.DownloadManager as Downloader
import app.bindingadapter.mediator

/**
 * catchInfo stays fixed for the model's lifetime and is the key matched against download resource
 * ids; app supplies the context for file deletion.
 */
class CatchInfoDialogViewModel(
    private val app: Application,
    val catchInfo: CatchInfo,
) : AndroidViewModel(app) {

    /**
     * Taken from a process-wide holder rather than passed in, so this model acts on the holder's
     * manager instance.
     */
    private val downloadManager: Downloader = DownloadManagerHolder.downloadManager
    private val downloadList = downloadManager.downloadList

    // Recomputes the caught video's state whenever the download list changes.
    val catchVideoInfo: LiveData<CatchVideoInfoModel> =
        mediator(viewModelScope, downloadList) { mergeDownloadWithCatcher(it) }

    /**
     * Runs on the Default dispatcher and scans the list in order, so the first resource whose id
     * equals videoId wins. A null list or no match gives a model with no download attached.
     */
    private suspend fun mergeDownloadWithCatcher(
        downloadInfoList: List<DownloadInfo>?,
    ): CatchVideoInfoModel = withContext(Dispatchers.Default) {
        if (downloadInfoList != null) {
            val matched = downloadInfoList.find { downloadInfo ->
                downloadInfo.resource.resourceId == catchInfo.videoId
            }
            if (matched != null) {
                CatchVideoInfoModel(catchInfo, matched)
            } else {
                CatchVideoInfoModel(catchInfo)
            }
        } else {
            CatchVideoInfoModel(catchInfo)
        }
    }

    /**
     * Launched in viewModelScope, so the call is cancelled if the view model is cleared first.
     */
    fun pauseOrResume(id: Long) = viewModelScope.launch {
        downloadManager.pauseOrResume(id)
    }

    fun delete(videoInfo: CatchVideoInfoModel) {
        videoInfo.downloadInfo?.let { downloadInfo ->
            FileHelper.deleteFiles(app.applicationContext, downloadInfo.id)
            downloadManager.delete(downloadInfo.id)
        }
    }

    /**
     * Same as the overload above, but uses the latest emitted state; it does nothing if no state
     * or no download exists yet.
     */
    fun delete() {
        catchVideoInfo.value?.downloadInfo?.let { downloadInfo ->
            FileHelper.deleteFiles(app.applicationContext, downloadInfo.id)
            downloadManager.delete(downloadInfo.id)
        }
    }

    /**
     * The download starts either from the ad callback or at once when no ad can be shown.
     */
    fun download(videoResolutionInfo: CatchMediaItem) {
        showDownloadAd(videoResolutionInfo.resolution) {
            downloadWithoutAd(videoResolutionInfo)
        }
    }

    private fun downloadWithoutAd(mediaItem: CatchMediaItem) {
        catchVideoInfo.value?.catchInfo?.let {
            val downloadInfoData = DownloadInfoData(
                it.videoId,
                it.baseUrl,
                it.avatarUrl,
                it.userName,
                it.title,
                it.description,
                it.previewUrl,
                mediaItem.resolution,
                mediaItem.videoUrl,
                mediaItem.audioUrl.takeIf { url ->
                    !url.isNullOrEmpty()
                },
                it.socialType,
            )
            downloadManager.download(downloadInfoData, "SnapSave")
        }
    }

    // Resolutions below 720 (except -3) use the interstitial ad, the rest the rewarded ad.
    private fun showDownloadAd(resolution: Int, complete: () -> Unit) {
        // For example, 480 uses the interstitial ad, while 1080 and -3 use the rewarded one.
        if (resolution < 720 && resolution != -3) {
            val activity = InterstitialAdHolder.activityRef?.get()
            val ad = InterstitialAdHolder.ad
            // The ad is shown only when an activity, a loaded ad and enabled ad settings are all
            // present; otherwise the download runs without waiting.
            if (activity != null && ad != null && ad.isLoaded && AdsSettings.instance.enabled) {
                ad.callback = InterstitialCallback(complete)
                AdFlags.isShowing = true
                ad.show(activity)
            } else {
                complete()
                InterstitialAdHolder.clear()
            }
        } else {
            val activity = RewardedAdHolder.activityRef?.get()
            val ad = RewardedAdHolder.ad
            if (activity != null && ad != null && ad.isLoaded && AdsSettings.instance.enabled) {
                ad.callback = RewardedCallback(complete)
                AdFlags.isShowing = true
                ad.show(activity)
            } else {
                complete()
                RewardedAdHolder.clear()
            }
        }
    }
}
