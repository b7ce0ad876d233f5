/*
 * Turns a function that produces an owner into a ViewModelStore producer: each invoke calls that
 * function and returns the owner's store.
 */
package com.garterix.social.downloader.function.download;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerViewModelStoreProducer(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner; anything else raises
        // ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
