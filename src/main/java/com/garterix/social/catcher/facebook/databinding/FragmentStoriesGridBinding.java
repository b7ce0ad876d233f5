/*
 * Declares the stories grid layout's views and the ways to get a binding for it. Each inflate
 * overload reaches inflateInternal with fragment_stories_grid, and bind attaches a binding to a
 * view already inflated from that layout. The loading part and the login part are included
 * layouts, so each arrives as its own binding and its views are reached through it. The binding
 * does not choose which of the list, empty view, loading layout and login layout shows; the
 * fragment that holds it sets that visibility.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * Base binding for the stories grid: the list, its swipe refresh, the empty view and the included loading and login layouts.
 */
public abstract class FragmentStoriesGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLinear;

  /**
   * Its root shows alone during the first load, while the list is still empty.
   */
  @NonNull
  public final LoadingFacebookBinding loadingLayout;

  /**
   * Serves as both the login screen and the error screen. Its login button is hidden when only the
   * error applies.
   */
  @NonNull
  public final LoginWebFacebookBinding loginAccountLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentStoriesGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLinear,
      LoadingFacebookBinding loadingLayout,
      LoginWebFacebookBinding loginAccountLayout,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLinear = emptyLinear;
    this.loadingLayout = loadingLayout;
    this.loginAccountLayout = loginAccountLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentStoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesGridBinding>inflateInternal(inflater, R.layout.fragment_stories_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentStoriesGridBinding>inflateInternal(inflater, R.layout.fragment_stories_grid, null, false, component);
  }

  public static FragmentStoriesGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_stories_grid layout.
    return (FragmentStoriesGridBinding)bind(component, view, R.layout.fragment_stories_grid);
  }
}
