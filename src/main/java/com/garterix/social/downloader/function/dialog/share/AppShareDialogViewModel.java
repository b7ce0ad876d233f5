/*
 * Keeps the ShareVideo given at construction, and getShareVideoInfo returns that same reference
 * for the ViewModel's whole lifetime.
 */
package com.garterix.social.downloader.function.dialog.share;

import androidx.lifecycle.ViewModel;

import se.ShareVideo;

public final class AppShareDialogViewModel extends ViewModel {
    private final ShareVideo shareVideo;

    public AppShareDialogViewModel(ShareVideo shareVideo) {
        this.shareVideo = shareVideo;
    }

    public final ShareVideo getShareVideoInfo() {
        return this.shareVideo;
    }
}
