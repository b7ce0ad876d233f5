/*
 * Binding for the fragment_login layout, exposing the web view that shows the login page and its
 * progress bar. The constructor only stores the two views its subclass passes in. Inflate
 * overloads without a component fill in DataBindingUtil's default one and forward to
 * inflateInternal with this layout id. bind wraps a view already inflated from that layout.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.ui.round_progress.RoundedHorizontalProgressBar;
import com.garterix.social.catcher.facebook.screen.FaceBookWebView;

/**
 * Binding for fragment_login layout: the login page's web view and its progress bar.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundedHorizontalProgressBar seekbar;

  @NonNull
  public final FaceBookWebView webView;

  /**
   * Parameters follow field order, progress bar before web view, so a subclass must pass them in
   * that order.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedHorizontalProgressBar seekbar, FaceBookWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree goes under root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout; the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
