/*
 * Declares the rationale dialog's binding, which holds five views as final fields: cancel and ok
 * buttons, a title text and two divider views. Static factories inflate or bind the
 * rationale_dialog layout through the data binding library. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() and ends in one of the deprecated
 * component variants, which call inflateInternal or bind with the layout id. Subclasses supply the
 * view instances through the constructor.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class RationaleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView lineHorizontal;

  @NonNull
  public final AppCompatTextView lineVertical;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * RationaleDialogBindingImpl passes 0 for _localFieldCount and hands the views in the order
   * cancelBtn, lineHorizontal, lineVertical, okBtn, titleTxt.
   */
  public RationaleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelBtn, AppCompatTextView lineHorizontal, AppCompatTextView lineVertical,
      TextView okBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static RationaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RationaleDialogBinding>inflateInternal(inflater, R.layout.rationale_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the result is detached; the caller must add getRoot()
    // to a parent before it shows.
    return ViewDataBinding.<RationaleDialogBinding>inflateInternal(inflater, R.layout.rationale_dialog, null, false, component);
  }

  public static RationaleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RationaleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a rationale_dialog layout.
    return (RationaleDialogBinding)bind(component, view, R.layout.rationale_dialog);
  }
}
