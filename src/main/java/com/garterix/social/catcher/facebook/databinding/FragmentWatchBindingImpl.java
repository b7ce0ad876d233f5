/*
 * Implements the watch-fragment binding and keeps it in step with the included no-internet layout
 * binding. mapBindings fills a five-slot array: slot 0 is the root RelativeLayout, slot 1 the
 * include's binding, and slots 2 to 4 the swipe container, web view and progress bar found by id.
 * Two bits in mDirtyFlags track work: 0x2 for a full invalidation and 0x1 for a whole-object
 * change reported by the include. Every invalidate, pending check, lifecycle change and bind pass
 * is passed on to the included binding.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allvideodownloader.snapsave.videohd4k.R;

public class FragmentWatchBindingImpl extends FragmentWatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (parent slot 0) and takes slot 1 of the five.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"facebook_layout_no_internet_connection_web"},
            new int[] {1},
            new int[] {R.layout.facebook_layout_no_internet_connection_web});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4; an id mapped to a higher slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, is kept for tryAgainLayout; see onFieldChange.
        super(bindingComponent, root, 1
            , (com.garterix.social.catcher.facebook.ui.round_progress.RoundedHorizontalProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.garterix.social.catcher.facebook.databinding.FacebookLayoutNoInternetConnectionWebBinding) bindings[1]
            , (com.garterix.social.catcher.facebook.screen.FaceBookWebView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Parents the included binding so its rebind requests are routed through this binding.
        setContainedBinding(this.tryAgainLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything, so it overwrites the flags instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        tryAgainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tryAgainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tryAgainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other id returns false and triggers nothing.
            case 0 :
                return onChangeTryAgainLayout((com.garterix.social.catcher.facebook.databinding.FacebookLayoutNoInternetConnectionWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTryAgainLayout(com.garterix.social.catcher.facebook.databinding.FacebookLayoutNoInternetConnectionWebBinding TryAgainLayout, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change that arrives during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The included binding has its pending work executed inside this pass rather than on its
        // own schedule.
        executeBindingsOn(tryAgainLayout);
    }
}
