/*
 * Returns its fragment as a zero-argument function, serving as the store owner for view models
 * scoped to that fragment itself.
 */
package com.garterix.social.downloader.function.download;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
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
