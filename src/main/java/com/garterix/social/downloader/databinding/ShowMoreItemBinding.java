/*
 * Abstract data-binding holder for the show_more_item layout, exposing its image and text views.
 * The static factories without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads hand the work to ViewDataBinding,
 * which inflates the layout and creates the concrete subclass that maps the views.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class ShowMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView showMoreImg;

  @NonNull
  public final TextView showMoreTxt;

  /**
   * Subclasses call this with the views already resolved from the inflated tree; _localFieldCount
   * is passed to the base class untouched.
   */
  public ShowMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView showMoreImg, TextView showMoreTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreImg = showMoreImg;
    this.showMoreTxt = showMoreTxt;
  }

  @NonNull
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved on this path, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShowMoreItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.show_more_item and returns a binding of the requested
    // generic type.
    return ViewDataBinding.<ShowMoreItemBinding>inflateInternal(inflater, R.layout.show_more_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowMoreItemBinding>inflateInternal(inflater, R.layout.show_more_item, null, false, component);
  }

  @Deprecated
  public static ShowMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ShowMoreItemBinding)bind(component, view, R.layout.show_more_item);
  }
}
