/*
 * Download lifecycle states, each with a fixed integer code from 0 to 4.
 */
package app.download;

public enum DownloadState {
    QUEUED(0),
    RUNNING(1),
    PAUSED(2),
    COMPLETED(3),
    FAILED(4);

    public final int code;

    DownloadState(int code) {
        this.code = code;
    }
}
