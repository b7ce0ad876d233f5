/*
 * Wraps the rate-app dialog layout and exposes each of its views as a final field: a CardView
 * root, a close icon, a title, and two choices that each have a clickable view, an image and a
 * label. inflate builds the view tree and passes it to bind. bind looks up every child by id and
 * calls the private constructor only after all of them are found, so a returned binding never
 * holds a missing view. Callers reach the root through getRoot.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allvideodownloader.snapsave.videohd4k.R;

public final class RateAppDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView closedBtn;

  /**
   * funBtn and sadBtn are typed as plain View, so any view type with those ids is accepted.
   */
  @NonNull
  public final View funBtn;

  @NonNull
  public final AppCompatImageView funImg;

  @NonNull
  public final AppCompatTextView funTxt;

  @NonNull
  public final View sadBtn;

  @NonNull
  public final AppCompatImageView sadImg;

  @NonNull
  public final AppCompatTextView sadTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private RateAppDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView closedBtn,
      @NonNull View funBtn, @NonNull AppCompatImageView funImg, @NonNull AppCompatTextView funTxt,
      @NonNull View sadBtn, @NonNull AppCompatImageView sadImg, @NonNull AppCompatTextView sadTxt,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.closedBtn = closedBtn;
    this.funBtn = funBtn;
    this.funImg = funImg;
    this.funTxt = funTxt;
    this.sadBtn = sadBtn;
    this.sadImg = sadImg;
    this.sadTxt = sadTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself only when asked; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rate_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id naming
    // that view for the error below; lookups run in field order and stop at the first missing one.
    missingId: {
      id = R.id.closed_btn;
      AppCompatImageView closedBtn = ViewBindings.findChildViewById(rootView, id);
      if (closedBtn == null) {
        break missingId;
      }

      id = R.id.fun_btn;
      View funBtn = ViewBindings.findChildViewById(rootView, id);
      if (funBtn == null) {
        break missingId;
      }

      id = R.id.fun_img;
      AppCompatImageView funImg = ViewBindings.findChildViewById(rootView, id);
      if (funImg == null) {
        break missingId;
      }

      id = R.id.fun_txt;
      AppCompatTextView funTxt = ViewBindings.findChildViewById(rootView, id);
      if (funTxt == null) {
        break missingId;
      }

      id = R.id.sad_btn;
      View sadBtn = ViewBindings.findChildViewById(rootView, id);
      if (sadBtn == null) {
        break missingId;
      }

      id = R.id.sad_img;
      AppCompatImageView sadImg = ViewBindings.findChildViewById(rootView, id);
      if (sadImg == null) {
        break missingId;
      }

      id = R.id.sad_txt;
      AppCompatTextView sadTxt = ViewBindings.findChildViewById(rootView, id);
      if (sadTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; another root type throws
      // ClassCastException here.
      return new RateAppDialogBinding((CardView) rootView, closedBtn, funBtn, funImg, funTxt, sadBtn,
          sadImg, sadTxt, titleTxt);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
