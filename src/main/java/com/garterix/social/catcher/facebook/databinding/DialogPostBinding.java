/*
 * Binding for the dialog_post layout that gives callers its close button, its web view and the
 * progress bar beside it. The constructor only stores the three views it is handed; the
 * implementation supplies them from the mapped bindings array. Inflate overloads without a
 * component add the default one and forward to inflateInternal, and bind resolves a view by the
 * same layout id.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.ui.round_progress.RoundedHorizontalProgressBar;
import com.garterix.social.catcher.facebook.screen.FaceBookWebView;

/**
 * Binding for dialog_post layout: close button, the post's web view and its progress bar.
 */
public abstract class DialogPostBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  /**
   * The constructor takes these in field order (button, progress bar, web view), which is not the
   * order their ids are numbered in the implementation.
   */
  @NonNull
  public final RoundedHorizontalProgressBar seekbar;

  @NonNull
  public final FaceBookWebView webView;

  public DialogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, RoundedHorizontalProgressBar seekbar, FaceBookWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.seekbar = seekbar;
    this.webView = webView;
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the dialog's tree is
    // also added to root.
    return ViewDataBinding.<DialogPostBinding>inflateInternal(inflater, R.layout.dialog_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPostBinding>inflateInternal(inflater, R.layout.dialog_post, null, false, component);
  }

  public static DialogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPostBinding)bind(component, view, R.layout.dialog_post);
  }
}
