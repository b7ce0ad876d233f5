/*
 * Turns the download manager's list into a sectioned list for the screen, and exposes the actions
 * that list's rows trigger. Each change to that list is mapped off the main thread into two
 * groups: failed or in-progress rows, and finished rows. Each group is sorted newest first and
 * placed behind its own header row. empty is derived from listDownload, not from the raw list, so
 * the two always agree. Sharing only posts the chosen item to shareVideo, while delete,
 * pause/resume and retry go straight to the download manager.
 */
package com.garterix.social.downloader.function.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapter.MediatorLaunchObserver as ScopedObserver
import app.bindingadapter.JobHolder as SeedCoroutine
import app.bindingadapter.JobTrackingObserver as SeededScopedObserver
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.garterix.social.downloader.utils.SingLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.DownloadItemType
import se.DownloadListItem
import se.ItemType
import t2.FileHelper as FileUtils
import app.download.DownloadInfo
import app.cache.DownloadManagerHolder

class DownloadViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    private var _shareVideo = SingLiveEvent<DownloadInfo>()

    val shareVideo: LiveData<DownloadInfo>
        get() = _shareVideo


    private val downloadManager = DownloadManagerHolder.downloadManager
    /**
     * The manager's own list is the only source here; listDownload and empty below are recomputed
     * from it through MediatorLiveData sources rather than kept as separate state.
     */
    private val downloadList = downloadManager.downloadList

    // Chuyển đổi danh sách tải trong coroutine của viewModelScope
    val listDownload: LiveData<List<DownloadListItem>> = run {
        val scope = viewModelScope
        // The block delegates to convertToDownloadVideoInfoModel, which treats a null list the
        // same as an empty one.
        val block: suspend (List<DownloadInfo>?) -> List<DownloadListItem> = { downloadList ->
            convertToDownloadVideoInfoModel(downloadList)
        }
        val plainResult = MediatorLiveData<List<DownloadListItem>>()
        plainResult.addSource(downloadList, ScopedObserver(scope, plainResult, block))
        val result = MediatorLiveData<List<DownloadListItem>>()
        result.addSource(downloadList, SeededScopedObserver(SeedCoroutine(null), scope, result, block))
        result
    }

    val empty: LiveData<Boolean> = run {
        val scope = viewModelScope
        val block: suspend (List<DownloadListItem>?) -> Boolean = { list ->
            withContext(Dispatchers.Default) {
                // A null list counts as empty, the same as a list with zero rows.
                if (list != null) {
                    list.isEmpty()
                } else {
                    true
                }
            }
        }
        val plainResult = MediatorLiveData<Boolean>()
        plainResult.addSource(listDownload, ScopedObserver(scope, plainResult, block))
        val result = MediatorLiveData<Boolean>()
        result.addSource(listDownload, SeededScopedObserver(SeedCoroutine(null), scope, result, block))
        result
    }

    private class DownloadedItemComparator : Comparator<DownloadListItem> {
        override fun compare(o1: DownloadListItem, o2: DownloadListItem): Int {
            // The arguments are swapped so that newer items come first. compareValues ranks null
            // below any value, so with the swap, items with no created time go last. Example:
            // created times 5, 9 and null sort to 9, 5, null.
            return compareValues(o2.downloadInfo?.created, o1.downloadInfo?.created)
        }
    }

    private class DownloadingItemComparator : Comparator<DownloadListItem> {
        override fun compare(o1: DownloadListItem, o2: DownloadListItem): Int {
            // Gives the same newest-first, nulls-last order as DownloadedItemComparator.
            return compareValues(o2.downloadInfo?.created, o1.downloadInfo?.created)
        }
    }

    private suspend fun convertToDownloadVideoInfoModel(downloadList: List<DownloadInfo>?): List<DownloadListItem> {
        return withContext(Dispatchers.Default) {
            val listWithDownloadingItems = mutableListOf<DownloadListItem>()
            val listWithDownloadedFilesItems = mutableListOf<DownloadListItem>()
            
            downloadList?.let {
                for (downloadInfo in it) {
                    // ordinal 3: đã tải xong, ordinal 4: bị lỗi
                    when (downloadInfo.state.ordinal) {
                        // Matching on ordinal ties this code to the declaration order of the state
                        // enum, so reordering its constants would move items between sections.
                        // Failed items share the section with downloads still in progress.
                        4 -> {
                            listWithDownloadingItems.add(DownloadListItem(downloadInfo, DownloadItemType.FAILED_ITEM))
                        }
                        3 -> {
                            listWithDownloadedFilesItems.add(DownloadListItem(downloadInfo, DownloadItemType.DOWNLOADED_ITEM))
                        }
                        else -> {
                            // Every other state, including any later one, lands in the in-progress
                            // section.
                            listWithDownloadingItems.add(DownloadListItem(downloadInfo, DownloadItemType.DOWNLOADING_ITEM))
                        }
                    }
                }
            }
            
            listWithDownloadedFilesItems.sortWith(DownloadedItemComparator())
            listWithDownloadingItems.sortWith(DownloadingItemComparator())
            
            val result = mutableListOf<DownloadListItem>()
            
            // Each header is added only when its section has rows, so a null or empty input gives
            // an empty list. Example: two in-progress downloads and one finished download give
            // five entries: DOWNLOADING_HEADER, d1, d2, DOWNLOADED_HEADER, f1.
            if (listWithDownloadingItems.isNotEmpty()) {
                result.add(DownloadListItem(null, null, ItemType.DOWNLOADING_HEADER))
                result.addAll(listWithDownloadingItems)
            }
            
            if (listWithDownloadedFilesItems.isNotEmpty()) {
                result.add(DownloadListItem(null, null, ItemType.DOWNLOADED_HEADER))
                result.addAll(listWithDownloadedFilesItems)
            }
            
            result
        }
    }

    fun share(downloadInfo: DownloadInfo) {
        _shareVideo.value = downloadInfo
    }

    fun delete(downloadInfo: DownloadInfo) {
        val context = app.applicationContext
        // The files on disk are removed by id before the manager drops its record, and both calls
        // run on the caller's thread.
        FileUtils.deleteFiles(context, downloadInfo.id)
        downloadManager.delete(downloadInfo.id)
    }

    // Hàm gọi pauseOrResume của downloadManager
    fun pauseOrResume(id: Long) = viewModelScope.launch {
        // The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
        // returned Job lets callers wait for it or cancel it.
        downloadManager.pauseOrResume(id)
    }
    
    // Hàm để tải lại video bị fail
    fun resumeWhenFailed(downloadInfo: DownloadInfo) {
        // Sử dụng phương thức download từ DownloadManager
        downloadManager.download(downloadInfo.resource, "")
        
        // Log sự kiện firebase
        val videoId = downloadInfo.resource.resourceId
        val url = downloadInfo.resource.videoUrl
        
        // The event is logged after the retry is requested, under the name download_error, with
        // the resource id and video URL as parameters.
        Firebase.analytics.logEvent("download_error") {
            param("videoId", videoId)
            param("url", url)
        }
    }
}
