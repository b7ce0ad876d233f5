/*
 * Supplies the ViewModelStore of a navigation back stack entry that is found lazily. View models
 * stored there live as long as that entry stays on the back stack and can be shared by fragments
 * in that graph.
 */
package com.garterix.social.downloader.function.download;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackStackEntryViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public BackStackEntryViewModelStoreProducer(Lazy lazy, DefaultConstructorMarker defaultConstructorMarker) {
        super(0);
        this.backStackEntry = lazy;
    }

    @Override
    public Object invoke() {
        // getValue triggers the entry lookup on the first read; later reads reuse the same entry.
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(navBackStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = navBackStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
