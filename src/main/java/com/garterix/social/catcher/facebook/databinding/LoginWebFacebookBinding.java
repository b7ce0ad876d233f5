/*
 * Declares typed fields for the five ID-bearing views of the login_web_facebook layout: an image,
 * title and detail texts, and login and try-again buttons. It also provides static factories that
 * inflate that layout or bind a view that already contains it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.login_web_facebook, which
 * leaves construction of the concrete binding to the data binding mapper. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class LoginWebFacebookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailTv;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Parameters follow the alphabetical order of the field names (detailTv, image, loginButton,
   * titleTv, tryAgainButton). This differs from the slot order used by
   * LoginWebFacebookBindingImpl, so each argument must be matched by name.
   */
  public LoginWebFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailTv, AppCompatImageView image, Button loginButton,
      AppCompatTextView titleTv, Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTv = detailTv;
    this.image = image;
    this.loginButton = loginButton;
    this.titleTv = titleTv;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static LoginWebFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginWebFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWebFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginWebFacebookBinding>inflateInternal(inflater, R.layout.login_web_facebook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginWebFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LoginWebFacebookBinding>inflateInternal(inflater, R.layout.login_web_facebook, null, false, component);
  }

  public static LoginWebFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWebFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginWebFacebookBinding)bind(component, view, R.layout.login_web_facebook);
  }
}
