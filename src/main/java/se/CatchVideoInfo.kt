package se

import app.download.DownloadInfo
import com.garterix.social.downloader.function.home.HomeState
import media.CatchInfo

/**
 * The rows of the home list: the link header, a status row, a caught video (with its download
 * once one exists) and the closing tutorial row.
 */
sealed class CatchVideoInfo {
    /** The link input row; [isLoading] while a catch runs. */
    data class Header(@JvmField val isLoading: Boolean) : CatchVideoInfo()

    /** A status row (loading, no internet, login, post link, error). */
    data class State(@JvmField val state: HomeState) : CatchVideoInfo()

    /** A caught video, a download, or both for the same video. */
    data class CatchVideoInfoModel(
        @JvmField val catchInfo: CatchInfo? = null,
        @JvmField val downloadInfo: DownloadInfo? = null,
    ) : CatchVideoInfo()

    /** The tutorial row at the end of the list. */
    object Footer : CatchVideoInfo()
}
