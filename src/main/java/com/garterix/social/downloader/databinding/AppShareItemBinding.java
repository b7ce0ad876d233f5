/*
 * Typed handle for one app_share_item row: a name text view and an icon image are public final
 * fields, and an AppShareItem is the layout's only variable. The abstract setter is supplied by
 * the concrete subclass, which stores the item in mAppShareItem and schedules a rebind that copies
 * its name and icon into the two views. Inflate and bind overloads resolve the row's views through
 * the ViewDataBinding helpers with this layout's id.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

import share.AppShareItem;

public abstract class AppShareItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appNameTxt;

  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * Null until setAppShareItem runs; with a null item the subclass passes a null name and a null
   * icon to the adapters.
   */
  @Bindable
  public AppShareItem mAppShareItem;

  /**
   * mAppShareItem is not set here, so a fresh binding starts with no item.
   */
  public AppShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appNameTxt, AppCompatImageView iconImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTxt = appNameTxt;
    this.iconImg = iconImg;
  }

  @NonNull
  public static AppShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.app_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.app_share_item, null, false, component);
  }

  public static AppShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppShareItemBinding)bind(component, view, R.layout.app_share_item);
  }

  /**
   * An implementation must raise the dirty flag and request a rebind; the views change only on the
   * next executeBindings.
   */
  public abstract void setAppShareItem(@Nullable AppShareItem appShareItem);

  @Nullable
  public AppShareItem getAppShareItem() {
    // Returns the last stored item, which may be null.
    return mAppShareItem;
  }
}
