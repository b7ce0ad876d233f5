/*
 * Abstract data-binding holder for the tutorial_item layout. It exposes the root ConstraintLayout,
 * a FrameLayout, a state image, a title text and a plain View. The factories without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * ViewDataBinding then inflates R.layout.tutorial_item and builds the concrete subclass that
 * assigns these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class TutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tutorialGroupCl;

  @NonNull
  public final FrameLayout tutorialGroupFl;

  @NonNull
  public final AppCompatImageView tutorialStateImg;

  @NonNull
  public final AppCompatTextView tutorialTitleTxt;

  /**
   * Typed only as View, so callers get no widget-specific API from this field.
   */
  @NonNull
  public final View view;

  /**
   * The concrete subclass passes views in this parameter order. Swapping two arguments of the same
   * type would compile but bind the wrong view.
   */
  public TutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tutorialGroupCl, FrameLayout tutorialGroupFl,
      AppCompatImageView tutorialStateImg, AppCompatTextView tutorialTitleTxt, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialGroupCl = tutorialGroupCl;
    this.tutorialGroupFl = tutorialGroupFl;
    this.tutorialStateImg = tutorialStateImg;
    this.tutorialTitleTxt = tutorialTitleTxt;
    this.view = view;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.tutorial_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot set to false.
    return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.tutorial_item, null, false, component);
  }

  @Deprecated
  public static TutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (TutorialItemBinding)bind(component, view, R.layout.tutorial_item);
  }
}
