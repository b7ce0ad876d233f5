/*
 * Binds the bottom-sheet dialog layout, whose only dynamic work is applying system-inset padding
 * to cancelLayout. The constructor puts the root container in slot 0, cancelLayout in slot 1 and
 * the views found by id in slots 2 to 5, then calls invalidateAll so the first pass runs. Each
 * pass with bit 0x1 set calls BindingAdapters.setSystemInsetPadding, then records in
 * mOldBooleanTrue that true has now been applied, so the adapter gets the previous pass's value
 * alongside the new one.
 */
package com.garterix.social.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

import app.bindingadapter.BindingAdapters;

public class DialogBottomSheetBindingImpl extends DialogBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // coordinator, touch_outside and design_bottom_sheet are resolved through the imported
        // androidx.navigation.ui R class, while cancel_button comes from the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.touch_outside, 3);
        sViewsWithIds.put(R.id.design_bottom_sheet, 4);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.cancel_button, 5);
    }
    // value passed to the inset adapter on the previous binding pass
    private boolean mOldBooleanTrue;

    public DialogBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root container, 1 for cancelLayout, and 2 to 5 for the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on the two views not found by id.
        this.cancelLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it gates the inset padding call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // On the first pass mOldBooleanTrue still holds its default false, so the adapter gets
            // false as the previous value next to true as the new one; on any later full pass both
            // are true.
            BindingAdapters.setSystemInsetPadding(this.cancelLayout, false, false, false, mOldBooleanTrue, false, false, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Updated only after the adapter call, so that call sees the value from the previous
            // pass, not this one.
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
