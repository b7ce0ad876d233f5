/*
 * Hands out the ViewModelStore of a lazily resolved navigation back stack entry, so a view model
 * created with it lives as long as that entry stays on the back stack rather than as long as one
 * fragment.
 */
package com.garterix.social.downloader.function.main;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackStackEntryStoreSupplier extends Lambda implements Function0 {

    public final Lazy backStackEntry;

    public ViewModelStore invoke() {
        // Reading the Lazy runs the back stack lookup on first use only; later calls reuse the
        // same entry.
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        ViewModelStore viewModelStore = entry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    public BackStackEntryStoreSupplier(Lazy backStackEntry, DefaultConstructorMarker marker) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
}
