/*
 * Binding for the facebook_layout_no_internet_connection_web layout, exposing only its try-again
 * button. It can be inflated alone through the inflate overloads, all of which end in
 * inflateInternal with this layout id. It can also be attached with bind to a view already
 * inflated from that layout. Overloads without a component forward with DataBindingUtil's default
 * one.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * Binding for the no-connection layout that the watch screen includes, with its try-again button.
 */
public abstract class FacebookLayoutNoInternetConnectionWebBinding extends ViewDataBinding {
  /**
   * Handed in by the implementation, which takes it from the view with id try_again_button.
   */
  @NonNull
  public final Button tryAgainButton;

  public FacebookLayoutNoInternetConnectionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static FacebookLayoutNoInternetConnectionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookLayoutNoInternetConnectionWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookLayoutNoInternetConnectionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is placed under root at once; with false, root only lends
    // its layout params.
    return ViewDataBinding.<FacebookLayoutNoInternetConnectionWebBinding>inflateInternal(inflater, R.layout.facebook_layout_no_internet_connection_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FacebookLayoutNoInternetConnectionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookLayoutNoInternetConnectionWebBinding>inflateInternal(inflater, R.layout.facebook_layout_no_internet_connection_web, null, false, component);
  }

  public static FacebookLayoutNoInternetConnectionWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacebookLayoutNoInternetConnectionWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this binding type.
    return (FacebookLayoutNoInternetConnectionWebBinding)bind(component, view, R.layout.facebook_layout_no_internet_connection_web);
  }
}
