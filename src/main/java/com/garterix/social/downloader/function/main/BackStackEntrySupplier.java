/*
 * Finds the back stack entry of the main_navigation graph through the fragment's NavController; it
 * is the Lazy behind MainFragment's graph-scoped view model.
 */
package com.garterix.social.downloader.function.main;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.allvideodownloader.snapsave.videohd4k.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackStackEntrySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public NavBackStackEntry invoke() {
        // getBackStackEntry throws IllegalArgumentException when main_navigation is not on the
        // back stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.main_navigation);
    }

    public BackStackEntrySupplier(Fragment fragment, int destinationId) {
        super(0);
        this.fragment = fragment;
    }
}
