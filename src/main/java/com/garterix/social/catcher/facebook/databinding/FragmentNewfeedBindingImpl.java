/*
 * Fills the news feed binding. mapBindings walks the inflated tree into five slots: the included
 * no-connection layout takes slot 1 and the ids in the table take slots 2 to 4. Invalidation, the
 * pending check, the lifecycle owner and execution are all passed on to the included binding. The
 * two dirty bits are 0x1 for a change reported by the included binding and 0x2 for a full
 * invalidation.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * No variables; the included no-connection layout is watched as local field 0.
 */
public class FragmentNewfeedBindingImpl extends FragmentNewfeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root, and this entry tells mapBindings that the include tag inside it
        // becomes the binding in slot 1, inflated from the no-connection layout.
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
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garterix.social.catcher.facebook.ui.round_progress.RoundedHorizontalProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.garterix.social.catcher.facebook.databinding.FacebookLayoutNoInternetConnectionWebBinding) bindings[1]
            , (com.garterix.social.catcher.facebook.screen.FaceBookWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.tryAgainLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset too, so a full rebind also covers the no-connection
        // layout.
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
        // Work pending in the included binding counts as pending here, since executeBindings runs
        // it.
        return tryAgainLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tryAgainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole included binding changed. Any other property change is
        // ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(tryAgainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
