package com.garterix.social.downloader.function.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads.runnables.NullChecks;

import arrayutils.Lambda;

import functions.Producer;

/**
 * Supplies the host activity's default view model factory; requireActivity throws when the
 * fragment is not attached.
 */
public final class ActivityFactorySupplier extends Lambda implements Producer {

    public final Fragment fragment;

    public ViewModelProvider.Factory invoke() {
        ComponentActivity activity = this.fragment.requireActivity();
        NullChecks.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
