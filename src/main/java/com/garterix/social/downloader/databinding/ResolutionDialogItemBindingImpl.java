/*
 * Fills one resolution dialog row from a CatchMediaItem. setVideoResolution stores the item and
 * raises dirty bit 0, invalidateAll raises bit 1, and each then asks for a rebind. executeBindings
 * takes and clears the flags under the lock; if either bit was set, it reads the item's resolution
 * and writes the formatted label into titleTxt. The download icon is only exposed as a field and
 * is never written here.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public class ResolutionDialogItemBindingImpl extends ResolutionDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only download_img is mapped by id; titleTxt is not in this map, yet it is read from slot
        // 1 below, and its tag is cleared like the root's.
        sViewsWithIds.put(R.id.download_img, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResolutionDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResolutionDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh, so the first executeBindings writes the title
                // even before any item is set.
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
        // 14 is the id of the videoResolution variable
        if (14 == variableId) {
            setVideoResolution((media.CatchMediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoResolution(@Nullable media.CatchMediaItem VideoResolution) {
        this.mVideoResolution = VideoResolution;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh (bit 1) is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 14, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(14);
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
            // Copying and zeroing inside one lock means a flag raised while the update below runs
            // is kept for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null item passes both checks below and yields the label for "0p".
        int resolutionNullSafe = 0;
        media.CatchMediaItem videoResolution = mVideoResolution;

        if ((dirtyFlags & 0x3L) != 0) {



                if (videoResolution != null) {
                    // read videoResolution.resolution
                    resolutionNullSafe = videoResolution.resolution;
                }
        }
        // Example: a resolution of 720 is neither -3 nor -2, so home_fragment_resolution is
        // formatted with "720p".
        if ((dirtyFlags & 0x3L) != 0) {
            // -3 shows as HD, -2 as SD, any other value as its height in pixels
            this.titleTxt.setText(resolutionNullSafe != -3
                    ? resolutionNullSafe != -2
                    ? this.titleTxt.getContext().getResources().getString(R.string.home_fragment_resolution, resolutionNullSafe + "p")
                    : this.titleTxt.getContext().getResources().getString(R.string.home_fragment_resolution, "SD")
                    : this.titleTxt.getContext().getResources().getString(R.string.home_fragment_resolution, "HD"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoResolution
        flag 1 (0x2L): null
    flag mapping end*/
}
