/*
 * Gives typed access to the four ID-bearing views of the item_stories layout: a material card, a
 * preview image, a circular profile image and a title text. It also provides static factories that
 * either inflate that layout or bind an existing view of it. All factories lead into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_stories, so the
 * instance returned is the one the data binding mapper creates for that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.garterix.social.catcher.facebook.databinding;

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
import com.google.android.material.card.MaterialCardView;
import com.garterix.social.catcher.facebook.ui.CircleImageView;

public abstract class ItemStoriesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerConstraint;

  @NonNull
  public final AppCompatImageView previewIv;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the alphabetical order of the field names. Callers such as
   * ItemStoriesBindingImpl must therefore pass each view in that order, not in layout order.
   */
  public ItemStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerConstraint, AppCompatImageView previewIv,
      CircleImageView profileIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraint = containerConstraint;
    this.previewIv = previewIv;
    this.profileIv = profileIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form. With attachToRoot true the inflated item is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoriesBinding>inflateInternal(inflater, R.layout.item_stories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoriesBinding>inflateInternal(inflater, R.layout.item_stories, null, false, component);
  }

  public static ItemStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoriesBinding)bind(component, view, R.layout.item_stories);
  }
}
