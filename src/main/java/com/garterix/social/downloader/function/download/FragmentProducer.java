package com.garterix.social.downloader.function.download;

import androidx.fragment.app.Fragment;

import rg.Producer;

import sg.ZeroArgLambda;

/**
 * Returns the fragment itself, which serves as the ViewModelStoreOwner for fragment-scoped view
 * models.
 */
public final class FragmentProducer extends ZeroArgLambda implements Producer {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
