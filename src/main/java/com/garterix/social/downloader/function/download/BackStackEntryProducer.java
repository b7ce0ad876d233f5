/*
 * Lazily finds the fragment's back stack entry for the main navigation graph, which owns the view
 * models scoped to that graph.
 */
package com.garterix.social.downloader.function.download;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.allvideodownloader.snapsave.videohd4k.R;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackStackEntryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public BackStackEntryProducer(Fragment fragment2, int i) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.main_navigation);
    }
}
