/*
 * Binding for the fragment_browser layout, giving callers its tab row and the pager beneath it.
 * The implementation maps both views and hands them to the constructor, which only stores them.
 * Inflate overloads without a component add DataBindingUtil's default one and forward to
 * inflateInternal with this layout id. bind wraps a view already inflated from the layout.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_browser layout: the Facebook pages' tab row and their pager.
 */
public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx ViewPager2, taken from the view with id view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_browser root; the base bind result is cast to this type.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
