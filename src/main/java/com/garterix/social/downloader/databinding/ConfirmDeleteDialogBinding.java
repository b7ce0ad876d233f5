/*
 * Declares the five text views of the delete-confirmation dialog layout and the static factories
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.confirm_delete_dialog, and both bind overloads end
 * in ViewDataBinding.bind with that same layout; the forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * Abstract holder of view references; instances come from the factories below.
 */
public abstract class ConfirmDeleteDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView lineHorizontal;

  @NonNull
  public final AppCompatTextView lineVertical;

  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * The references are final and set once here; the local field count is passed on to the base
   * class unchanged.
   */
  public ConfirmDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelBtn, AppCompatTextView lineHorizontal,
      AppCompatTextView lineVertical, AppCompatTextView okBtn, AppCompatTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteDialogBinding>inflateInternal(inflater, R.layout.confirm_delete_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteDialogBinding>inflateInternal(inflater, R.layout.confirm_delete_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ConfirmDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from confirm_delete_dialog.
    return (ConfirmDeleteDialogBinding)bind(component, view, R.layout.confirm_delete_dialog);
  }
}
