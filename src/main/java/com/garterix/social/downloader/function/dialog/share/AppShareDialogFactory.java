/*
 * Supplies an AppShareDialogViewModel holding the ShareVideo passed to the constructor, so
 * ViewModelProvider can create it with the video to share.
 */
package com.garterix.social.downloader.function.dialog.share;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import se.ShareVideo;

public final class AppShareDialogFactory implements ViewModelProvider.Factory {
    private final ShareVideo shareVideo;

    public AppShareDialogFactory(ShareVideo shareVideo) {
        this.shareVideo = shareVideo;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // Any class that is not AppShareDialogViewModel or one of its supertypes throws.
        if (cls.isAssignableFrom(AppShareDialogViewModel.class)) {
            return (T) new AppShareDialogViewModel(this.shareVideo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
