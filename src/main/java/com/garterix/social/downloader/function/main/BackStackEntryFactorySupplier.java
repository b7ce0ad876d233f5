/*
 * Chooses the factory for a view model kept in a navigation back stack entry: a caller-supplied
 * factory wins, and the entry's default factory is the fallback. The entry comes from a shared
 * Lazy, so this class and BackStackEntryStoreSupplier resolve the same entry once.
 */
package com.garterix.social.downloader.function.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackStackEntryFactorySupplier extends Lambda implements Function0 {

    public final Function0 factorySupplier;
    public final Lazy backStackEntry;

    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        // A null supplier and a supplier that returns null both fall through to the back stack
        // entry; MainFragment passes a supplier that always returns a new
        // MainFragmentViewModelFactory, so its calls return here.
        if (this.factorySupplier != null) {
            factory = (ViewModelProvider.Factory)this.factorySupplier.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Fall back to the back stack entry's own factory
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        factory = entry.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public BackStackEntryFactorySupplier(Function0 factorySupplier, Lazy backStackEntry, DefaultConstructorMarker marker) {
        super(0);
        this.factorySupplier = factorySupplier;
        this.backStackEntry = backStackEntry;
    }

}
