/*
 * Declares the news feed layout's views for callers and the ways to get a binding for it. Every
 * inflate overload ends in inflateInternal with fragment_newfeed, which builds the concrete
 * binding. bind attaches a binding to a view already inflated from that layout. The no-connection
 * part is an included layout, so it arrives as its own binding, and its views are reached through
 * tryAgainLayout.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.screen.FaceBookWebView;
import com.garterix.social.catcher.facebook.ui.round_progress.RoundedHorizontalProgressBar;

/**
 * Binding for fragment_newfeed layout: progress bar, swipe refresh, web view and the included
 * no-connection layout.
 */
public abstract class FragmentNewfeedBinding extends ViewDataBinding {
  @NonNull
  public final RoundedHorizontalProgressBar seekbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Its root view is what the page shows or hides as the error view, and its try-again button is
   * reached through this binding.
   */
  @NonNull
  public final FacebookLayoutNoInternetConnectionWebBinding tryAgainLayout;

  @NonNull
  public final FaceBookWebView webView;

  public FragmentNewfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedHorizontalProgressBar seekbar, SwipeRefreshLayout swipeRefresh,
      FacebookLayoutNoInternetConnectionWebBinding tryAgainLayout, FaceBookWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.swipeRefresh = swipeRefresh;
    this.tryAgainLayout = tryAgainLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the app-wide component set on DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewfeedBinding>inflateInternal(inflater, R.layout.fragment_newfeed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<FragmentNewfeedBinding>inflateInternal(inflater, R.layout.fragment_newfeed, null, false, component);
  }

  public static FragmentNewfeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewfeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_newfeed layout.
    return (FragmentNewfeedBinding)bind(component, view, R.layout.fragment_newfeed);
  }
}
