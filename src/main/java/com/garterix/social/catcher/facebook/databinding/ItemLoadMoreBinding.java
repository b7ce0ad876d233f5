/*
 * Exposes the progress bar of the item_load_more layout as a typed data-binding handle. It also
 * offers static entry points that inflate that layout or wrap a view that is already inflated.
 * Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_load_more, so the concrete object comes from the data binding mapper for that
 * layout id. The shorter overloads only fill in the default binding component.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * Subclasses pass in the view already found for R.id.progress, and because the field is final
   * the reference cannot change after construction.
   */
  public ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_load_more hierarchy instead of inflating a new one;
   * the cast in the two-argument form relies on the mapper returning this type for that layout id.
   */
  public static ItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadMoreBinding)bind(component, view, R.layout.item_load_more);
  }
}
