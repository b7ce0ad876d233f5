package b1

import app.download.DownloadState
import com.garterix.social.downloader.function.home.adapter.DownloadItemState

/** How a download's state shows on a home list row. */
object DownloadStateMapper {
    fun toViewState(state: DownloadState): DownloadItemState = when (state) {
        DownloadState.QUEUED, DownloadState.RUNNING -> DownloadItemState.DOWNLOADING
        DownloadState.PAUSED -> DownloadItemState.PAUSED
        DownloadState.FAILED -> DownloadItemState.DOWNLOAD_FAILED
        DownloadState.COMPLETED -> DownloadItemState.DOWNLOADED
    }
}
