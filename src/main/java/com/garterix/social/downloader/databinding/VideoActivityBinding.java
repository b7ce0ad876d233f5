/*
 * Abstract data-binding holder for the video_activity player screen. It holds 24 final view
 * references, covering header buttons, the ExoPlayer PlayerView, the seek bar and time texts, and
 * loading, error and play overlays. It also holds one bindable VideoState variable. The static
 * factories supply DataBindingUtil's default component and let ViewDataBinding inflate
 * R.layout.video_activity and build the concrete subclass. That subclass must implement
 * setVideoState, which is the only way the variable changes through this API, and getVideoState
 * reads the stored field directly.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.exoplayer2.ui.PlayerView;

import animation.VideoState;

public abstract class VideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView endTimeTxt;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatTextView errorTxt;

  /**
   * A plain View behind the error icon, text and retry text; like loadingViewBg and playViewBg, it
   * is not a widget.
   */
  @NonNull
  public final View errorViewBg;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final View loadingViewBg;

  @NonNull
  public final AppCompatImageView nextImg;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final AppCompatImageView playImg;

  @NonNull
  public final View playViewBg;

  /**
   * ExoPlayer's PlayerView. This holder only keeps the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView previousImg;

  @NonNull
  public final AppCompatImageView scaleImg;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView soundImg;

  @NonNull
  public final AppCompatTextView startTimeTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final AppCompatImageView trashButton;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  @NonNull
  public final ConstraintLayout viewGroupSeekbarCl;

  @Bindable
  public VideoState mVideoState;

  /**
   * Assigns only the views; mVideoState stays null until setVideoState is called.
   */
  public VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView endTimeTxt, AppCompatImageView errorIcon,
      AppCompatTextView errorTxt, View errorViewBg, ConstraintLayout headerCl, AppCompatTextView line,
      ProgressBar loadingPb, View loadingViewBg, AppCompatImageView nextImg,
      ConstraintLayout parentCl, AppCompatImageView playImg, View playViewBg,
      PlayerView playerView, AppCompatImageView previousImg, AppCompatImageView scaleImg,
      AppCompatSeekBar seekbar, AppCompatImageView shareButton, AppCompatImageView soundImg,
      AppCompatTextView startTimeTxt, AppCompatTextView titleTxt, AppCompatImageView trashButton,
      AppCompatTextView tryAgainTxt, ConstraintLayout viewGroupSeekbarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.endTimeTxt = endTimeTxt;
    this.errorIcon = errorIcon;
    this.errorTxt = errorTxt;
    this.errorViewBg = errorViewBg;
    this.headerCl = headerCl;
    this.line = line;
    this.loadingPb = loadingPb;
    this.loadingViewBg = loadingViewBg;
    this.nextImg = nextImg;
    this.parentCl = parentCl;
    this.playImg = playImg;
    this.playViewBg = playViewBg;
    this.playerView = playerView;
    this.previousImg = previousImg;
    this.scaleImg = scaleImg;
    this.seekbar = seekbar;
    this.shareButton = shareButton;
    this.soundImg = soundImg;
    this.startTimeTxt = startTimeTxt;
    this.titleTxt = titleTxt;
    this.trashButton = trashButton;
    this.tryAgainTxt = tryAgainTxt;
    this.viewGroupSeekbarCl = viewGroupSeekbarCl;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoActivityBinding bind(@NonNull View view) {
    // Binds an already inflated video_activity tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the subclass instance created for it.
    return ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.video_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot set to false.
    return ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.video_activity, null, false, component);
  }

  @Deprecated
  public static VideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (VideoActivityBinding)bind(component, view, R.layout.video_activity);
  }

  @Nullable
  public VideoState getVideoState() {
    // Returns null until a state has been set.
    return mVideoState;
  }

  /**
   * Implementations are expected to store the value in mVideoState so that getVideoState returns
   * it.
   */
  public abstract void setVideoState(@Nullable VideoState videoState);
}
