/*
 * Binds the splash layout, whose only expressions are fixed flags passed to
 * BindingAdapters.setSystemInsetPadding for the MotionLayout root and the FrameLayout. The
 * constructor maps six view slots, passes them up in the parent's order and schedules the first
 * pass. executeBindings then calls the adapter for both views, passing the value held in
 * mOldBooleanTrue alongside constant arguments, and records true afterwards. A dirty-flag word
 * guarded by the instance lock decides whether a pass does anything.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allvideodownloader.snapsave.videohd4k.R;

import app.bindingadapter.BindingAdapters;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 and 1, the root and nativeContainer, are not listed; mapBindings fills them without
    // an id entry, and these ids fill slots 2 to 5.
    sViewsWithIds.put(R.id.icon_iv, 2);
    sViewsWithIds.put(R.id.content_txt, 3);
    sViewsWithIds.put(R.id.copyright, 4);
    sViewsWithIds.put(R.id.ship_button, 5);
  }
  // previous inset flag, handed to the adapter as the old value
  private boolean mOldBooleanTrue;

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Tags are cleared on the two views that take part in bindings once the array is built.
    this.motionLayout.setTag(null);
    this.nativeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used; setting it makes the next executeBindings call both adapters.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing the flags under the lock means a bit raised during the pass survives
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // On the first pass mOldBooleanTrue is still false, so its argument slot receives false. On
      // later full rebinds it receives true, while the literal true argument is the same every
      // time.
      BindingAdapters.setSystemInsetPadding(this.motionLayout, false, false, false, mOldBooleanTrue, false, false, false, true);
      BindingAdapters.setSystemInsetPadding(this.nativeContainer, false, mOldBooleanTrue, false, false, false, true, false, false);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Set only after both adapter calls, so each call saw the previous value.
      mOldBooleanTrue = true;
      mOldBooleanTrue = true;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
