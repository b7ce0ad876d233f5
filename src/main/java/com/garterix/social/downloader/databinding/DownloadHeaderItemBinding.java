/*
 * Declares the binding contract for the download header row layout: one non-null text view
 * reference plus static factories. The factories route to the data-binding library with this
 * layout's resource ID. Overloads without a component argument fill in DataBindingUtil's default
 * component.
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

public abstract class DownloadHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView typeTxt;

  /**
   * Called by the generated subclass with the text view taken from its mapped view array.
   */
  public DownloadHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView typeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTxt = typeTxt;
  }

  @NonNull
  public static DownloadHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; attachToRoot true adds the inflated view to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadHeaderItemBinding>inflateInternal(inflater, com.allvideodownloader.snapsave.videohd4k.R.layout.download_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a parent view.
    return ViewDataBinding.<DownloadHeaderItemBinding>inflateInternal(inflater, com.allvideodownloader.snapsave.videohd4k.R.layout.download_header_item, null, false, component);
  }

  public static DownloadHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout's ID to this type.
    return (DownloadHeaderItemBinding)bind(component, view, com.allvideodownloader.snapsave.videohd4k.R.layout.download_header_item);
  }
}
