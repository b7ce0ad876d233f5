package download

import app.download.DownloadState

/**
 * A status report of a media processor (the ffmpeg merger): its state, progress in percent, the
 * output file and the output's duration in ms (-1 when unknown).
 */
class DownloadUpdate(var state: DownloadState, val progress: Int, val path: String, val duration: Long)
