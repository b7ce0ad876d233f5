/*
 * Supplies the host activity's default ViewModelProvider.Factory to a lazy view model delegate;
 * paired with ActivityStoreSupplier, it builds MainFragment's activity-scoped view model with the
 * activity's own factory.
 */
package com.garterix.social.downloader.function.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must only run while attached.
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
