/*
 * Exposes typed references to the ten ID-bearing views of the play_controller_view layout. These
 * include an ExoPlayer PlayerView, a SeekBar with start and end time texts, play/pause, loading
 * and reload containers, and two InsidePagerView containers. Static factories inflate that layout
 * or bind an existing view of it. The root RelativeLayout has its own ID, so it is one of these
 * public fields rather than a hidden member. Every factory reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.play_controller_view; the data binding mapper builds the
 * instance, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.garterix.social.catcher.facebook.ui.InsidePagerView;

public abstract class PlayControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final InsidePagerView groupControllerSeekbar;

  @NonNull
  public final RelativeLayout loadingRl;

  /**
   * This is the root of the layout. The Impl fills it from slot 0 of the mapped views, so it is
   * the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout playControllerGroupAllRl;

  @NonNull
  public final ImageView playControllerPlay1Iv;

  @NonNull
  public final SeekBar playControllerSeekbar;

  @NonNull
  public final RelativeLayout playPauseRl;

  /**
   * Player surface from ExoPlayer's UI library; this binding only holds the reference and does not
   * attach a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final InsidePagerView reloadRl;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Takes ten views in alphabetical field order. PlayControllerViewBindingImpl must supply each
   * slot under the matching name, because several views share a type: three RelativeLayouts, two
   * InsidePagerViews and two TextViews.
   */
  public PlayControllerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTimeTv, InsidePagerView groupControllerSeekbar, RelativeLayout loadingRl,
      RelativeLayout playControllerGroupAllRl, ImageView playControllerPlay1Iv,
      SeekBar playControllerSeekbar, RelativeLayout playPauseRl, PlayerView playerView,
      InsidePagerView reloadRl, TextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeTv = endTimeTv;
    this.groupControllerSeekbar = groupControllerSeekbar;
    this.loadingRl = loadingRl;
    this.playControllerGroupAllRl = playControllerGroupAllRl;
    this.playControllerPlay1Iv = playControllerPlay1Iv;
    this.playControllerSeekbar = playControllerSeekbar;
    this.playPauseRl = playPauseRl;
    this.playerView = playerView;
    this.reloadRl = reloadRl;
    this.startTimeTv = startTimeTv;
  }

  @NonNull
  public static PlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayControllerViewBinding>inflateInternal(inflater, R.layout.play_controller_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayControllerViewBinding>inflateInternal(inflater, R.layout.play_controller_view, null, false, component);
  }

  public static PlayControllerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayControllerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayControllerViewBinding)bind(component, view, R.layout.play_controller_view);
  }
}
