/*
 * Typed handle for the app_share_dialog layout. A RecyclerView, a ProgressBar, a title, a parent
 * ConstraintLayout and an image are public final fields, and a nullable Boolean loading state is
 * the layout's one variable. The abstract setLoadingState is implemented by the concrete subclass,
 * which stores the value in mLoadingState and schedules a rebind; getLoadingState reads that field
 * back. Inflate and bind overloads resolve the views through the ViewDataBinding helpers with this
 * layout's id.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class AppShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lineHorizontalExpand;

  @NonNull
  public final RecyclerView listApp;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final ProgressBar progressPg;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Null until setLoadingState runs; the concrete subclass unboxes null as false when binding.
   */
  @Bindable
  public Boolean mLoadingState;

  /**
   * mLoadingState is not set here, so it stays null until the setter is called.
   */
  public AppShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lineHorizontalExpand, RecyclerView listApp, ConstraintLayout parentCl,
      ProgressBar progressPg, AppCompatTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontalExpand = lineHorizontalExpand;
    this.listApp = listApp;
    this.parentCl = parentCl;
    this.progressPg = progressPg;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static AppShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.app_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.app_share_dialog, null, false, component);
  }

  public static AppShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppShareDialogBinding)bind(component, view, R.layout.app_share_dialog);
  }

  /**
   * An implementation must also flag the value dirty and request a rebind; assigning mLoadingState
   * directly changes nothing on screen until some other rebind runs.
   */
  public abstract void setLoadingState(@Nullable Boolean loadingState);

  @Nullable
  public Boolean getLoadingState() {
    // Returns the last stored value, which may be null.
    return mLoadingState;
  }
}
