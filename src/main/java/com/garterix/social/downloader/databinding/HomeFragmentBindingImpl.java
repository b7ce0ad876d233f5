/*
 * Applies the home screen's single binding: each pass that finds bit 1 set calls
 * setSystemInsetPadding on the action bar. The third argument comes from mOldBooleanTrue, which is
 * false on the first pass and true afterwards, so the adapter receives the previous value of a
 * constant true. The constructor's invalidateAll sets the bit and requests that first pass.
 */
package com.garterix.social.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;

import app.bindingadapter.BindingAdapters;

public
class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags;
    /**
     * Previous value of the constant true handed to the adapter: false until the first pass
     * finishes.
     */
    private boolean mOldBooleanTrue;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold views with ids but no expressions; slot 1, the action bar, is found by
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.list_rv, 2);
        sViewsWithIds.put(R.id.line_horizontal, 3);
        sViewsWithIds.put(R.id.logo_icon, 4);
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.trigger_btn, 6);
        sViewsWithIds.put(R.id.trigger_ad_icon, 7);
        sViewsWithIds.put(R.id.more_button, 8);
    }

    public
    HomeFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public
    void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Trace: the constructor's invalidateAll sets 1, so the first pass passes false and then
        // records true; a later invalidateAll passes true.
        long j1 = j & 1;
        if (j1 != 0) {
            BindingAdapters.setSystemInsetPadding(this.actionBar, false, this.mOldBooleanTrue, false, false, false, true, false, false);
        }
        // Recorded after the adapter call so that call still sees the old value.
        if (j1 != 0) {
            this.mOldBooleanTrue = true;
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public
    boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public
    boolean setVariable(int i, @Nullable Object obj) {
        // The layout declares no variables, so any id is accepted and its value ignored.
        return true;
    }

    private
    HomeFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (FrameLayout) objArr[3], (RecyclerView) objArr[2], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[8], (AppCompatTextView) objArr[5], (View) objArr[7], (FrameLayout) objArr[6]);
        // Overwritten by invalidateAll below, which sets exactly bit 1.
        this.mDirtyFlags = -1;
        this.actionBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
