/*
 * Holds the main screen's incoming URL, tapped notification ID and download-completion events in a
 * ViewModel, so they survive activity recreation. MainActivity pushes values in and observes
 * complete.
 */
package com.garterix.social.downloader.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garterix.social.downloader.utils.SingLiveEvent
import app.cache.DownloadManagerHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.download.DownloadInfo

class MainActivityViewModel : ViewModel() {

    private val _shareOrClipboardUrl = MutableLiveData<String>()
    val shareClickedNotifyID = SingLiveEvent<Long>()
    val shareOrClipboardUrl: LiveData<String> = _shareOrClipboardUrl
    internal val _complete = SingLiveEvent<DownloadInfo>()
    val complete: LiveData<DownloadInfo> = _complete

    init {
        // Collection runs on viewModelScope's main dispatcher until the ViewModel is cleared, so
        // each emitted completion can be set directly as a LiveData value.
        viewModelScope.launch {
            DownloadManagerHolder.downloadManager
                .completeFlows
                .collect { temp -> _complete.value = temp }
        }
    }

    fun shareOrClipboardUrl(url: String) {
        _shareOrClipboardUrl.value = url
    }

    fun shareClickedNotifyID(id: Long) {
        shareClickedNotifyID.value = id
    }

}
