/*
 * Concrete binding for login_web_facebook that resolves its root ConstraintLayout and five views
 * in a single mapBindings pass, then keeps only a pending-rebind flag. The static table assigns
 * slots 1 to 5 by view ID, and the private constructor reorders those slots into the parent's
 * alphabetical parameter list. With no variables or observable fields, setVariable, onFieldChange
 * and executeBindings make no view updates. The dirty flag only records whether a rebind has been
 * requested since the last executeBindings.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.transition.R;

public class LoginWebFacebookBindingImpl extends LoginWebFacebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide where each view lands in the bindings array. R.id.image is
        // taken from the imported androidx.transition R class, while the other four IDs use the
        // app's R.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.title_tv, 2);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.detail_tv, 3);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.try_again_button, 4);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.login_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginWebFacebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginWebFacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: detailTv takes bindings[3], image takes bindings[1], loginButton takes
        // bindings[5], titleTv takes bindings[2] and tryAgainButton takes bindings[4]. If a slot
        // above changes without its index changing here, the wrong view goes into a field or the
        // cast fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
