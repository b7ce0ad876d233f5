/*
 * Declares the binding contract for a download list row: non-null references to twenty-two views
 * and nine nullable variables. The variables cover the download record, title, subtitle, size,
 * duration, preview image URL, row state and two view models. Each variable has a public getter
 * that returns its backing field and an abstract setter for a generated subclass to implement. The
 * static inflate and bind overloads resolve this row's layout resource through the data-binding
 * library, filling in the default component when none is given.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garterix.social.downloader.function.download.DownloadViewModel;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState2;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

import app.download.DownloadInfo;

public abstract class DownloadNormalItemBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, and each is non-null by contract.
   */
  @NonNull
  public final View bgVideoTime;

  @NonNull
  public final AppCompatImageView clock;

  @NonNull
  public final CardView downloadFl;

  @NonNull
  public final ProgressBar downloadPg;

  @NonNull
  public final View downloadState;

  @NonNull
  public final AppCompatTextView durationTxt;

  @NonNull
  public final AppCompatImageView failedStateImg;

  @NonNull
  public final AppCompatTextView failedStateText;

  @NonNull
  public final View leftButton;

  @NonNull
  public final AppCompatTextView leftButtonTxt;

  @NonNull
  public final AppCompatTextView percentTxt;

  @NonNull
  public final View playVideoV;

  @NonNull
  public final AppCompatImageView previewImg;

  @NonNull
  public final View rightButton;

  @NonNull
  public final AppCompatTextView rightButtonTxt;

  @NonNull
  public final AppCompatTextView sizeLabel;

  @NonNull
  public final AppCompatTextView sizeTxt;

  @NonNull
  public final AppCompatImageView socialIcon;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View viewGradientIcon;

  @Bindable
  public DownloadInfo mDownloadInfo;

  /**
   * Boxed Long, so an unset duration reads as null rather than zero.
   */
  @Bindable
  public Long mDuration;

  @Bindable
  public String mImageUrl;

  @Bindable
  public MainFragmentViewModel mMainViewModel;

  @Bindable
  public String mSize;

  /**
   * Nullable like the other variables, so code reading it through getState must handle null before
   * the first setState.
   */
  @Bindable
  public DownloadItemState2 mState;

  @Bindable
  public String mSubTitleString;

  @Bindable
  public String mTitleString;

  @Bindable
  public DownloadViewModel mViewModel;

  /**
   * Argument order fixes which view lands in which field, so the subclass's super call must list
   * the views in exactly this order. _localFieldCount sizes the library's tracking of observable
   * fields.
   */
  public DownloadNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgVideoTime, AppCompatImageView clock, CardView downloadFl, ProgressBar downloadPg,
      View downloadState, AppCompatTextView durationTxt, AppCompatImageView failedStateImg,
      AppCompatTextView failedStateText, View leftButton, AppCompatTextView leftButtonTxt,
      AppCompatTextView percentTxt, View playVideoV, AppCompatImageView previewImg,
      View rightButton, AppCompatTextView rightButtonTxt, AppCompatTextView sizeLabel,
      AppCompatTextView sizeTxt, AppCompatImageView socialIcon, AppCompatTextView subTitle,
      AppCompatTextView title, View verticalLine, View viewGradientIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVideoTime = bgVideoTime;
    this.clock = clock;
    this.downloadFl = downloadFl;
    this.downloadPg = downloadPg;
    this.downloadState = downloadState;
    this.durationTxt = durationTxt;
    this.failedStateImg = failedStateImg;
    this.failedStateText = failedStateText;
    this.leftButton = leftButton;
    this.leftButtonTxt = leftButtonTxt;
    this.percentTxt = percentTxt;
    this.playVideoV = playVideoV;
    this.previewImg = previewImg;
    this.rightButton = rightButton;
    this.rightButtonTxt = rightButtonTxt;
    this.sizeLabel = sizeLabel;
    this.sizeTxt = sizeTxt;
    this.socialIcon = socialIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.verticalLine = verticalLine;
    this.viewGradientIcon = viewGradientIcon;
  }

  public abstract void setDownloadInfo(@Nullable DownloadInfo DownloadInfo);

  /**
   * Returns whatever setDownloadInfo last stored, or null if it was never called.
   */
  @Nullable
  public DownloadInfo getDownloadInfo() {
    return mDownloadInfo;
  }

  public abstract void setDuration(@Nullable Long Duration);

  @Nullable
  public Long getDuration() {
    return mDuration;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMainViewModel(@Nullable MainFragmentViewModel MainViewModel);

  @Nullable
  public MainFragmentViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setState(@Nullable DownloadItemState2 State);

  @Nullable
  public DownloadItemState2 getState() {
    return mState;
  }

  public abstract void setSubTitleString(@Nullable String SubTitleString);

  @Nullable
  public String getSubTitleString() {
    return mSubTitleString;
  }

  public abstract void setTitleString(@Nullable String TitleString);

  @Nullable
  public String getTitleString() {
    return mTitleString;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel ViewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DownloadNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, delegating to the component-taking
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout, and the binding the library creates for it is
    // returned as this type.
    return ViewDataBinding.<DownloadNormalItemBinding>inflateInternal(inflater, com.allvideodownloader.snapsave.videohd4k.R.layout.download_normal_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<DownloadNormalItemBinding>inflateInternal(inflater, com.allvideodownloader.snapsave.videohd4k.R.layout.download_normal_item, null, false, component);
  }

  public static DownloadNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view. The library looks up the binding for this layout's ID,
    // and the result is cast here.
    return (DownloadNormalItemBinding)bind(component, view, com.allvideodownloader.snapsave.videohd4k.R.layout.download_normal_item);
  }
}
