/*
 * Supplies a CatchInfoDialogViewModel built from the Application and CatchInfo given to the
 * constructor, so a ViewModelProvider can create that ViewModel with those values.
 */
package com.garterix.social.downloader.function.dialog.catcher;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import media.CatchInfo;

public final class CatchInfoDialogFactory implements ViewModelProvider.Factory {
    private final Application app;
    private final CatchInfo catchInfo;

    public CatchInfoDialogFactory(Application application, CatchInfo catchInfo) {
        this.app = application;
        this.catchInfo = catchInfo;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts CatchInfoDialogViewModel or any supertype of it, such as
        // ViewModel itself. Any other class reaches the exception.
        if (cls.isAssignableFrom(CatchInfoDialogViewModel.class)) {
            return (T) new CatchInfoDialogViewModel(this.app, this.catchInfo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
