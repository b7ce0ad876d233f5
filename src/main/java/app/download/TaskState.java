/*
 * Lists a download task's states and maps each one to the stored DownloadState. The merge step is
 * folded into running.
 */
package app.download;

/**
 * The state of one download as TaskManager sees it: the DownloadState stages plus MERING, while
 * separate video and audio files are merged into one.
 */
public enum TaskState {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    FAILED,
    MERING;

    /** Merging still counts as running for the stored download. */
    public final DownloadState toDownloadState() {
        switch (this) {
            case QUEUED:
                return DownloadState.QUEUED;
            case PAUSED:
                return DownloadState.PAUSED;
            case COMPLETED:
                return DownloadState.COMPLETED;
            case FAILED:
                return DownloadState.FAILED;
            // RUNNING and MERING both land here, so a download that is merging is stored as
            // running and has no separate stored stage.
            default:
                return DownloadState.RUNNING;
        }
    }
}
