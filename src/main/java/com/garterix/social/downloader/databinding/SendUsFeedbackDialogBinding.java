/*
 * Gives typed access to the views of the send_us_feedback_dialog layout: a CardView root holding
 * three option texts, a slow-download text, a close image, a description edit field, a send button
 * and a title. Both inflate variants build the view tree and pass its root to bind. bind looks up
 * every child by id and either builds the holder or throws, naming the first id it could not find.
 * All fields are final and are set once in the private constructor, so a returned binding never
 * holds a null view.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allvideodownloader.snapsave.videohd4k.R;

public final class SendUsFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cantDownloadTxt;

  @NonNull
  public final AppCompatTextView cantSaveGalleryTxt;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatEditText desEdt;

  @NonNull
  public final AppCompatTextView downloadSlowTxt;

  @NonNull
  public final AppCompatTextView lowVideoTxt;

  @NonNull
  public final AppCompatTextView sendFeedBackBtn;

  @NonNull
  public final AppCompatTextView titleTxt;

  private SendUsFeedbackDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cantDownloadTxt, @NonNull AppCompatTextView cantSaveGalleryTxt,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatEditText desEdt,
      @NonNull AppCompatTextView downloadSlowTxt, @NonNull AppCompatTextView lowVideoTxt,
      @NonNull AppCompatTextView sendFeedBackBtn, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.cantDownloadTxt = cantDownloadTxt;
    this.cantSaveGalleryTxt = cantSaveGalleryTxt;
    this.closeImage = closeImage;
    this.desEdt = desEdt;
    this.downloadSlowTxt = downloadSlowTxt;
    this.lowVideoTxt = lowVideoTxt;
    this.sendFeedBackBtn = sendFeedBackBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendUsFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached to nor measured against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendUsFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false so that inflate returns the layout's own root
    // rather than the parent. Attaching is then done by hand. Passing attachToParent as true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.send_us_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required child fails the same way
    // whether it was inflated here or bound later.
    return bind(root);
  }

  @NonNull
  public static SendUsFeedbackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from anywhere in this labelled block skips the return and lands on the error path
    // with id still holding the lookup that failed. For example, if des_edt is absent, the three
    // earlier lookups succeed and id is left as R.id.des_edt.
    missingId: {
      id = R.id.cant_download_txt;
      AppCompatTextView cantDownloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (cantDownloadTxt == null) {
        break missingId;
      }

      id = R.id.cant_save_gallery_txt;
      AppCompatTextView cantSaveGalleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (cantSaveGalleryTxt == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.des_edt;
      AppCompatEditText desEdt = ViewBindings.findChildViewById(rootView, id);
      if (desEdt == null) {
        break missingId;
      }

      id = R.id.download_slow_txt;
      AppCompatTextView downloadSlowTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadSlowTxt == null) {
        break missingId;
      }

      id = R.id.low_video_txt;
      AppCompatTextView lowVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowVideoTxt == null) {
        break missingId;
      }

      id = R.id.send_feed_back_btn;
      AppCompatTextView sendFeedBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedBackBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException here, even when every child was found.
      return new SendUsFeedbackDialogBinding((CardView) rootView, cantDownloadTxt,
          cantSaveGalleryTxt, closeImage, desEdt, downloadSlowTxt, lowVideoTxt, sendFeedBackBtn,
          titleTxt);
    }
    // Converts the numeric id into its full resource name so the exception message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
