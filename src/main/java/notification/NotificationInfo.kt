/*
 * A plain value holder; status is recomputed from state on every read and is never stored.
 */
package notification

import app.download.DownloadState
import util.statusText

/** What DownloadNotifier needs to rebuild the notification of one download. */
class NotificationInfo(val title: String, val progress: Int, val state: DownloadState) {
    val status: String
        get() = state.statusText()
}
