/*
 * Binds a card-shaped download row to four inputs: a DownloadItemState, a size string, a title
 * string and a subtitle string. Each of those setters stores its value, ORs its own bit into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, then refreshes only the view groups whose bits are set; bit 0x40, set
 * by invalidateAll, is part of every group's mask and so forces all of them. A state change passes
 * the state and one of four fixed masks to ButtonBindingAdapters.setCatchState for most views, and
 * sets the pause or resume look of resumeTxt.
 */
package com.garterix.social.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState;

import app.bindingadapter.BindingAdapters;
import app.bindingadapter.ButtonBindingAdapters;
import app.bindingadapter.ViewUtils;

/**
 * Holds the bound views and the dirty-bit bookkeeping; the layout's view references themselves are
 * declared in CatchVideoItemBinding.
 */
public class CatchVideoItemBindingImpl extends CatchVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps six view resource ids to slots 27 to 32 of the bindings array, so mapBindings finds
        // those views by id; slots 0 to 26 hold the remaining views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_img, 27);
        sViewsWithIds.put(R.id.preview_img, 28);
        sViewsWithIds.put(R.id.close_img, 29);
        sViewsWithIds.put(R.id.duration_label, 30);
        sViewsWithIds.put(R.id.duration_txt, 31);
        sViewsWithIds.put(R.id.line_horizontal_1, 32);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;

    public CatchVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 must cover the highest slot, 32, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CatchVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so if the layout's view at that slot has a
        // different type, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag on every view taken from slots 0 to 26; the views found by id in slots 27
        // to 32 keep their tags.
        this.cancelTxt.setTag(null);
        this.cancelView.setTag(null);
        this.deleteView.setTag(null);
        this.downloadFl.setTag(null);
        this.downloadPg.setTag(null);
        this.downloadStatus.setTag(null);
        this.downloadedTitle.setTag(null);
        this.fileTitle.setTag(null);
        this.fileTxt.setTag(null);
        this.lineHorizontal2.setTag(null);
        this.lineVertical.setTag(null);
        this.lineVertical1.setTag(null);
        this.lineVertical2.setTag(null);
        this.listLink.setTag(null);
        // The root card and the text views in slots 21, 23 and 25 are not passed to the superclass
        // and are kept only here, where executeBindings updates them by state.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.percentTxt.setTag(null);
        this.playView.setTag(null);
        this.resumeTxt.setTag(null);
        this.resumeView.setTag(null);
        this.shareView.setTag(null);
        this.sizeTitle.setTag(null);
        this.sizeTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.userNameTxt.setTag(null);
        // The root is tagged before invalidateAll, so the first rebind pass runs against a fully
        // set up binding and covers every view group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any separate bits, which is harmless because
                // 0x40 is part of every mask tested in executeBindings (0x42, 0x44, 0x48, 0x50).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 9, 10, 11, 12, 13 and 16 go to their setters; any other id leaves
        // everything unchanged and returns false, so the caller can tell the value was not taken.
        boolean variableSet = true;
        if (9 == variableId) {
            setMainViewModel((com.garterix.social.downloader.function.main.MainFragmentViewModel) variable);
        }
        else if (11 == variableId) {
            setState((com.garterix.social.downloader.function.home.adapter.DownloadItemState) variable);
        }
        else if (10 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setSubTitleString((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.garterix.social.downloader.function.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.garterix.social.downloader.function.main.MainFragmentViewModel MainViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setState(@Nullable com.garterix.social.downloader.function.home.adapter.DownloadItemState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks the state group; together with 0x40 it forms the 0x42 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id that setVariable uses for this property before the
        // rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x4 drives only the sizeTxt text update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitleString(@Nullable java.lang.String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            // Bit 0x8 drives only the titleTxt text update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSubTitleString(@Nullable java.lang.String SubTitleString) {
        this.mSubTitleString = SubTitleString;
        synchronized(this) {
            // Bit 0x10 drives userNameTxt's text and its invisible-when-empty rule.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garterix.social.downloader.function.home.HomeViewModel ViewModel) {
        // Like setMainViewModel, only stores the reference without marking anything dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so every view in this pass sees the same values.
        DownloadItemState state = mState;
        java.lang.String sizeString = mSize;
        java.lang.String titleString = mTitleString;
        java.lang.String subTitleString = mSubTitleString;
        // state masks handed to setCatchState, one per group of views
        int downloadedViewsMask = 0;
        int listLinkMask = 0;
        int progressViewsMask = 0;
        int controlViewsMask = 0;
        boolean subTitleStringEmpty = false;

        // 0x42 matches either the state bit 0x2 or the full-rebind bit 0x40; the four masks are
        // fixed and do not depend on which state is set.
        if ((dirtyFlags & 0x42L) != 0) {
            downloadedViewsMask = 4096;
            listLinkMask = 65536;
            progressViewsMask = 17;
            controlViewsMask = 273;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read subTitleString.empty
            subTitleStringEmpty = ((subTitleString != null) ? subTitleString.isEmpty() : false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ButtonBindingAdapters.setCatchState(this.cancelTxt, state, controlViewsMask);
            ButtonBindingAdapters.setCatchState(this.cancelView, state, controlViewsMask);
            ButtonBindingAdapters.setCatchState(this.deleteView, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.downloadFl, state, progressViewsMask);
            ButtonBindingAdapters.setCatchState(this.downloadPg, state, progressViewsMask);
            // The status text is written before setCatchState is applied to the same view.
            ButtonBindingAdapters.setTextDownloadStatus(this.downloadStatus, state);
            ButtonBindingAdapters.setCatchState(this.downloadStatus, state, controlViewsMask);
            ButtonBindingAdapters.setCatchState(this.downloadedTitle, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.fileTitle, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.fileTxt, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.lineHorizontal2, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.lineVertical, state, controlViewsMask);
            ButtonBindingAdapters.setCatchState(this.lineVertical1, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.lineVertical2, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.listLink, state, listLinkMask);
            ButtonBindingAdapters.setCatchState(this.mboundView21, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.mboundView23, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.mboundView25, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.percentTxt, state, progressViewsMask);
            ButtonBindingAdapters.setCatchState(this.playView, state, downloadedViewsMask);

            // pause/resume label, colour and icon for the current state
            this.resumeTxt.setVisibility(android.view.View.VISIBLE);
            // resumeTxt was just made VISIBLE so a recycled row hidden earlier shows again;
            // ordinal 0 gets the pause label and pause icon, ordinals 1 and 2 get the same resume
            // label with the download icon, and any other ordinal hides it.
            switch (state.ordinal()) {
                case 0:
                    this.resumeTxt.setText(R.string.home_fragment_pause_button);
                    this.resumeTxt.setTextColor(ContextCompat.getColor(this.resumeTxt.getContext(), R.color.home_fragment_blue_text));
                    this.resumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_pause_blue_icon, 0, 0, 0);
                    // The gap between icon and label is 4dp, converted to pixels through
                    // ViewUtils.dpToPx.
                    this.resumeTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(this.resumeTxt, 4.0F));
                    break;
                case 1:
                    this.resumeTxt.setText(R.string.home_fragment_resume_button);
                    this.resumeTxt.setTextColor(ContextCompat.getColor(this.resumeTxt.getContext(), R.color.home_fragment_blue_text));
                    this.resumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_download_blue_icon, 0, 0, 0);
                    this.resumeTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(this.resumeTxt, 4.0F));
                    break;
                case 2:
                    this.resumeTxt.setText(R.string.home_fragment_resume_button);
                    this.resumeTxt.setTextColor(ContextCompat.getColor(this.resumeTxt.getContext(), R.color.home_fragment_blue_text));
                    this.resumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_download_blue_icon, 0, 0, 0);
                    this.resumeTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(this.resumeTxt, 4.0F));
                    break;
                default:
                    this.resumeTxt.setVisibility(android.view.View.GONE);
                    break;
            }
            // Runs after the switch, so whatever setCatchState does to resumeTxt takes effect on
            // top of the switch's settings.
            ButtonBindingAdapters.setCatchState(this.resumeTxt, state, controlViewsMask);
            ButtonBindingAdapters.setCatchState(this.resumeView, state, controlViewsMask);
            ButtonBindingAdapters.setCatchState(this.shareView, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.sizeTitle, state, downloadedViewsMask);
            ButtonBindingAdapters.setCatchState(this.sizeTxt, state, downloadedViewsMask);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44 matches the size bit or a full rebind; sizeTxt is also under state control
            // above, and this only sets its text.
            BindingAdapters.setTextContent(this.sizeTxt, sizeString);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 matches the title bit or a full rebind.
            BindingAdapters.setTextContent(this.titleTxt, titleString);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Visibility is set before the text, both from the subtitle snapshot taken for this
            // pass.
            BindingAdapters.setInvisibleIf(this.userNameTxt, subTitleStringEmpty);
            BindingAdapters.setTextContent(this.userNameTxt, subTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
