/*
 * Translates a stored download state into the state types used by the home list items and by the
 * catcher screens. The two list mappings agree case by case. The catcher mapping differs: it
 * treats a paused download as still downloading, and a failed one as idle.
 */
package b1

import app.download.DownloadState
import com.garterix.social.downloader.function.home.adapter.DownloadItemState
import com.garterix.social.downloader.function.home.adapter.DownloadItemState2

/** How a download's state shows in the lists and dialogs: queued counts as downloading. */
object DownloadStateMapper {
    @JvmStatic
    fun map(state: DownloadState): DownloadItemState = when (state) {
        DownloadState.QUEUED, DownloadState.RUNNING -> DownloadItemState.DOWNLOADING
        DownloadState.PAUSED -> DownloadItemState.PAUSED
        DownloadState.FAILED -> DownloadItemState.DOWNLOAD_FAILED
        DownloadState.COMPLETED -> DownloadItemState.DOWNLOADED
    }

    @JvmStatic
    fun mapItem(state: DownloadState): DownloadItemState2 = when (state) {
        DownloadState.QUEUED, DownloadState.RUNNING -> DownloadItemState2.DOWNLOADING
        DownloadState.PAUSED -> DownloadItemState2.PAUSED
        DownloadState.FAILED -> DownloadItemState2.DOWNLOAD_FAILED
        DownloadState.COMPLETED -> DownloadItemState2.DOWNLOADED
    }

    /** The catcher screens' download button state: a failed download can be caught again. */
    @JvmStatic
    fun toCatchState(state: DownloadState): com.garterix.social.catcher.DownloadState = when (state) {
        // Here paused is grouped with queued and running, whereas map and mapItem give paused a
        // state of its own.
        DownloadState.QUEUED, DownloadState.RUNNING, DownloadState.PAUSED -> com.garterix.social.catcher.DownloadState.DOWNLOADING
        DownloadState.FAILED -> com.garterix.social.catcher.DownloadState.IDLE
        DownloadState.COMPLETED -> com.garterix.social.catcher.DownloadState.DOWNLOADED
    }
}
