package com.garterix.social.downloader.function.download;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import ig.Lazy;

import q6.NullChecks;

import rg.Producer;

import sg.ZeroArgLambda;

import xg.DefaultConstructorMarker;

/**
 * Supplies the ViewModelStore of the back-stack entry, so the view models live as long as that
 * navigation graph does.
 */
public final class BackStackEntryViewModelStoreProducer extends ZeroArgLambda implements Producer {
    public final Lazy backStackEntry;

    public BackStackEntryViewModelStoreProducer(Lazy lazy, DefaultConstructorMarker defaultConstructorMarker) {
        super(0);
        this.backStackEntry = lazy;
    }

    @Override
    public Object invoke() {
        // Resolving the lazy value triggers the nav controller lookup on first use.
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        NullChecks.checkNotNullValue(navBackStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = navBackStackEntry.getViewModelStore();
        NullChecks.checkNotNullValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
