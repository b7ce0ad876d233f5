/*
 * Gives the activity_splash layout a typed handle: an icon image, two text views, a MotionLayout,
 * a FrameLayout and a ship button are public final fields. Static inflate overloads build the view
 * tree from that layout id, while bind overloads attach to a tree that already exists. All of them
 * route through the ViewDataBinding helpers and finally into the concrete subclass constructor.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTxt;

  @NonNull
  public final AppCompatTextView copyright;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final AppCompatTextView shipButton;

  /**
   * In the concrete subclass the MotionLayout argument is slot 0, the root itself, so motionLayout
   * and getRoot() refer to the same view. Argument order must match that subclass's casts.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTxt, AppCompatTextView copyright, AppCompatImageView iconIv,
      MotionLayout motionLayout, FrameLayout nativeContainer, AppCompatTextView shipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxt = contentTxt;
    this.copyright = copyright;
    this.iconIv = iconIv;
    this.motionLayout = motionLayout;
    this.nativeContainer = nativeContainer;
    this.shipButton = shipButton;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one; the
    // four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller decides where the root goes.
    return inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id passed is activity_splash, the same one the
    // inflate overloads use.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
