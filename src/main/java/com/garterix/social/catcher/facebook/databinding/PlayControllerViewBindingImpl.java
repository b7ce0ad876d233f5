/*
 * Concrete binding for play_controller_view that locates the root and nine ID-bearing views in one
 * mapBindings pass, then only tracks whether a rebind is pending. The root RelativeLayout has its
 * own ID, so it lands in slot 0 and is stored in the parent's playControllerGroupAllRl field, and
 * no separate private root field exists. No variables or observable fields are held, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public class PlayControllerViewBindingImpl extends PlayControllerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_View, 1);
        sViewsWithIds.put(R.id.play_pause_rl, 2);
        sViewsWithIds.put(R.id.play_controller_play_1_iv, 3);
        sViewsWithIds.put(R.id.loading_rl, 4);
        sViewsWithIds.put(R.id.reload_rl, 5);
        sViewsWithIds.put(R.id.group_controller_seekbar, 6);
        sViewsWithIds.put(R.id.start_time_tv, 7);
        sViewsWithIds.put(R.id.play_controller_seekbar, 8);
        sViewsWithIds.put(R.id.end_time_tv, 9);
    }

    public PlayControllerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is slot 0 for the root plus slots 1 to 9 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlayControllerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: endTimeTv is bindings[9], groupControllerSeekbar is
        // bindings[6], playControllerGroupAllRl is bindings[0] and playerView is bindings[1].
        // Views of the same type, such as loadingRl (4) and playPauseRl (2), would still cast if
        // swapped, so a wrong index shows up only at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.garterix.social.catcher.facebook.ui.InsidePagerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (com.garterix.social.catcher.facebook.ui.InsidePagerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The parent's field already holds the root here, so its tag is cleared through that field
        // before setRootTag stores this binding on the root.
        this.playControllerGroupAllRl.setTag(null);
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
