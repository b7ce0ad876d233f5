/*
 * Three states that one caught video's download passes through, from not started to finished.
 */
package com.garterix.social.catcher;

/**
 * Download state of one caught video as the catcher screens show it (download button states).
 */
public enum DownloadState {
    IDLE,
    DOWNLOADING,
    DOWNLOADED
}
