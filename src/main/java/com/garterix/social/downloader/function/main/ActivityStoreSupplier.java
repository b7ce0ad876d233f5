/*
 * Returns the host activity's ViewModelStore, so a view model obtained through it is kept by the
 * activity and shared with anything else using that store, outliving the fragment's own view.
 */
package com.garterix.social.downloader.function.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStore invoke() {
        // This runs lazily on first view model access; the fragment must be attached by then or
        // requireActivity throws IllegalStateException.
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
