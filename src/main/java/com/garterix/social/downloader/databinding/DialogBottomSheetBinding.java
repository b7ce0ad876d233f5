/*
 * Declares the views of the bottom-sheet dialog layout and the static factories that create or
 * attach a binding for it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_bottom_sheet, the bind overloads in ViewDataBinding.bind with the same layout,
 * and the forms without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * Abstract holder of the sheet's views; instances come from the factories below.
 */
public abstract class DialogBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final View cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final View touchOutside;

  /**
   * The references are final and set once; the local field count is passed to the base class
   * unchanged.
   */
  public DialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelButton, ConstraintLayout cancelLayout, ConstraintLayout container,
      CoordinatorLayout coordinator, FrameLayout designBottomSheet, View touchOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.container = container;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.touchOutside = touchOutside;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static DialogBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_sheet.
    return (DialogBottomSheetBinding)bind(component, view, R.layout.dialog_bottom_sheet);
  }
}
