/*
 * Binds the stories-grid fragment layout: it finds the layout's views once, exposes them through
 * the FragmentStoriesGridBinding fields and hands rebind work to the included login_web_facebook
 * binding. The public constructor runs mapBindings over the root to fill a six-slot array. Slot 0
 * is the root and slot 2 is the include; the other slots are views found by id. The private
 * constructor then casts each slot to its field. One mDirtyFlags word records pending work: bit
 * 0x1 for a change reported by the included binding, bit 0x2 for a full invalidation. No variables
 * are bound here, so executeBindings only clears the flags and runs the included binding's pending
 * work.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allvideodownloader.snapsave.videohd4k.R;

public class FragmentStoriesGridBindingImpl extends FragmentStoriesGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings; the root view, slot 0, holds the
        // include, which takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"login_web_facebook"},
            new int[] {2},
            new int[] {R.layout.login_web_facebook});
        // Maps view ids to binding slots; slots 1 and 3 to 5 are found by id, while slot 0 is the
        // root and slot 2 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_linear, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so a bind is pending even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoriesGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange sees as localFieldId 0 for
        // the included login binding. Slot 1 holds a plain view, so it is wrapped with
        // LoadingFacebookBinding.bind, and null is passed when that id was not found.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[1] != null) ? LoadingFacebookBinding.bind((android.view.View) bindings[1]) : null
            , (com.garterix.social.catcher.facebook.databinding.LoginWebFacebookBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Makes the included binding route its rebind requests through this one instead of
        // scheduling its own pass.
        setContainedBinding(this.loginAccountLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag left on the root view; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 already stands for everything; the included
                // binding is invalidated too, so both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        loginAccountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // drives it.
        if (loginAccountLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        loginAccountLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginAccountLayout((com.garterix.social.catcher.facebook.databinding.LoginWebFacebookBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; any other id leaves the flags alone and
     * returns false, so no rebind follows.
     */
    private boolean onChangeLoginAccountLayout(com.garterix.social.catcher.facebook.databinding.LoginWebFacebookBinding LoginAccountLayout, int fieldId) {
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this same pass.
        executeBindingsOn(loginAccountLayout);
    }
}
