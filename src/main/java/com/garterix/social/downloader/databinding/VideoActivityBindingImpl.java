/*
 * Binds one VideoState variable to the video screen's views. The constructor locates 25 views, and
 * each rebind pushes the current state into binding adapters. Setting the state marks dirty bit
 * 0x1 and schedules a rebind. invalidateAll marks bit 0x2, which also reruns the state bindings
 * and applies system-inset padding to the header and seekbar containers. The dirty flags are
 * shared between the caller's thread and executeBindings, so each read or write of them happens
 * under the instance lock, and executeBindings takes a snapshot and clears them before doing any
 * work.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

import app.bindingadapter.BindingAdapters;
import app.bindingadapter.ButtonBindingAdapters;

import animation.VideoState;

public class VideoActivityBindingImpl extends VideoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have an id but no binding expression, each mapped to its slot in
        // the bindings array (14 to 24); slots 0 to 13 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 14);
        sViewsWithIds.put(R.id.parent_cl, 15);
        sViewsWithIds.put(R.id.back_button, 16);
        sViewsWithIds.put(R.id.title_txt, 17);
        sViewsWithIds.put(R.id.trash_button, 18);
        sViewsWithIds.put(R.id.share_button, 19);
        sViewsWithIds.put(R.id.start_time_txt, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.end_time_txt, 22);
        sViewsWithIds.put(R.id.scale_img, 23);
        sViewsWithIds.put(R.id.sound_img, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts false, so the first inset-padding pass passes false in these argument slots; it
     * becomes true after that pass, so any later pass caused by invalidateAll passes true.
     */
    private boolean mOldBooleanTrue;

    public VideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private VideoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast must follow the superclass parameter
        // order, because swapping two indices would bind the wrong view or fail with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views; the root instead gets
        // its tag through setRootTag, so the binding can still be found from it.
        this.errorIcon.setTag(null);
        this.errorTxt.setTag(null);
        this.errorViewBg.setTag(null);
        this.headerCl.setTag(null);
        this.loadingPb.setTag(null);
        this.loadingViewBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextImg.setTag(null);
        this.playImg.setTag(null);
        this.playViewBg.setTag(null);
        this.previousImg.setTag(null);
        this.seekbar.setTag(null);
        this.tryAgainTxt.setTag(null);
        this.viewGroupSeekbarCl.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which applies both the state bindings and the
        // inset padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1, which loses nothing because
                // the 0x3 mask in executeBindings also matches 0x2. It also replaces the all-ones
                // start value, so the first pass sees exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, that is between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is known; any other id leaves the binding unchanged and returns false, so the
        // caller can tell the variable was not applied.
        if (15 == variableId) {
            setVideoState((VideoState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoState(@Nullable VideoState VideoState) {
        // The state is stored before bit 0x1 is set, so a pass that sees the bit reads this state.
        this.mVideoState = VideoState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during the pass sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoState videoState = mVideoState;
        int videoErrorFlags = 0;
        int videoHeaderFlags;
        int videoLoadingFlags;
        int constraintLayoutFlags;
        boolean seekbarEnabled;

        // Runs on either bit. For example, a lone setVideoState call gives dirtyFlags 0x1, and 0x1
        // & 0x3 = 0x1, so the state block runs while the 0x2 inset block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // the seekbar is enabled only in state 16777216
            seekbarEnabled = (videoState != null ? videoState.value : 0) == 16777216;
            // These masks are the same on every pass; only videoState varies, and each group of
            // views gets its own fixed mask alongside it.
            videoHeaderFlags = 1052945;
            videoLoadingFlags = 1;
            videoErrorFlags = 69888;
            constraintLayoutFlags = 1048592;
        } else {
            videoHeaderFlags = 0;
            videoLoadingFlags = 0;
            constraintLayoutFlags = 0;
            seekbarEnabled = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views are grouped by mask: error views, the header, loading views and playback
            // controls.
            ButtonBindingAdapters.setVideoState(this.errorIcon, videoState, videoErrorFlags);
            ButtonBindingAdapters.setVideoState(this.errorTxt, videoState, videoErrorFlags);
            ButtonBindingAdapters.setVideoState(this.errorViewBg, videoState, videoErrorFlags);
            ButtonBindingAdapters.setVideoState(this.headerCl, videoState, videoHeaderFlags);

            ButtonBindingAdapters.setVideoState(this.loadingPb, videoState, videoLoadingFlags);
            ButtonBindingAdapters.setVideoState(this.loadingViewBg, videoState, videoLoadingFlags);

            ButtonBindingAdapters.setVideoState(this.nextImg, videoState, constraintLayoutFlags);
            ButtonBindingAdapters.setVideoState(this.playImg, videoState, constraintLayoutFlags);
            ButtonBindingAdapters.setVideoState(this.playViewBg, videoState, constraintLayoutFlags);
            ButtonBindingAdapters.setVideoState(this.previousImg, videoState, constraintLayoutFlags);
            // The seekbar alone goes through setInvisibleIf with the computed boolean rather than
            // receiving the state.
            BindingAdapters.setInvisibleIf(this.seekbar, seekbarEnabled);
            ButtonBindingAdapters.setVideoState(this.tryAgainTxt, videoState, videoErrorFlags);

            ButtonBindingAdapters.setVideoState(this.viewGroupSeekbarCl, videoState, constraintLayoutFlags);
        }
        // Only a 0x2 pass, from the constructor or a later invalidateAll, applies inset padding;
        // state changes never redo it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setSystemInsetPadding(this.headerCl, false, mOldBooleanTrue, mOldBooleanTrue, false, false, true, true, false);
            BindingAdapters.setSystemInsetPadding(this.viewGroupSeekbarCl, false, false, mOldBooleanTrue, mOldBooleanTrue, false, false, true, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs after the padding calls, so those calls still see the previous value.
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
    // 0x1L: videoState changed, 0x2L: initial full binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
