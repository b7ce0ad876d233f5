/*
 * Abstract binding for the catch_info_dialog layout that holds final references to the dialog's
 * views and eight @Bindable variables: video info model, id, main view model, size text, download
 * state, title and subtitle strings, and the dialog view model. Callers obtain an instance through
 * the static bind or inflate methods. Where the component is omitted, these fill in
 * DataBindingUtil's default and delegate to ViewDataBinding with R.layout.catch_info_dialog. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. The
 * getters only return the stored field, which is null until something assigns it.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.dialog.catcher.CatchInfoDialogViewModel;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

import se.CatchVideoInfo;

/**
 * LayoutBinding for [R.layout.catch_info_dialog]
 */
public abstract class CatchInfoDialogBinding extends ViewDataBinding {
    /**
     * The variable fields are public and non-final and start out null. The getters below return
     * exactly what is stored here, with no lookup or default.
     */
    @Bindable
    public CatchVideoInfo.CatchVideoInfoModel mCatchVideoInfoModel;
    /**
     * The id is a boxed Long, so an unset id reads back as null rather than zero.
     */
    @Bindable
    public Long mId;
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
    public CatchInfoDialogViewModel mViewModel;
    /**
     * The view fields are final and assigned once in the constructor from views already resolved
     * out of the layout. Changing a bindable variable never replaces these references.
     */
    @NonNull
    public final View cancelButton;
    @NonNull
    public final AppCompatTextView cancelTxt;
    @NonNull
    public final View deleteButton;
    @NonNull
    public final AppCompatTextView deleteTxt;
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
    public final AppCompatImageView lineHorizontalExpand;
    @NonNull
    public final RecyclerView listLink;
    @NonNull
    public final FrameLayout nativeContainer;
    @NonNull
    public final FrameLayout nativeLayout;
    @NonNull
    public final ConstraintLayout parentCl;
    @NonNull
    public final AppCompatTextView percentTxt;
    @NonNull
    public final View playButton;
    @NonNull
    public final AppCompatTextView playTxt;
    @NonNull
    public final View resumeButton;
    @NonNull
    public final AppCompatTextView resumeTxt;
    @NonNull
    public final View shareButton;
    @NonNull
    public final AppCompatTextView shareTxt;
    @NonNull
    public final AppCompatTextView sizeTitle;
    @NonNull
    public final AppCompatTextView sizeTxt;
    @NonNull
    public final CardView thumbnailCv;
    @NonNull
    public final AppCompatTextView titleTxt;
    @NonNull
    public final AppCompatTextView userNameTxt;

    /**
     * The parameters map one to one onto the fields in declaration order. Several of them share a
     * type (View, AppCompatTextView, CardView, FrameLayout), so passing two views in swapped
     * positions would still compile but wire the wrong view to the field.
     */
    public CatchInfoDialogBinding(Object parent, View view, int numBindings, View cancelButton,
            AppCompatTextView cancelTxt, View deleteButton, AppCompatTextView deleteTxt, CardView downloadFl,
            ProgressBar downloadPg, AppCompatTextView downloadStatus, AppCompatTextView downloadedTitle,
            AppCompatTextView durationLabel, AppCompatTextView durationTxt, AppCompatTextView fileTitle,
            AppCompatTextView fileTxt, AppCompatTextView lineHorizontal1, AppCompatTextView lineHorizontal2,
            AppCompatImageView lineHorizontalExpand, RecyclerView listLink, FrameLayout nativeContainer,
            FrameLayout nativeLayout, ConstraintLayout parentCl, AppCompatTextView percentTxt, View playButton,
            AppCompatTextView playTxt, View resumeButton, AppCompatTextView resumeTxt, View shareButton,
            AppCompatTextView shareTxt, AppCompatTextView sizeTitle, AppCompatTextView sizeTxt, CardView thumbnailCv,
            AppCompatTextView titleTxt, AppCompatTextView userNameTxt) {
        // numBindings is handed to ViewDataBinding unchanged, and this class adds no observation
        // logic of its own.
        super(parent, view, numBindings);
        this.cancelButton = cancelButton;
        this.cancelTxt = cancelTxt;
        this.deleteButton = deleteButton;
        this.deleteTxt = deleteTxt;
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
        this.lineHorizontalExpand = lineHorizontalExpand;
        this.listLink = listLink;
        this.nativeContainer = nativeContainer;
        this.nativeLayout = nativeLayout;
        this.parentCl = parentCl;
        this.percentTxt = percentTxt;
        this.playButton = playButton;
        this.playTxt = playTxt;
        this.resumeButton = resumeButton;
        this.resumeTxt = resumeTxt;
        this.shareButton = shareButton;
        this.shareTxt = shareTxt;
        this.sizeTitle = sizeTitle;
        this.sizeTxt = sizeTxt;
        this.thumbnailCv = thumbnailCv;
        this.titleTxt = titleTxt;
        this.userNameTxt = userNameTxt;
    }

    /**
     * This delegates to the deprecated overload with the default component, so the layout id is
     * named in only one place for binding.
     */
    public static CatchInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatchInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The getters are plain field reads with no lock and no rebind. A value that has been assigned
     * but not yet applied to the views is still returned.
     */
    @Nullable
    public CatchVideoInfo.CatchVideoInfoModel getCatchVideoInfoModel() {
        return mCatchVideoInfoModel;
    }

    @Nullable
    public Long getId() {
        return mId;
    }

    @Nullable
    public MainFragmentViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Nullable
    public String getSize() {
        return mSize;
    }

    @Nullable
    public DownloadItemState getState() {
        return mState;
    }

    @Nullable
    public String getSubTitleString() {
        return mSubTitleString;
    }

    @Nullable
    public String getTitleString() {
        return mTitleString;
    }

    @Nullable
    public CatchInfoDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static CatchInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to catch_info_dialog, and the resulting ViewDataBinding is
        // cast to this abstract type.
        return (CatchInfoDialogBinding) ViewDataBinding.bind(component, view, R.layout.catch_info_dialog);
    }

    @Deprecated
    @NonNull
    public static CatchInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it. With true, the inflated view is added to root.
        return (CatchInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.catch_info_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    public static CatchInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatchInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach leave the inflated view detached. The root element's
        // layout parameters from the XML are not applied, because there is no parent to generate
        // them.
        return (CatchInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.catch_info_dialog, null,
                false, component);
    }

    /**
     * The abstract setters have no body here, so whether and when a value reaches the views
     * depends entirely on the subclass. The matching getter shows only what that subclass stored
     * in the field.
     */
    public abstract void setCatchVideoInfoModel(@Nullable CatchVideoInfo.CatchVideoInfoModel catchVideoInfoModel);

    public abstract void setId(@Nullable Long id);

    public abstract void setMainViewModel(@Nullable MainFragmentViewModel mainViewModel);

    public abstract void setSize(@Nullable String size);

    /**
     * The state is nullable like every other variable, so any subclass logic keyed on it has to
     * handle an unset state.
     */
    public abstract void setState(@Nullable DownloadItemState state);

    public abstract void setSubTitleString(@Nullable String subTitleString);

    public abstract void setTitleString(@Nullable String titleString);

    /**
     * This accepts null like the other setters. Clearing the dialog view model leaves getViewModel
     * returning null once the subclass stores it.
     */
    public abstract void setViewModel(@Nullable CatchInfoDialogViewModel viewModel);
}
