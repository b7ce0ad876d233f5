/*
 * Declares the typed view holder for the stories-pager layout and the static ways to get one:
 * inflating the layout fresh, or binding a view already inflated from it. The overloads without a
 * component argument pass the library's default binding component to the deprecated overloads,
 * which name the layout resource and delegate to ViewDataBinding.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.ui.viewpager.StoriesViewPager;

public abstract class FragmentStoriesPagerBinding extends ViewDataBinding {
  @NonNull
  public final StoriesViewPager viewPager;

  /**
   * _localFieldCount is the number of observed-field slots the subclass needs;
   * FragmentStoriesPagerBindingImpl passes 0.
   */
  public FragmentStoriesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoriesViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesPagerBinding>inflateInternal(inflater, R.layout.fragment_stories_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return ViewDataBinding.<FragmentStoriesPagerBinding>inflateInternal(inflater, R.layout.fragment_stories_pager, null, false, component);
  }

  public static FragmentStoriesPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind, not this method; the layout id
    // tells it which binding to build for the view.
    return (FragmentStoriesPagerBinding)bind(component, view, R.layout.fragment_stories_pager);
  }
}
