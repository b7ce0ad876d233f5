/*
 * Concrete binding for browser_fragment that resolves the root ConstraintLayout and the browser
 * container from the inflated view, then applies system inset padding to the root on each rebind.
 * The constructor resolves the views with mapBindings, marks everything dirty and requests a
 * rebind. executeBindings later consumes the dirty flags under the same lock that invalidateAll
 * and hasPendingBindings use. No variables or observable fields are bound here, so the padding
 * call is the only work, and it runs only while bit 0x1L is set.
 */
package com.garterix.social.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allvideodownloader.snapsave.videohd4k.R;

import app.bindingadapter.BindingAdapters;

public class BrowserFragmentBindingImpl extends BrowserFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browser_container, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows the flags to 0x1L.
     */
    private  long mDirtyFlags = -1L;
    /**
     * Holds the value passed on the previous pass. It starts false, so the first pass hands false
     * to the adapter as the old value, and true is stored afterwards.
     */
    private  boolean mOldBooleanTrue;
    public BrowserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is reset to null before setRootTag associates the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings pass applies the inset padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. An invalidation that arrives during
        // the pass then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // On the first pass after construction, mOldBooleanTrue is still false, so the adapter
        // receives false as the previous value and true among its fixed arguments. Later passes
        // receive true for both.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setSystemInsetPadding(this.rootLayout, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Remembers the previously bound value for the next pass
            this.mOldBooleanTrue = (true);
        }
    }
}
