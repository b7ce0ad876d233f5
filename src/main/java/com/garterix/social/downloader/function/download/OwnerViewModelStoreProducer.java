package com.garterix.social.downloader.function.download;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q6.NullChecks;

import rg.Producer;

import sg.ZeroArgLambda;

/**
 * Turns an owner producer into a store producer. The produced owner must implement
 * ViewModelStoreOwner, or the cast fails.
 */
public final class OwnerViewModelStoreProducer extends ZeroArgLambda implements Producer {
    public final Producer ownerProducer;

    public OwnerViewModelStoreProducer(Producer producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        NullChecks.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
