/*
 * Maps each download state to fixed English text. The when must stay exhaustive, so adding a new
 * state won't compile until it is mapped here.
 */
package util

import app.download.DownloadState

/** The state as the notifications show it. */
fun DownloadState.statusText(): String = when (this) {
    DownloadState.QUEUED -> "Waiting"
    DownloadState.RUNNING -> "Downloading"
    DownloadState.PAUSED -> "Paused"
    DownloadState.COMPLETED -> "Downloaded"
    DownloadState.FAILED -> "Failed"
}
