/*
 * Gives the dialog_fb_loading layout a binding, either by inflating it or by wrapping a view
 * already inflated from it. Every overload that lacks a binding component supplies the default one
 * and forwards. Inflation therefore always goes through inflateInternal and binding through the
 * base bind, both keyed by R.layout.dialog_fb_loading. No child views are exposed; the root is all
 * a caller gets.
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

/**
 * Binding for dialog_fb_loading layout; no view of it is looked up by id.
 */
public abstract class DialogFbLoadingBinding extends ViewDataBinding {
  public DialogFbLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFbLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFbLoadingBinding>inflateInternal(inflater, R.layout.dialog_fb_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFbLoadingBinding>inflateInternal(inflater, R.layout.dialog_fb_loading, null, false, component);
  }

  public static DialogFbLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFbLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fb_loading layout; the result is cast to this type.
    return (DialogFbLoadingBinding)bind(component, view, R.layout.dialog_fb_loading);
  }
}
