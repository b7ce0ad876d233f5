package com.garterix.social.downloader.function.download;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import ig.Lazy;

import q6.NullChecks;

import rg.Producer;

import sg.ZeroArgLambda;

import xg.DefaultConstructorMarker;

/**
 * Supplies the view model factory. A provided producer wins, and the back-stack entry's default
 * factory is used when there is no producer or it returns null.
 */
public final class BackStackEntryFactoryProducer extends ZeroArgLambda implements Producer {
    public final Lazy backStackEntry;
    public final Producer factoryProducer;

    public BackStackEntryFactoryProducer(Producer producer, Lazy lazy, DefaultConstructorMarker defaultConstructorMarker) {
        super(0);
        this.factoryProducer = producer;
        this.backStackEntry = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        Producer producer = this.factoryProducer;
        // Uses the supplied factory when the producer exists and returns a non-null value.
        if (!(producer == null || (factory = (ViewModelProvider.Factory) producer.invoke()) == null)) {
            return factory;
        }
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        NullChecks.checkNotNullValue(navBackStackEntry, "backStackEntry");
        ViewModelProvider.Factory defaultViewModelProviderFactory = navBackStackEntry.getDefaultViewModelProviderFactory();
        NullChecks.checkNotNullValue(defaultViewModelProviderFactory, "backStackEntry.defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
