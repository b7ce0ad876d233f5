package com.garterix.social.downloader.function.download;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.allvideodownloader.snapsave.videohd4k.R.ResourceIds;

import rg.Producer;

import sg.ZeroArgLambda;

/**
 * Looks up the main_navigation back-stack entry. It needs the fragment to be hosted in a NavHost
 * that contains that graph.
 */
public final class BackStackEntryProducer extends ZeroArgLambda implements Producer {
    public final Fragment fragment;

    public BackStackEntryProducer(Fragment fragment2, int i) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        // Throws if main_navigation is not on the back stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(ResourceIds.main_navigation);
    }
}
