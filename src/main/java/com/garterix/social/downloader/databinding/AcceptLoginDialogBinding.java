/*
 * Exposes the five text views of the accept_login_dialog layout as public final fields. It also
 * offers static factories that either inflate that layout or wrap a view tree that already exists.
 * Every inflate and bind overload ends in the ViewDataBinding helpers with the same layout id, so
 * the concrete subclass receives the views already resolved and passes them up through the
 * constructor. Callers without a custom component use the overloads that fetch DataBindingUtil's
 * default one.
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

public abstract class AcceptLoginDialogBinding extends ViewDataBinding {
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
   * Subclasses pass the resolved views in this fixed parameter order. Swapping two arguments of
   * the same type still compiles but wires the wrong view to a field.
   */
  public AcceptLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AcceptLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument form does the actual
    // inflation with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.accept_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AcceptLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcceptLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root gets no layout params
    // from a container and the caller must attach it.
    return inflateInternal(inflater, R.layout.accept_login_dialog, null, false, component);
  }

  public static AcceptLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcceptLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type; the layout id passed is the same
    // accept_login_dialog id the inflate overloads use.
    return (AcceptLoginDialogBinding)bind(component, view, R.layout.accept_login_dialog);
  }
}
