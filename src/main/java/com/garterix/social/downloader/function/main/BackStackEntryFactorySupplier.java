package com.garterix.social.downloader.function.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import app.ads.runnables.NullChecks;

import arrayutils.Lambda;

import core.Lazy;

import functions.Producer;

import marker.DefaultConstructorMarker;

/**
 * Prefers the factory from factorySupplier. The back stack entry's default factory is used only
 * when that supplier is null or returns null. The choice is made again on every invoke.
 */
public final class BackStackEntryFactorySupplier extends Lambda implements Producer {

    public final Producer factorySupplier;
    public final Lazy backStackEntry;

    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        if (this.factorySupplier != null) {
            factory = (ViewModelProvider.Factory)this.factorySupplier.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Fall back to the back stack entry's own factory
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        NullChecks.checkExpressionValueIsNotNull(entry, "backStackEntry");
        factory = entry.getDefaultViewModelProviderFactory();
        NullChecks.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public BackStackEntryFactorySupplier(Producer factorySupplier, Lazy backStackEntry, DefaultConstructorMarker marker) {
        super(0);
        this.factorySupplier = factorySupplier;
        this.backStackEntry = backStackEntry;
    }

}
