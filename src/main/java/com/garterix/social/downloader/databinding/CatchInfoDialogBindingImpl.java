/*
 * Binds a catch-info dialog layout to a download's state, its catch-info model and a few strings,
 * and routes three button clicks to view models. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and refreshes only the view groups whose bits are set. invalidateAll sets a separate
 * bit that forces every group to refresh, and that bit is the only path that attaches the click
 * listeners. All three listeners call back into _internalCallbackOnClick, which picks the action
 * by a small integer source id.
 */
package com.garterix.social.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.dialog.catcher.CatchInfoDialogViewModel;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

import media.CatchInfo;

import callback.ClickCallbackListener;

import se.CatchVideoInfo;

import app.download.DownloadFile;
import app.download.DownloadInfo;

import app.bindingadapter.BindingAdapters;
import app.bindingadapter.ButtonBindingAdapters;
import app.bindingadapter.ViewUtils;

public class CatchInfoDialogBindingImpl extends CatchInfoDialogBinding implements ClickCallbackListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to their slot in the bindings array, so
     * mapBindings still fills slots 27 to 32 for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Click listeners built with source ids 1, 3 and 2 respectively; each forwards to
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One bit per bindable variable (0x1 through 0x80) plus 0x100 for a full rebind; the
     * constructor's invalidateAll replaces the initial all-ones value, and every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_horizontal_expand, 27);
        sViewsWithIds.put(R.id.parent_cl, 28);
        sViewsWithIds.put(R.id.thumbnail_cv, 29);
        sViewsWithIds.put(R.id.native_layout, 30);
        sViewsWithIds.put(R.id.native_container, 31);
        sViewsWithIds.put(R.id.line_horizontal_1, 32);
    }

    /**
     * Scans the inflated root into a 33-slot array; each view's index comes from the layout's
     * binding tags or from sViewsWithIds.
     */
    public CatchInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CatchInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.cancelTxt.setTag(null);
        this.deleteButton.setTag(null);
        this.deleteTxt.setTag(null);
        this.downloadFl.setTag(null);
        this.downloadPg.setTag(null);
        this.downloadStatus.setTag(null);
        this.downloadedTitle.setTag(null);
        this.durationLabel.setTag(null);
        this.durationTxt.setTag(null);
        this.fileTitle.setTag(null);
        this.fileTxt.setTag(null);
        this.lineHorizontal2.setTag(null);
        this.listLink.setTag(null);
        // The root layout (slot 0) and the thumbnail image (slot 1) are kept as private fields
        // here; executeBindings loads the thumbnail into mboundView1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.percentTxt.setTag(null);
        this.playButton.setTag(null);
        this.playTxt.setTag(null);
        this.resumeButton.setTag(null);
        this.resumeTxt.setTag(null);
        this.shareButton.setTag(null);
        this.shareTxt.setTag(null);
        this.sizeTitle.setTag(null);
        this.sizeTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.userNameTxt.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 1);
        mCallback4 = new ClickCallbackListener(this, 3);
        mCallback3 = new ClickCallbackListener(this, 2);
        // Sets the full-rebind bit so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x100 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the bits for id, viewModel and mainViewModel,
            // which no view group in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setMainViewModel((MainFragmentViewModel) variable);
        }
        else if (11 == variableId) {
            setState((DownloadItemState) variable);
        }
        else if (6 == variableId) {
            setId((java.lang.Long) variable);
        }
        else if (10 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCatchVideoInfoModel((CatchVideoInfo.CatchVideoInfoModel) variable);
        }
        else if (12 == variableId) {
            setSubTitleString((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setViewModel((CatchInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainFragmentViewModel MainViewModel) {
        // Each setter stores the value before marking its bit, so a pass that sees the bit also
        // sees the value. The bit is OR-ed so earlier pending changes are kept.
        // notifyPropertyChanged receives the same id that setVariable matches.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable DownloadItemState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable Long Id) {
        // The id bit (0x4) triggers no view update; mId is read only when the resume button is
        // clicked.
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitleString(@Nullable String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCatchVideoInfoModel(@Nullable CatchVideoInfo.CatchVideoInfoModel CatchVideoInfoModel) {
        this.mCatchVideoInfoModel = CatchVideoInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSubTitleString(@Nullable String SubTitleString) {
        this.mSubTitleString = SubTitleString;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CatchInfoDialogViewModel ViewModel) {
        // Like the main view model and id, this view model changes no view; it is used only by the
        // resume click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed local fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass leaves
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works from one snapshot.
        DownloadItemState state = mState;
        String size = mSize;
        String titleString = mTitleString;
        CatchVideoInfo.CatchVideoInfoModel catchVideoInfoModel = mCatchVideoInfoModel;
        String subTitleString = mSubTitleString;
        // Each group's test is its own bit OR the 0x100 full-rebind bit. Example: after only
        // setSize, dirtyFlags is 0x8, so sizeDirty is nonzero and every other group is skipped.
        long stateDirty = dirtyFlags & 0x102L;
        // visibility masks handed to the state adapter for each group of views
        int completedMask;
        int listLinkMask;
        int progressMask;
        int controlMask;
        // The masks reach setCatchState only when the state group is dirty; the zero branch just
        // gives them a value.
        if (stateDirty != 0) {
            completedMask = 4096;
            listLinkMask = 65536;
            progressMask = 17;
            controlMask = 273;
        } else {
            completedMask = 0;
            listLinkMask = 0;
            progressMask = 0;
            controlMask = 0;
        }
        long sizeDirty = dirtyFlags & 0x108L;
        long titleDirty = dirtyFlags & 0x110L;
        long modelDirty = dirtyFlags & 0x120L;
        long duration = 0;
        String thumbnailUrl = null;
        String fileName = null;
        boolean durationUnknown = false;
        // A null model or a null catchInfo leaves duration at 0, so durationUnknown stays false
        // and the label stays shown; it is true only when duration is exactly -1.
        if (modelDirty != 0) {
            CatchInfo catchInfo = null;
            DownloadInfo downloadInfo = null;
            if (catchVideoInfoModel != null) {
                catchInfo = catchVideoInfoModel.catchInfo;
                downloadInfo = catchVideoInfoModel.downloadInfo;
            }
            if (catchInfo != null) {
                duration = catchInfo.duration;
                thumbnailUrl = catchInfo.previewUrl;
            }
            DownloadFile downloadFile = null;
            if (downloadInfo != null) {
                downloadFile = downloadInfo.output;
            }
            durationUnknown = duration == -1L;
            if (downloadFile != null) {
                // Keeps just the last path segment, for example "/storage/Movies/clip.mp4" becomes
                // "clip.mp4".
                fileName = new java.io.File(downloadFile.absolutePath).getName();
            }
        }
        long subTitleDirty = dirtyFlags & 0x140L;
        boolean subTitleEmpty = false;
        // A null subtitle counts as not empty, so userNameTxt is hidden only for "".
        if (subTitleDirty != 0 && subTitleString != null) {
            subTitleEmpty = subTitleString.isEmpty();
        }
        if (stateDirty != 0) {
            ButtonBindingAdapters.setCatchState(this.cancelButton, state, controlMask);
            ButtonBindingAdapters.setCatchState(this.cancelTxt, state, controlMask);
            ButtonBindingAdapters.setCatchState(this.deleteButton, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.deleteTxt, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.downloadFl, state, progressMask);
            ButtonBindingAdapters.setCatchState(this.downloadPg, state, progressMask);
            ButtonBindingAdapters.setTextDownloadStatus(this.downloadStatus, state);
            ButtonBindingAdapters.setCatchState(this.downloadStatus, state, controlMask);
            ButtonBindingAdapters.setCatchState(this.downloadedTitle, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.fileTitle, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.fileTxt, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.lineHorizontal2, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.listLink, state, listLinkMask);
            ButtonBindingAdapters.setCatchState(this.percentTxt, state, progressMask);
            ButtonBindingAdapters.setCatchState(this.playButton, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.playTxt, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.resumeButton, state, controlMask);
            AppCompatTextView resumeTxt = this.resumeTxt;
            // Made visible first so that leaving a hidden case shows it again. Ordinal 0 shows the
            // pause label and icon, 1 and 2 show the resume label, and any other value hides the
            // view.
            resumeTxt.setVisibility(View.VISIBLE);
            switch (state.ordinal()) {
                case 0:
                    resumeTxt.setText(R.string.home_fragment_pause_button);
                    resumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_pause_white_icon, 0, 0, 0);
                    // 8 dp converted to pixels for the gap between icon and text.
                    resumeTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(resumeTxt, 8.0F));
                    break;
                case 1:
                case 2:
                    resumeTxt.setText(R.string.home_fragment_resume_button);
                    resumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bottom_sheet_resume_white_icon, 0, 0, 0);
                    resumeTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(resumeTxt, 8.0F));
                    break;
                default:
                    resumeTxt.setVisibility(View.GONE);
                    break;
            }
            // Runs after the switch, so any visibility setCatchState applies overrides the one the
            // switch set.
            ButtonBindingAdapters.setCatchState(this.resumeTxt, state, controlMask);
            ButtonBindingAdapters.setCatchState(this.shareButton, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.shareTxt, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.sizeTitle, state, completedMask);
            ButtonBindingAdapters.setCatchState(this.sizeTxt, state, completedMask);
        }
        if (modelDirty != 0) {
            BindingAdapters.setGoneIf(this.durationLabel, durationUnknown);
            BindingAdapters.setDuration(this.durationTxt, duration);
            BindingAdapters.setTextContent(this.fileTxt, fileName);
            BindingAdapters.setImageUrl(this.mboundView1, thumbnailUrl);
        }
        // Listeners are attached only on a full rebind; they read the current fields at click
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.playButton.setOnClickListener(mCallback3);
            this.resumeButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback4);
        }
        if (sizeDirty != 0) {
            BindingAdapters.setTextContent(this.sizeTxt, size);
        }
        if (titleDirty != 0) {
            BindingAdapters.setTextContent(this.titleTxt, titleString);
        }
        if (subTitleDirty != 0) {
            // Hides userNameTxt when the subtitle is empty, then sets its text from the same
            // snapshot.
            BindingAdapters.setInvisibleIf(this.userNameTxt, subTitleEmpty);
            BindingAdapters.setTextContent(this.userNameTxt, subTitleString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                Long id = mId;
                CatchInfoDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.pauseOrResume(id);
                }
                break;
            }
            case 2: {
                MainFragmentViewModel mainViewModel = mMainViewModel;
                CatchVideoInfo.CatchVideoInfoModel catchVideoInfoModel = mCatchVideoInfoModel;
                if (mainViewModel != null) {
                    mainViewModel.playVideo(catchVideoInfoModel);
                }
                break;
            }
            case 3: {
                MainFragmentViewModel mainViewModel = mMainViewModel;
                CatchVideoInfo.CatchVideoInfoModel catchVideoInfoModel = mCatchVideoInfoModel;
                if (mainViewModel != null && catchVideoInfoModel != null) {
                    mainViewModel.showShareDialogInfo(catchVideoInfoModel.downloadInfo);
                }
                break;
            }
        }
    }
}
