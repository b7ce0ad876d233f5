/*
 * Holds the bottom navigation bar and view pager of the main_fragment layout and offers static
 * factories to inflate or bind it. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.main_fragment. Both view
 * fields are final and assigned once in the constructor; the root layout is not exposed here.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class MainFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mainViewPager;

    /**
     * bottomNavigation must come before mainViewPager, matching MainFragmentBindingImpl passing
     * slots 1 and 2 in that order.
     */
    public MainFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.viewpager.widget.ViewPager mainViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.mainViewPager = mainViewPager;
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, null, false, bindingComponent);
    }
    @Deprecated
    public static MainFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes R.layout.main_fragment to the inherited static bind, whose argument order puts
        // the component first.
        return (MainFragmentBinding)bind(bindingComponent, view, R.layout.main_fragment);
    }
}
