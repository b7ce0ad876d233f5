/*
 * Download item states, each holding a distinct power-of-sixteen code, from 1 up to 65536 for
 * IDLE.
 */
package com.garterix.social.downloader.function.home.adapter;

public enum DownloadItemState {
    DOWNLOADING(1),
    PAUSED(16),
    DOWNLOAD_FAILED(256),
    DOWNLOADED(4096),
    IDLE(65536);

    public final int code;

    private DownloadItemState(int code) {
        this.code = code;
    }
}
