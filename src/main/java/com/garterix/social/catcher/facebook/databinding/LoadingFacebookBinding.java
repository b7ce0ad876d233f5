package com.garterix.social.catcher.facebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * A view binding class for the views of the loading_facebook layout file.
 *
 * @see LoadingFacebookBinding#inflate
 * @see LoadingFacebookBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see LoadingFacebookBinding#bind
 */
public final class LoadingFacebookBinding implements ViewBinding {
  /**
   * The root is known to be a RelativeLayout because bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private LoadingFacebookBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@code LoadingFacebookBinding} instance from the loading_facebook layout.
   * Equivalent to calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater The LayoutInflater used to inflate the resource containing the binding.
   * @return A new LoadingFacebookBinding instance.
   */
  @NonNull
  public static LoadingFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code LoadingFacebookBinding} instance from the loading_facebook layout.
   *
   * @param inflater The LayoutInflater used to inflate the resource containing the binding.
   * @param parent As in {@link LayoutInflater#inflate(int, ViewGroup, boolean)}, the optional
   *     parent to be used for the inflated view hierarchy root.
   * @param attachToParent As in {@link LayoutInflater#inflate(int, ViewGroup, boolean)}, whether
   *     the inflated hierarchy should be attached to the parent parameter.
   * @return A new LoadingFacebookBinding instance.
   */
  @NonNull
  public static LoadingFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view manually, so the root view is
    // always the one bound; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(com.allvideodownloader.snapsave.videohd4k.R.layout.loading_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View}, returning a new {@link LoadingFacebookBinding} instance.
   *
   * @param rootView A view with the layout of the loading_facebook.xml layout resource file.
   * @return A new LoadingFacebookBinding instance.
   * @throws NullPointerException if the progress view is missing from {@code rootView}.
   */
  @NonNull
  public static LoadingFacebookBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the lookup jump to a single error path instead of nesting checks.
    missingId: {
      id = R.id.progress;
      // Searches only the children of rootView for the id.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a RelativeLayout.
      return new LoadingFacebookBinding((RelativeLayout) rootView, progress);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
