/*
 * Declares the binding for one resolution dialog row: a download icon, a title text, and a
 * @Bindable CatchMediaItem that the concrete subclass renders into the title. The static inflate
 * and bind overloads resolve the resolution_dialog_item layout through the data binding library
 * and fill in the default component where none is given. Callers set the item through
 * setVideoResolution, which the subclass implements to mark the bindings dirty.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

import media.CatchMediaItem;

public abstract class ResolutionDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadImg;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Public, and read back by getVideoResolution; writing it directly skips the change notification
   * and rebind that setVideoResolution performs in ResolutionDialogItemBindingImpl.
   */
  @Bindable
  public CatchMediaItem mVideoResolution;

  public ResolutionDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadImg, AppCompatTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImg = downloadImg;
    this.titleTxt = titleTxt;
  }

  /**
   * ResolutionDialogItemBindingImpl stores the item, raises dirty bit 0 and requests a rebind;
   * null is allowed and shows as 0p.
   */
  public abstract void setVideoResolution(@Nullable CatchMediaItem videoResolution);

  @Nullable
  public CatchMediaItem getVideoResolution() {
    return mVideoResolution;
  }

  @NonNull
  public static ResolutionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResolutionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResolutionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResolutionDialogItemBinding>inflateInternal(inflater, R.layout.resolution_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResolutionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached row because root is null and attachToRoot is false.
    return ViewDataBinding.<ResolutionDialogItemBinding>inflateInternal(inflater, R.layout.resolution_dialog_item, null, false, component);
  }

  public static ResolutionDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResolutionDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a resolution_dialog_item layout.
    return (ResolutionDialogItemBinding)bind(component, view, R.layout.resolution_dialog_item);
  }
}
