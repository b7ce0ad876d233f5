/*
 * Declares the view references and bindable values for the catch_video_item layout, plus static
 * factories that inflate or bind it. The constructor only copies the views it receives. The value
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here return the stored fields. Factories without a binding component use
 * DataBindingUtil's default and delegate to the deprecated overloads. Those overloads cast the
 * result of inflateInternal or bind to this type.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.home.HomeViewModel;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

public abstract class CatchVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelTxt;
    @NonNull
    public final View cancelView;
    @NonNull
    public final AppCompatImageView closeImg;
    @NonNull
    public final View deleteView;
    @NonNull
    public final CardView downloadFl;
    @NonNull
    public final ProgressBar downloadPg;
    @NonNull
    public final AppCompatTextView downloadStatus;
    @NonNull
    public final AppCompatTextView downloadedTitle;
    @NonNull
    public final AppCompatTextView durationLabel;
    @NonNull
    public final AppCompatTextView durationTxt;
    @NonNull
    public final AppCompatTextView fileTitle;
    @NonNull
    public final AppCompatTextView fileTxt;
    @NonNull
    public final AppCompatTextView lineHorizontal1;
    @NonNull
    public final AppCompatTextView lineHorizontal2;
    @NonNull
    public final AppCompatTextView lineVertical;
    @NonNull
    public final AppCompatTextView lineVertical1;
    @NonNull
    public final AppCompatTextView lineVertical2;
    @NonNull
    public final LinearLayout listLink;
    @NonNull
    public final AppCompatTextView percentTxt;
    @NonNull
    public final View playView;
    @NonNull
    public final AppCompatImageView previewImg;
    @NonNull
    public final AppCompatTextView resumeTxt;
    @NonNull
    public final View resumeView;
    @NonNull
    public final View shareView;
    @NonNull
    public final AppCompatTextView sizeTitle;
    @NonNull
    public final AppCompatTextView sizeTxt;
    @NonNull
    public final CardView thumbnailImg;
    @NonNull
    public final AppCompatTextView titleTxt;
    @NonNull
    public final AppCompatTextView userNameTxt;
    /**
     * Bindable values are public so a subclass can write them. They stay null until a setter runs,
     * and the getters below return them unchanged.
     */
    @Bindable
    public MainFragmentViewModel mMainViewModel;
    @Bindable
    public String mSize;
    @Bindable
    public DownloadItemState mState;
    @Bindable
    public String mSubTitleString;
    @Bindable
    public String mTitleString;
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it
     * tracks; the views are stored as given, with no null checks.
     */
    public CatchVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cancelTxt, View cancelView, AppCompatImageView closeImg, View deleteView
        , CardView downloadFl, ProgressBar downloadPg, AppCompatTextView downloadStatus
        , AppCompatTextView downloadedTitle, AppCompatTextView durationLabel
        , AppCompatTextView durationTxt, AppCompatTextView fileTitle, AppCompatTextView fileTxt
        , AppCompatTextView lineHorizontal1, AppCompatTextView lineHorizontal2
        , AppCompatTextView lineVertical, AppCompatTextView lineVertical1
        , AppCompatTextView lineVertical2, LinearLayout listLink, AppCompatTextView percentTxt
        , View playView, AppCompatImageView previewImg, AppCompatTextView resumeTxt
        , View resumeView, View shareView, AppCompatTextView sizeTitle
        , AppCompatTextView sizeTxt, CardView thumbnailImg, AppCompatTextView titleTxt
        , AppCompatTextView userNameTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.cancelView = cancelView;
        this.closeImg = closeImg;
        this.deleteView = deleteView;
        this.downloadFl = downloadFl;
        this.downloadPg = downloadPg;
        this.downloadStatus = downloadStatus;
        this.downloadedTitle = downloadedTitle;
        this.durationLabel = durationLabel;
        this.durationTxt = durationTxt;
        this.fileTitle = fileTitle;
        this.fileTxt = fileTxt;
        this.lineHorizontal1 = lineHorizontal1;
        this.lineHorizontal2 = lineHorizontal2;
        this.lineVertical = lineVertical;
        this.lineVertical1 = lineVertical1;
        this.lineVertical2 = lineVertical2;
        this.listLink = listLink;
        this.percentTxt = percentTxt;
        this.playView = playView;
        this.previewImg = previewImg;
        this.resumeTxt = resumeTxt;
        this.resumeView = resumeView;
        this.shareView = shareView;
        this.sizeTitle = sizeTitle;
        this.sizeTxt = sizeTxt;
        this.thumbnailImg = thumbnailImg;
        this.titleTxt = titleTxt;
        this.userNameTxt = userNameTxt;
    }

    /**
     * Abstract, so the subclass decides which views refresh when the main view model changes.
     */
    public abstract void setMainViewModel(@Nullable MainFragmentViewModel MainViewModel);

    /**
     * Returns the last stored main view model, or null before any set.
     */
    @Nullable
    public MainFragmentViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setSize(@Nullable String Size);

    @Nullable
    public String getSize() {
        return mSize;
    }

    public abstract void setState(@Nullable DownloadItemState State);

    @Nullable
    public DownloadItemState getState() {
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

    /**
     * The view model here is typed HomeViewModel.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is true the new view is added
     * to root.
     */
    @NonNull
    public static CatchVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the view is inflated unattached with a null root.
     */
    @NonNull
    public static CatchVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component as Object; the cast holds only if the layout's binding
     * class is this type or a subclass.
     */
    @Deprecated
    @NonNull
    public static CatchVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CatchVideoItemBinding)inflateInternal(inflater, R.layout.catch_video_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CatchVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CatchVideoItemBinding)inflateInternal(inflater, R.layout.catch_video_item, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated catch_video_item layout, since binding is resolved
     * against that layout id.
     */
    public static CatchVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CatchVideoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CatchVideoItemBinding)bind(bindingComponent, view, R.layout.catch_video_item);
    }
}
