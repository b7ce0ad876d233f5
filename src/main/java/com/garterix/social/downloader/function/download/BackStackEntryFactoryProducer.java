/*
 * Chooses the factory for a view model stored in a navigation back stack entry. The supplied
 * producer's factory is used first, and the entry's own default factory is the fallback.
 */
package com.garterix.social.downloader.function.download;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackStackEntryFactoryProducer extends Lambda implements Function0 {
    public final Lazy backStackEntry;
    public final Function0 factoryProducer;

    public BackStackEntryFactoryProducer(Function0 producer, Lazy lazy, DefaultConstructorMarker defaultConstructorMarker) {
        super(0);
        this.factoryProducer = producer;
        this.backStackEntry = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        Function0 producer = this.factoryProducer;
        // The fallback is used when no producer was given or the producer returned null. In
        // DownloadFragment the producer always returns a new MainFragmentViewModelFactory, so the
        // fallback is not reached there.
        if (!(producer == null || (factory = (ViewModelProvider.Factory) producer.invoke()) == null)) {
            return factory;
        }
        // Reading the lazy looks the entry up on first use only.
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(navBackStackEntry, "backStackEntry");
        ViewModelProvider.Factory defaultViewModelProviderFactory = navBackStackEntry.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "backStackEntry.defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
