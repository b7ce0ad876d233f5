/*
 * Drives the home screen: it checks connectivity, asks AppServices.catcher to resolve a pasted
 * URL, and turns the result into CatchVideoInfo rows for observers of homeViewItems. Catch results
 * in catcherResult are paired with entries of the download manager's list by
 * mergeDownloadWithCatcher. That paired list is then joined with the header and the status row by
 * mergeHeaderWithCatch, and both functions are passed as merge functions to the combineLatest
 * helpers. A download request first goes through showDownloadAd, which either hands the download
 * to an ad listener or runs it at once. Delete, share, pause/resume and playback lookups act on
 * the same shared download manager.
 */
package com.garterix.social.downloader.function.home

import livedata.combineLatest
import livedata.combineLatest3

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garterix.social.catcher.CatchResponseStatus
import com.garterix.social.downloader.utils.SingLiveEvent

import ads.DownloadInterstitial
import ads.DownloadInterstitialListener
import ads.HdDownloadInterstitial
import ads.HdDownloadInterstitialListener

import appstate.AdState

import adsettings.AdsSettings

import services.AppServices

import media.CatchInfo
import media.CatchMediaItem

import app.cache.DownloadManager2
import app.cache.DownloadManagerHolder

import se.CatchVideoInfo
import se.CatchVideoInfo.CatchVideoInfoModel
import se.CatchVideoInfo.Header
import se.CatchVideoInfo.State

import app.download.DownloadInfo
import app.download.Resource

import util.cleanUpDownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Holds the single status row (loading, no internet, errors); null means mergeHeaderWithCatch
     * adds no status row.
     */
    private val _itemState = MutableLiveData<State?>()
    val needLogin = SingLiveEvent<Boolean>()
    /**
     * Kept so that a new catcher call can cancel the previous lookup before starting its own.
     */
    private var catcherJob: Job? = null
    /**
     * A plain field, not LiveData, so changing it alone does not notify observers.
     */
    private var _inputText: String = ""
    /**
     * Starts as Header(false); catcher sets Header(true) while a lookup runs and Header(false)
     * once the response is handled.
     */
    private val _headerState = MutableLiveData<Header?>(Header(false))
    private var _shareVideo = SingLiveEvent<DownloadInfo>()
    private val downloadManager: DownloadManager2 = DownloadManagerHolder.downloadManager
    private val downloadList =
        downloadManager.downloadList

    /**
     * Null before any lookup and while one is running, since catcher clears it before the request.
     */
    private val catcherResult = MutableLiveData<List<CatchInfo>?>()


    /**
     * Pairs each catch result with the first download whose resource id equals the result's
     * videoId; results without a download get a model with only the catch info. Example: results A
     * and B with a download only for B give [model(A), model(B, download of B)]. A null result
     * list yields an empty list.
     */
    private suspend fun mergeDownloadWithCatcher(
        list: List<DownloadInfo>?,
        list1: List<CatchInfo>?
    ): List<CatchVideoInfoModel> = withContext(Dispatchers.Default) {
        list1?.map { item ->
            val catcherItem = list?.firstOrNull { it.resource.resourceId == item.videoId }
            if (catcherItem != null) {
                CatchVideoInfoModel(catchInfo = item, downloadInfo = catcherItem)
            } else
                CatchVideoInfoModel(catchInfo = item)
        } ?: emptyList()
    }

    private val listData = downloadList.combineLatest(
        listData = catcherResult, viewModelScope, listDataMerge = ::mergeDownloadWithCatcher
    )


    /**
     * Builds the rows in a fixed order: header, optional status row, the models, then the footer.
     * Example: a header, no state and two models give [Header, m1, m2, Footer]; with a null or
     * empty list only header, state and footer remain. A null header is skipped.
     */
    private suspend fun mergeHeaderWithCatch(
        header: Header?,
        list: List<CatchVideoInfoModel>?,
        emptyState: State?
    ): List<CatchVideoInfo> = withContext(Dispatchers.Default) {
        val items = mutableListOf<CatchVideoInfo>()
        header?.let(items::add)
        emptyState?.let(items::add)
        list?.takeIf { it.isNotEmpty() }?.let(items::addAll)
        items.add(CatchVideoInfo.Footer)
        items
    }

    val homeViewItems = _headerState.combineLatest3(
        listData = listData,
        liveData2 = _itemState,
        viewModelScope,
        listDataMerge = ::mergeHeaderWithCatch
    )


    val shareVideo: LiveData<DownloadInfo>
        get() = _shareVideo


    fun getApp(): Application {
        return app
    }

    fun getInputText(): String {
        return _inputText
    }


    fun updateInputText(url: String) {
        _inputText = url
    }

    fun setInputFormClipboardOrIntent(url: String) {
        _inputText = url
        // Re-emit the current header so observers pick up the new input text
        _headerState.value = _headerState.value
    }

    /**
     * Finds the catch result whose videoId equals the given id and builds a Resource from its
     * metadata plus the chosen media item's resolution, video and audio URLs. If nothing matches,
     * or there are no results, nothing is downloaded.
     */
    private fun downloadWithoutAd(url: String, mediaItem: CatchMediaItem) {
        val catchedList1 = catcherResult.value
        val catchedItem = catchedList1?.firstOrNull { it.videoId == url }

        catchedItem?.let { catchInfo ->
            val catchInfo33 = Resource(
                catchInfo.videoId,
                catchInfo.baseUrl,
                catchInfo.avatarUrl,
                catchInfo.userName,
                catchInfo.title,
                catchInfo.description,
                catchInfo.previewUrl,
                mediaItem.resolution,
                mediaItem.videoUrl,
                mediaItem.audioUrl,
                catchInfo.socialType
            )

            downloadManager.download(catchInfo33, "SnapSave")
        }
    }

    /**
     * The download itself runs only through the callback, which showDownloadAd either passes to an
     * ad listener or calls directly.
     */
    fun download(resourceId: String, videoResolutionInfo: CatchMediaItem) {
        showDownloadAd(videoResolutionInfo.resolution) {
            downloadWithoutAd(resourceId, videoResolutionInfo)
        }
    }

    /**
     * type is the chosen resolution. Below 720, other than -3, the standard interstitial is used;
     * 720 and above, or -3, use the HD one. Example: 480 picks DownloadInterstitial, while 1080 or
     * -3 picks HdDownloadInterstitial.
     */
    private fun showDownloadAd(type: Int, callback: () -> Unit) {

        fun adNotReady() {
            callback()
        }

        if (type < 720 && type != -3) {
            DownloadInterstitial.instance.run {
                val activity = activityRef?.get()
                // An ad is shown only when the activity is still referenced, the ad is ready and
                // ads are enabled; the callback then goes to the listener, and the return keeps it
                // from also being called below.
                if (activity != null && interstitial?.isReady() == true && AdsSettings.instance.enabled) {
                    interstitial?.listener = DownloadInterstitialListener(callback)
                    AdState.isShowingFullScreenAd = true
                    interstitial?.show(activity)
                    return
                }
                // Without a shown ad the download starts immediately, and loadAd is called
                // afterwards.
                adNotReady()
                loadAd()
            }
        } else {
            HdDownloadInterstitial.instance.run {
                val activity = activityRef?.get()
                if (activity != null && interstitial?.isReady() == true && AdsSettings.instance.enabled) {
                    interstitial?.listener = HdDownloadInterstitialListener(callback)
                    AdState.isShowingFullScreenAd = true
                    interstitial?.show(activity)
                    return
                }
                adNotReady()
                loadAd()
            }
        }
    }

    /**
     * Downloaded items have their files cleaned up and are removed from the download manager;
     * items that were only caught are dropped from the catch result list instead.
     */
    fun delete(videoInfo: CatchVideoInfoModel) {
        val downloadInfo = videoInfo.downloadInfo
        if (downloadInfo != null) {
            cleanUpDownload(app.applicationContext, downloadInfo.id)
            downloadManager.delete(downloadInfo.id)
        } else {
            removeItem(videoInfo)
        }

    }

    fun share(downloadInfo: DownloadInfo) {
        _shareVideo.value = downloadInfo
    }

    /**
     * Matches on videoId and writes the same list object back to catcherResult so observers are
     * notified. Removing the last item also clears the status row and resets the header to
     * Header(false).
     */
    fun removeItem(videoInfo: CatchVideoInfoModel) {

        val currentItems = catcherResult.value

        currentItems?.let { items ->
            val item2 = videoInfo.catchInfo
            val item =
                currentItems.firstOrNull { it.videoId == videoInfo.catchInfo?.videoId }
            if (item != null) {
                if (items.isNotEmpty()) {
                    // The current list is modified in place and posted again
                    val mutableList = currentItems as MutableList<CatchInfo?>
                    mutableList.remove(item2)
                    catcherResult.value = currentItems
                    if (mutableList.isEmpty()) {
                        _itemState.value = null
                        _headerState.value = Header(false)
                    }
                }
            }
        }


    }

    /**
     * Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun pauseOrResume(id: Long) = viewModelScope.launch {
        downloadManager.pauseOrResume(id)
    }

    fun setIdleState() {
        _itemState.value = null
    }


    /**
     * Cancels any running lookup before doing anything else.
     */
    fun catcher(url: String) {
        catcherJob?.cancel(null)
        val connectivityManager =
            app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, a network counts as connected when its capabilities include Wi-Fi,
        // cellular or Ethernet transport; older versions check the type from the deprecated active
        // network info. No active network gives false.
        val connected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { nc ->
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } ?: false
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.let { nc ->
                nc.type == ConnectivityManager.TYPE_MOBILE ||
                        nc.type == ConnectivityManager.TYPE_WIFI ||
                        nc.type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }

        // Offline, only the status row changes; earlier results and the header stay as they were.
        if (!connected) {
            _itemState.value = State(HomeState.NO_INTERNET)
        } else {

            // Results are cleared and Header(true) with a loading row is shown first, so old
            // results disappear while the request runs.
            catcherJob = viewModelScope.launch {
                catcherResult.value = null
                _itemState.value = State(HomeState.LOADING_DATA)
                _headerState.value = Header(true)



                val response = AppServices.catcher.catchUrl(url)
                val resultCatcherResponse = response.result
                // A non-null result replaces the list and removes the status row. Otherwise the
                // status picks the row: NEED_LOGIN also fires needLogin, NOT_IMPLEMENTED shows the
                // post-link row, and any other non-null status shows the error row and logs a
                // catch_error event with the URL. If both are null, no branch runs and the loading
                // row remains.
                if (resultCatcherResponse != null) {
                    catcherResult.value = resultCatcherResponse
                    _itemState.value = null
                } else {
                    val status = response.status
                    if (status == CatchResponseStatus.NEED_LOGIN) {
                        needLogin.value = true
                        _itemState.value = State(HomeState.RESULT_NEED_LOGIN)
                    } else if (status == CatchResponseStatus.NOT_IMPLEMENTED) {
                        _itemState.value = State(HomeState.RESULT_POST_LINK)

                    } else if (status != null) {
                        _itemState.value = State(HomeState.RESULT_ERROR)

                        val firebaseAnalytics = Firebase.analytics
                        val bundle = Bundle()
                        bundle.putString("url", url)

                        firebaseAnalytics.logEvent("catch_error", bundle)
                    }
                }
                _headerState.value = Header(false)
            }
        }
    }

    /**
     * Returns a model for the download with this id, or an empty CatchVideoInfoModel() when the
     * list is null or holds no such id; it never returns null.
     */
    fun checkIdNotifyForPlayVideo(id: Long): CatchVideoInfoModel {

        var item = CatchVideoInfoModel()

        downloadList.value?.let { items ->
            items.firstOrNull { it.id == id }?.let {
                item = CatchVideoInfoModel(downloadInfo = it)
            }
        }
        return item
    }
}
