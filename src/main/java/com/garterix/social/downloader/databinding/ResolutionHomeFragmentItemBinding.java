/*
 * Declares the binding for a resolution row on the home screen, which exposes its download icon
 * and title text as final fields. Static factories inflate or bind the
 * resolution_home_fragment_item layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or the library's bind, with a
 * cast to this type. Unlike the dialog row, it declares no bindable variable, so nothing here
 * writes the title.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class ResolutionHomeFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadImg;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Subclasses pass downloadImg before titleTxt; ResolutionHomeFragmentItemBindingImpl takes them
   * from slots 2 and 1.
   */
  public ResolutionHomeFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView downloadImg, AppCompatTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImg = downloadImg;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static ResolutionHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResolutionHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResolutionHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResolutionHomeFragmentItemBinding>inflateInternal(inflater, R.layout.resolution_home_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResolutionHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false.
    return ViewDataBinding.<ResolutionHomeFragmentItemBinding>inflateInternal(inflater, R.layout.resolution_home_fragment_item, null, false, component);
  }

  public static ResolutionHomeFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResolutionHomeFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a resolution_home_fragment_item layout.
    return (ResolutionHomeFragmentItemBinding)bind(component, view, R.layout.resolution_home_fragment_item);
  }
}
