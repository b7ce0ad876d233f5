/*
 * Declares the typed view holder for the story-detail layout: sixteen of its views as final
 * fields, plus static inflate and bind entry points. FragmentStoryDetailBindingImpl finds the
 * views and supplies them through the constructor. The overloads without a component argument fall
 * back to the library's default component before reaching the deprecated overloads that name
 * R.layout.fragment_story_detail.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.ui.CircleImageView;
import com.garterix.social.catcher.facebook.ui.FBStoriesHeaderView;
import com.garterix.social.catcher.facebook.ui.InsidePagerView;
import com.garterix.social.catcher.facebook.ui.SingerRelativeLayout;
import com.garterix.social.catcher.facebook.ui.player_view.PlayControllerView;

public abstract class FragmentStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AppCompatImageView downloadIv;

  /**
   * One of three InsidePagerView fields, with groupTitleRl and viewClick; they differ only in
   * which slot fills them.
   */
  @NonNull
  public final InsidePagerView downloadRl;

  @NonNull
  public final LinearLayout groupTitleLl;

  @NonNull
  public final InsidePagerView groupTitleRl;

  @NonNull
  public final View headerBgView;

  @NonNull
  public final FBStoriesHeaderView headerStories;

  @NonNull
  public final ImageView imageStories;

  /**
   * Unlike the other fields, this is the layout's root view (slot 0 in the implementation), not a
   * child found by id.
   */
  @NonNull
  public final SingerRelativeLayout itemView;

  @NonNull
  public final RelativeLayout loadingItem;

  @NonNull
  public final RelativeLayout loadingRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final PlayControllerView playerControllerView;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final InsidePagerView viewClick;

  /**
   * Parameters follow the field names in alphabetical order, and the implementation must pass its
   * slots in exactly this order. Several parameters share a type (three InsidePagerView, two
   * ImageView, two RelativeLayout, two TextView), so a swapped argument would still compile and
   * assign the wrong view.
   */
  public FragmentStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, AppCompatImageView downloadIv, InsidePagerView downloadRl,
      LinearLayout groupTitleLl, InsidePagerView groupTitleRl, View headerBgView,
      FBStoriesHeaderView headerStories, ImageView imageStories, SingerRelativeLayout itemView,
      RelativeLayout loadingItem, RelativeLayout loadingRl, TextView nameTv,
      PlayControllerView playerControllerView, CircleImageView profileIv, TextView timeTv,
      InsidePagerView viewClick) {
    // Stores the root and the observed-field count in the base; the final fields below are
    // assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.downloadIv = downloadIv;
    this.downloadRl = downloadRl;
    this.groupTitleLl = groupTitleLl;
    this.groupTitleRl = groupTitleRl;
    this.headerBgView = headerBgView;
    this.headerStories = headerStories;
    this.imageStories = imageStories;
    this.itemView = itemView;
    this.loadingItem = loadingItem;
    this.loadingRl = loadingRl;
    this.nameTv = nameTv;
    this.playerControllerView = playerControllerView;
    this.profileIv = profileIv;
    this.timeTv = timeTv;
    this.viewClick = viewClick;
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_detail, null, false, component);
  }

  public static FragmentStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with the layout id so the library builds the
    // matching binding for this view; the cast narrows its ViewDataBinding result.
    return (FragmentStoryDetailBinding)bind(component, view, R.layout.fragment_story_detail);
  }
}
