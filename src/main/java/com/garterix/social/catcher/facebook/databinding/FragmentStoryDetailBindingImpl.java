/*
 * Implements the story-detail binding by finding sixteen views in one pass and handing them to the
 * base constructor. mapBindings walks the inflated tree and fills a sixteen-slot array: slot 0 is
 * the root, and slots 1 to 15 are the views whose ids appear in sViewsWithIds. The layout declares
 * no variables, includes or observed fields, so binding work reduces to one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.garterix.social.catcher.facebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public class FragmentStoryDetailBindingImpl extends FragmentStoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must agree with the indexes the private constructor reads; slot 0 is
        // kept for the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_stories, 1);
        sViewsWithIds.put(R.id.player_controller_view, 2);
        sViewsWithIds.put(R.id.view_click, 3);
        sViewsWithIds.put(R.id.loading_item, 4);
        sViewsWithIds.put(R.id.group_title_rl, 5);
        sViewsWithIds.put(R.id.header_bg_view, 6);
        sViewsWithIds.put(R.id.group_title_ll, 7);
        sViewsWithIds.put(R.id.header_stories, 8);
        sViewsWithIds.put(R.id.close_iv, 9);
        sViewsWithIds.put(R.id.profile_iv, 10);
        sViewsWithIds.put(R.id.name_tv, 11);
        sViewsWithIds.put(R.id.time_tv, 12);
        sViewsWithIds.put(R.id.download_rl, 13);
        sViewsWithIds.put(R.id.download_iv, 14);
        sViewsWithIds.put(R.id.loading_rl, 15);
    }

    private long mDirtyFlags = -1L;

    public FragmentStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot number, 15, so the array fits the root plus every
        // id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: closeIv comes first, from
        // slot 9, and viewClick comes last, from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.garterix.social.catcher.facebook.ui.InsidePagerView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garterix.social.catcher.facebook.ui.InsidePagerView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.garterix.social.catcher.facebook.ui.FBStoriesHeaderView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.garterix.social.catcher.facebook.ui.SingerRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.garterix.social.catcher.facebook.ui.player_view.PlayControllerView) bindings[2]
            , (com.garterix.social.catcher.facebook.ui.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.garterix.social.catcher.facebook.ui.InsidePagerView) bindings[3]
            );
        // The root is the itemView field here, so there is no separate rootLayout field; its
        // layout tag is removed, and setRootTag records this binding on root.
        this.itemView.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass; until executeBindings runs, hasPendingBindings
        // reports true.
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
            // This is the only work of a pass; afterwards hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
