/*
 * Declares the typed view holder for the watch-fragment layout: a progress bar, a swipe-to-refresh
 * container, a web view and the binding of an included no-internet layout. Static inflate
 * overloads create the views from R.layout.fragment_watch, and bind overloads attach to views
 * already inflated from it. The overloads without a component argument supply the library's
 * default component.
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

public abstract class FragmentWatchBinding extends ViewDataBinding {
  @NonNull
  public final RoundedHorizontalProgressBar seekbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds a nested binding rather than a view; the implementation makes it a contained binding so
   * its rebinds run with this one's.
   */
  @NonNull
  public final FacebookLayoutNoInternetConnectionWebBinding tryAgainLayout;

  @NonNull
  public final FaceBookWebView webView;

  /**
   * FragmentWatchBindingImpl calls this with a local field count of 1, and its slot 0 observes
   * tryAgainLayout.
   */
  public FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedHorizontalProgressBar seekbar, SwipeRefreshLayout swipeRefresh,
      FacebookLayoutNoInternetConnectionWebBinding tryAgainLayout, FaceBookWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.swipeRefresh = swipeRefresh;
    this.tryAgainLayout = tryAgainLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, null, false, component);
  }

  public static FragmentWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited three-argument bind keyed by the layout id; the cast narrows the result
    // to this class.
    return (FragmentWatchBinding)bind(component, view, R.layout.fragment_watch);
  }
}
