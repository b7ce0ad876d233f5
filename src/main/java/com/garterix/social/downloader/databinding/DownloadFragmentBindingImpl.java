/*
 * Implements the download screen binding: the constructor maps the inflated tree into a ten-slot
 * array and keeps the root and the expression-bound views. setState and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock and applies only the work they select. Bit 0x1 marks a state change and bit 0x2 a
 * full rebind; only a full rebind applies inset padding to the root.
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
import androidx.transition.R;

import app.bindingadapter.BindingAdapters;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Maps views that have IDs but no binding expression to slots 6 through 9. Slot 0 is the
        // root, and slots 1 through 5 are the views driven by state.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.trigger_btn, 7);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.trigger_ad_icon, 8);
        sViewsWithIds.put(com.allvideodownloader.snapsave.videohd4k.R.id.line_horizontal, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private boolean mOldBooleanTrue;

    public DownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, cover the root plus every view the private constructor reads
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (View) bindings[2]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[8]
            , (FrameLayout) bindings[7]
            );
        // Clears the tags that mapBindings relied on to locate these views.
        this.bgNoDownload.setTag(null);
        this.listRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nativeEmpty.setTag(null);
        this.noDownloadImg.setTag(null);
        this.noDownloadTxt.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, which applies both the state-driven visibility and the
        // inset padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit set. executeBindings
                // still runs the state branch, because its check uses mask 0x3, which includes
                // 0x2.
                mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            setState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable Boolean State) {
        this.mState = State;
        synchronized(this) {
            // Flags only the state bit, so the next executeBindings updates visibility but leaves
            // the inset padding untouched. notifyPropertyChanged uses the same id 11 that
            // setVariable routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        Boolean state = mState;
        boolean oldBooleanTrue = false;
        boolean ifStateEqualsBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null state into false, so null behaves like false. For
                    // example, setState(true) followed by executeBindings shows the no-download
                    // background, image, text and native container, and applies setGoneIf to the
                    // list.
                    ifStateEqualsBooleanTrue = ViewDataBinding.safeUnbox(state);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // read oldBooleanTrue
                    oldBooleanTrue = mOldBooleanTrue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibleIf(this.bgNoDownload, ifStateEqualsBooleanTrue);
            BindingAdapters.setGoneIf(this.listRv, ifStateEqualsBooleanTrue);
            BindingAdapters.setVisibleIf(this.nativeEmpty, ifStateEqualsBooleanTrue);
            BindingAdapters.setVisibleIf(this.noDownloadImg, ifStateEqualsBooleanTrue);
            BindingAdapters.setVisibleIf(this.noDownloadTxt, ifStateEqualsBooleanTrue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Receives the previous mOldBooleanTrue: false on the first full rebind and true on
            // every later one, because the flag is set to true right after.
            BindingAdapters.setSystemInsetPadding(this.mboundView0, false, oldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
