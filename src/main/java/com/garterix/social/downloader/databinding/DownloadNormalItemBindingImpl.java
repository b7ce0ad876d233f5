/*
 * Binds one download row's card view to values pushed in through its setters. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later snapshots and
 * clears those bits and writes only the views whose bits are set. The download state drives the
 * visibility adapters and the text, colour and icon of both action buttons, while title, subtitle,
 * size, preview URL and duration fill their own views. Tapping the play view reaches
 * _internalCallbackOnClick, which reads the stored download info and main view model at that
 * moment. Every read and write of mDirtyFlags goes through synchronized (this), so a setter and a
 * bind pass can't lose each other's bits.
 */
package com.garterix.social.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.download.DownloadViewModel;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState2;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

import app.bindingadapter.BindingAdapters;
import app.bindingadapter.ButtonBindingAdapters;
import app.bindingadapter.ViewUtils;

import callback.ClickCallbackListener;

import app.download.DownloadInfo;

public
class DownloadNormalItemBindingImpl extends DownloadNormalItemBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array from
     * mapBindings; the private constructor casts slots 17 to 22 taken from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single click listener for the play view, built once in the constructor with id 1 and
     * attached only when bit 512 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final CardView mboundView0;
    /**
     * Bit set of pending changes: setMainViewModel 1, setState 2, setSize 4, setImageUrl 8,
     * setDownloadInfo 16, setTitleString 32, setSubTitleString 64, setDuration 128, invalidateAll
     * 512.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_gradient_icon, 17);
        sViewsWithIds.put(R.id.social_icon, 18);
        sViewsWithIds.put(R.id.download_state, 19);
        sViewsWithIds.put(R.id.left_button, 20);
        sViewsWithIds.put(R.id.vertical_line, 21);
        sViewsWithIds.put(R.id.right_button, 22);
    }

    public
    DownloadNormalItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps the inflated tree into 23 view slots, 0 to 22, which the private constructor hands
        // to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public
    void _internalCallbackOnClick(int i, View view) {
        // Both fields are read at click time rather than bound into views, which is why their
        // setters' bits (16 and 1) match no mask in executeBindings; the id argument is ignored,
        // and a null main view model makes the tap do nothing.
        DownloadInfo downloadInfo = this.mDownloadInfo;
        MainFragmentViewModel mainFragmentViewModel = this.mMainViewModel;
        if ((mainFragmentViewModel != null ? 1 : 0) != 0) {
            mainFragmentViewModel.playVideo(downloadInfo);
        }
    }

    @Override
    public
    void executeBindings() {
        long j;
        long duration = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DownloadItemState2 state = this.mState;
        String sizeString = this.mSize;
        String str5 = this.mImageUrl;
        String str6 = this.mTitleString;
        String str7 = this.mSubTitleString;
        Long l = this.mDuration;
        // Each mask pairs one setter's bit with 512, so a full invalidate refreshes everything;
        // 514 is the state bit (2) plus 512.
        long j1 = j & 514;
        int i;
        int i2;
        int i3;
        // These three values reach setDownloadState only inside the state branch below, so the
        // zeros in the else case are never passed on.
        if (j1 != 0) {
            i2 = 256;
            i3 = 4096;
            i = 17;
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        // Likewise 516 is size (4), 520 image URL (8), 544 title (32), 576 subtitle (64) and 640
        // duration (128), each plus 512.
        long j3 = j & 516;
        long j4 = j & 520;
        long j5 = j & 544;
        long j6 = j & 576;
        // True only for a dirty, non-null, empty subtitle: "" gives true and hides the view, while
        // null gives false and leaves it shown with null text.
        boolean z = j6 != 0 && str7 != null ? str7.isEmpty() : false;
        long j2 = j & 640;
        if (j2 != 0) {
            // safeUnbox turns a null duration into 0, so setDuration(null) displays a zero
            // duration.
            duration = ViewDataBinding.safeUnbox(l);
        }
        if (j1 != 0) {
            ButtonBindingAdapters.setDownloadState(this.bgVideoTime, state, i3);
            ButtonBindingAdapters.setDownloadState(this.clock, state, i3);
            ButtonBindingAdapters.setDownloadState(this.downloadFl, state, i);
            ButtonBindingAdapters.setDownloadState(this.downloadPg, state, i);
            ButtonBindingAdapters.setDownloadState(this.durationTxt, state, i3);
            ButtonBindingAdapters.setDownloadState(this.failedStateImg, state, i2);
            ButtonBindingAdapters.setDownloadState(this.failedStateText, state, i2);
            AppCompatTextView leftButtonTxt = this.leftButtonTxt;
            // Made visible on every state change before being restyled for the new state.
            leftButtonTxt.setVisibility(View.VISIBLE);
            // Left button: pause for ordinal 0, delete for ordinal 3, resume otherwise
            int ordinal = state.ordinal();
            // Each branch sets text, colour, left icon and 4 dp padding together, so no branch
            // leaves a value from the previous state behind.
            if (ordinal != 0) {
                if (ordinal != 3) {
                    leftButtonTxt.setText(R.string.home_fragment_resume_button);
                    leftButtonTxt.setTextColor(ContextCompat.getColor(leftButtonTxt.getContext(),
                            R.color.home_fragment_blue_text));
                    leftButtonTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_download_blue_icon, 0,
                            0, 0);
                    leftButtonTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(leftButtonTxt, 4.0F));
                } else {
                    leftButtonTxt.setText(R.string.home_fragment_delete_button);
                    leftButtonTxt.setTextColor(ContextCompat.getColor(leftButtonTxt.getContext(),
                            R.color.main_color_grey_text));
                    leftButtonTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_trash_grey_icon, 0, 0,
                            0);
                    leftButtonTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(leftButtonTxt, 4.0F));
                }
            } else {
                leftButtonTxt.setText(R.string.home_fragment_pause_button);
                leftButtonTxt.setTextColor(ContextCompat.getColor(leftButtonTxt.getContext(),
                        R.color.home_fragment_blue_text));
                leftButtonTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_pause_blue_icon, 0, 0, 0);
                leftButtonTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(leftButtonTxt, 4.0F));
            }
            ButtonBindingAdapters.setDownloadState(this.percentTxt, state, i);
            AppCompatTextView rightButtonTxt = this.rightButtonTxt;
            rightButtonTxt.setVisibility(View.VISIBLE);
            // Right button: share for the mapped state, cancel otherwise
            switch (state) {
                case DOWNLOADED:
                    rightButtonTxt.setText(R.string.home_fragment_share_button);
                    rightButtonTxt.setTextColor(ContextCompat.getColor(rightButtonTxt.getContext(),
                            R.color.home_fragment_blue_text));
                    rightButtonTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_share_blue_icon, 0, 0,
                            0);
                    rightButtonTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(rightButtonTxt, 4.0F));
                    break;
                // Any state other than DOWNLOADED shows cancel, including the ones the left button
                // treats separately.
                default:
                    rightButtonTxt.setText(R.string.home_fragment_cancel_button);
                    rightButtonTxt.setTextColor(ContextCompat.getColor(rightButtonTxt.getContext(),
                            R.color.main_color_grey_text));
                    rightButtonTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_main_cancel_grey_icon, 0,
                            0, 0);
                    rightButtonTxt.setCompoundDrawablePadding(ViewUtils.dpToPx(rightButtonTxt, 4.0F));
                    break;
            }
            ButtonBindingAdapters.setDownloadState(this.sizeLabel, state, i3);
            ButtonBindingAdapters.setDownloadState(this.sizeTxt, state, i3);
        }
        if (j2 != 0) {
            BindingAdapters.setDuration(this.durationTxt, duration);
        }
        // Only a full invalidate attaches the listener; since mCallback1 is final, attaching it
        // once is enough.
        if ((j & 512) != 0) {
            this.playVideoV.setOnClickListener(this.mCallback1);
        }
        if (j4 != 0) {
            BindingAdapters.setImageUrl(this.previewImg, str5);
        }
        if (j3 != 0) {
            BindingAdapters.setTextContent(this.sizeTxt, sizeString);
        }
        if (j6 != 0) {
            // Visibility is decided before the text is written; both run only when bit 64 or 512
            // is set.
            BindingAdapters.setGoneIf(this.subTitle, z);
            BindingAdapters.setTextContent(this.subTitle, str7);
        }
        if (j5 != 0) {
            BindingAdapters.setTextContent(this.title, str6);
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 1 and 16, which no mask in executeBindings
            // reads.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 512 alone suffices because every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setDownloadInfo(@Nullable DownloadInfo downloadInfo) {
        // Each setter stores its value before marking its bit, so the pass that sees the bit also
        // sees the value; notifyPropertyChanged uses the same id that setVariable maps to this
        // setter.
        this.mDownloadInfo = downloadInfo;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setDuration(@Nullable Long l) {
        // Null is accepted here and turned into 0 when bit 128 is applied through the 640 mask.
        this.mDuration = l;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setImageUrl(@Nullable String str) {
        this.mImageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setMainViewModel(@Nullable MainFragmentViewModel mainFragmentViewModel) {
        this.mMainViewModel = mainFragmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setSize(@Nullable String str) {
        this.mSize = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setState(@Nullable DownloadItemState2 downloadItemState2) {
        this.mState = downloadItemState2;
        synchronized (this) {
            // Bit 2 drives every visibility adapter call and both button branches in
            // executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setSubTitleString(@Nullable String str) {
        this.mSubTitleString = str;
        synchronized (this) {
            // Bit 64 makes the next pass recompute whether the subtitle is hidden as well as its
            // text.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setTitleString(@Nullable String str) {
        this.mTitleString = str;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public
    boolean setVariable(int i, @Nullable Object obj) {
        // Routes a generic variable id to its typed setter; ids 9, 11, 10, 7, 3, 13, 12, 4 and 16
        // are handled, any other returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == i) {
            setMainViewModel((MainFragmentViewModel) obj);
        } else if (11 == i) {
            setState((DownloadItemState2) obj);
        } else if (10 == i) {
            setSize((String) obj);
        } else if (7 == i) {
            setImageUrl((String) obj);
        } else if (3 == i) {
            setDownloadInfo((DownloadInfo) obj);
        } else if (13 == i) {
            setTitleString((String) obj);
        } else if (12 == i) {
            setSubTitleString((String) obj);
        } else if (4 == i) {
            setDuration((Long) obj);
        } else if (16 != i) {
            return false;
        } else {
            setViewModel((DownloadViewModel) obj);
        }
        return true;
    }

    @Override // com.garterix.social.downloader.databinding.DownloadNormalItemBinding
    public
    void setViewModel(@Nullable DownloadViewModel downloadViewModel) {
        // Only stored: executeBindings never reads it, so no dirty bit or rebind is needed.
        this.mViewModel = downloadViewModel;
    }

    private
    DownloadNormalItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, not index order; slot 0 is the
        // root card, kept here as mboundView0.
        super(dataBindingComponent, view, 0, (View) objArr[3], (AppCompatImageView) objArr[4], (CardView) objArr[10], (ProgressBar) objArr[11], (View) objArr[19], (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[13], (AppCompatTextView) objArr[14], (View) objArr[20], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[12], (View) objArr[2], (AppCompatImageView) objArr[1], (View) objArr[22], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[9], (AppCompatImageView) objArr[18], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6], (View) objArr[21], (View) objArr[17]);
        // -1 sets every bit, though invalidateAll at the end replaces it with 512.
        this.mDirtyFlags = -1;
        // Clears the tags the mapping step used to locate these views.
        this.bgVideoTime.setTag(null);
        this.clock.setTag(null);
        this.downloadFl.setTag(null);
        this.downloadPg.setTag(null);
        this.durationTxt.setTag(null);
        this.failedStateImg.setTag(null);
        this.failedStateText.setTag(null);
        this.leftButtonTxt.setTag(null);
        this.mboundView0 = (CardView) objArr[0];
        this.mboundView0.setTag(null);
        this.percentTxt.setTag(null);
        this.playVideoV.setTag(null);
        this.previewImg.setTag(null);
        this.rightButtonTxt.setTag(null);
        this.sizeLabel.setTag(null);
        this.sizeTxt.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the listener already exists when the first pass attaches
        // it.
        this.mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public
    boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (the superclass gets 0), so there is never a field
        // change to react to.
        return false;
    }
}
