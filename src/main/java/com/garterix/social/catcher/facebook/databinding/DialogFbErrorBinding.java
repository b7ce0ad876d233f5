/*
 * Inflates the dialog_fb_error layout, or wraps an existing view of it, and returns its binding.
 * The overloads without a component fill in DataBindingUtil's default one and forward. So every
 * inflate ends in inflateInternal with this layout's id, and every bind ends in the base bind
 * keyed by the same id. There are no view fields, so callers reach the layout only through the
 * root.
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
 * Binding for dialog_fb_error layout; no view of it is looked up by id.
 */
public abstract class DialogFbErrorBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observed local fields they track; the implementation passes 0.
   */
  public DialogFbErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFbErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFbErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFbErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added under root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<DialogFbErrorBinding>inflateInternal(inflater, R.layout.dialog_fb_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFbErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFbErrorBinding>inflateInternal(inflater, R.layout.dialog_fb_error, null, false, component);
  }

  public static DialogFbErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFbErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFbErrorBinding)bind(component, view, R.layout.dialog_fb_error);
  }
}
