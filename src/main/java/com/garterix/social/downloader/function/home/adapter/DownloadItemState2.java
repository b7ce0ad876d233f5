/*
 * The same states and codes as DownloadItemState, without IDLE, each kept in the public code
 * field.
 */
package com.garterix.social.downloader.function.home.adapter;

public enum DownloadItemState2 {
    DOWNLOADING(1),
    PAUSED(16),
    DOWNLOAD_FAILED(256),
    DOWNLOADED(4096);

    public final int code;

    private DownloadItemState2(int code) {
        this.code = code;
    }
}
