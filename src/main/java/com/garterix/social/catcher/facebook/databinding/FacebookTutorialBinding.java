/*
 * Binding for the facebook_tutorial layout that exposes two text views: the app name line and the
 * open-Facebook link. The constructor only stores the views the implementation passes to it. All
 * inflate overloads end in inflateInternal with this layout id, and those without a component
 * first supply the default one. bind attaches to a view already inflated from the layout.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * Binding for the Facebook tutorial card: the app name line and the open-Facebook link.
 */
public abstract class FacebookTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTv;

  /**
   * Taken from the view with id open_fb_tv, which sits in slot 2 of the implementation's bindings
   * array.
   */
  @NonNull
  public final TextView openFbTv;

  public FacebookTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv,
      TextView openFbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv = appNameTv;
    this.openFbTv = openFbTv;
  }

  @NonNull
  public static FacebookTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FacebookTutorialBinding>inflateInternal(inflater, R.layout.facebook_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FacebookTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookTutorialBinding>inflateInternal(inflater, R.layout.facebook_tutorial, null, false, component);
  }

  public static FacebookTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacebookTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a facebook_tutorial layout, since the lookup uses that layout
    // id.
    return (FacebookTutorialBinding)bind(component, view, R.layout.facebook_tutorial);
  }
}
