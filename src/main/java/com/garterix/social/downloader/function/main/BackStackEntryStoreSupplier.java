package com.garterix.social.downloader.function.main;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import app.ads.runnables.NullChecks;

import arrayutils.Lambda;

import core.Lazy;

import functions.Producer;

import marker.DefaultConstructorMarker;

/**
 * Supplies the back stack entry's ViewModelStore. Models kept there live until that navigation
 * entry is popped, not only as long as this fragment's instance.
 */
public final class BackStackEntryStoreSupplier extends Lambda implements Producer {

    public final Lazy backStackEntry;

    public ViewModelStore invoke() {
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        NullChecks.checkExpressionValueIsNotNull(entry, "backStackEntry");
        ViewModelStore viewModelStore = entry.getViewModelStore();
        NullChecks.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    public BackStackEntryStoreSupplier(Lazy backStackEntry, DefaultConstructorMarker marker) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
}
