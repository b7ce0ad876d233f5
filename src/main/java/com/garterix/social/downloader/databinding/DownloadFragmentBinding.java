/*
 * Declares the data-binding contract for the download screen: typed, non-null references to nine
 * views plus a nullable Boolean state variable, whose setter is left to a generated subclass. The
 * static inflate and bind overloads all route to the library's inflateInternal or bind with this
 * layout's resource ID. When the caller gives no binding component, they fill in DataBindingUtil's
 * default one.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionBar;

  @NonNull
  public final View bgNoDownload;

  @NonNull
  public final FrameLayout lineHorizontal;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final FrameLayout nativeEmpty;

  @NonNull
  public final AppCompatImageView noDownloadImg;

  @NonNull
  public final AppCompatTextView noDownloadTxt;

  @NonNull
  public final View triggerAdIcon;

  @NonNull
  public final FrameLayout triggerBtn;

  /**
   * Backing value for the state variable. It stays null until setState is called, and getState
   * returns it unchanged.
   */
  @Bindable
  public Boolean mState;

  /**
   * Parameter order must match the array indices the implementing subclass reads when it calls
   * this constructor. _localFieldCount is the number of observable fields the library tracks for
   * this binding.
   */
  public DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionBar, View bgNoDownload, FrameLayout lineHorizontal,
      RecyclerView listRv, FrameLayout nativeEmpty, AppCompatImageView noDownloadImg,
      AppCompatTextView noDownloadTxt, View triggerAdIcon, FrameLayout triggerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bgNoDownload = bgNoDownload;
    this.lineHorizontal = lineHorizontal;
    this.listRv = listRv;
    this.nativeEmpty = nativeEmpty;
    this.noDownloadImg = noDownloadImg;
    this.noDownloadTxt = noDownloadTxt;
    this.triggerAdIcon = triggerAdIcon;
    this.triggerBtn = triggerBtn;
  }

  /**
   * Abstract so the generated subclass can mark the state dirty and schedule a rebind whenever it
   * is set.
   */
  public abstract void setState(@Nullable Boolean State);

  @Nullable
  public Boolean getState() {
    return mState;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, com.allvideodownloader.snapsave.videohd4k.R.layout.download_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params come from a parent view.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, com.allvideodownloader.snapsave.videohd4k.R.layout.download_fragment, null, false, component);
  }

  public static DownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's ID and casts the returned binding to this
    // type.
    return (DownloadFragmentBinding)bind(component, view, com.allvideodownloader.snapsave.videohd4k.R.layout.download_fragment);
  }
}
