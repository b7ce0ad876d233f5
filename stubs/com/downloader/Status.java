// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the status of a request.
package com.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN
}
