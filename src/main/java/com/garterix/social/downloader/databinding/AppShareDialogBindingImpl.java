/*
 * Drives the share dialog's two-way visibility switch: a Boolean loading state picks the flags
 * handed to listApp and progressPg. setLoadingState, called directly or via setVariable with id 8,
 * stores the value, raises dirty bit 0 and requests a rebind; invalidateAll raises bit 1 instead.
 * executeBindings reads and clears those bits under the instance lock and unboxes the state,
 * reading null as false. It then passes opposite flags to BindingAdapters.setGoneIf for listApp
 * and progressPg.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allvideodownloader.snapsave.videohd4k.R;

import app.bindingadapter.BindingAdapters;

public class AppShareDialogBindingImpl extends AppShareDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 and 2 (listApp and progressPg) are not listed because mapBindings fills them without
    // an id entry; these ids fill slots 3 to 5.
    sViewsWithIds.put(R.id.line_horizontal_expand, 3);
    sViewsWithIds.put(R.id.parent_cl, 4);
    sViewsWithIds.put(R.id.title_txt, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView;

  public AppShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AppShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.listApp.setTag(null);
    // Slot 0 is the root, kept privately as boundView.
    this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView.setTag(null);
    this.progressPg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 marks everything stale; the 0x3 mask in executeBindings accepts it just as it
      // accepts bit 0.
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
        // Only id 8 is accepted, the same id setLoadingState reports to notifyPropertyChanged. Any
        // other id returns false and leaves the state untouched, and a non-Boolean value fails the
        // cast with ClassCastException.
        if (8 == variableId) {
      setLoadingState((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoadingState(@Nullable java.lang.Boolean LoadingState) {
    this.mLoadingState = LoadingState;
    synchronized(this) {
      // OR keeps a pending bit 1 from invalidateAll, so a queued full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 8 are told before the rebind is requested.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loadingState = mLoadingState;
    boolean booleanBooleanLoadingStateFalseBooleanLoadingFalseJavaLangObjectNull = false;
    boolean loadingStateAndroidDatabindingViewDataBindingSafeUnboxLoadingState = false;

    // Example: with loadingState null, safeUnbox yields false, so listApp receives true and
    // progressPg false. After setLoadingState(true), listApp receives false and progressPg true.
    if ((dirtyFlags & 0x3L) != 0) {



        // read loadingState
        loadingStateAndroidDatabindingViewDataBindingSafeUnboxLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(loadingState);
        // read !loadingState
        booleanBooleanLoadingStateFalseBooleanLoadingFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!loadingStateAndroidDatabindingViewDataBindingSafeUnboxLoadingState));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both calls always run in the same pass with opposite flags, so the two views never receive
      // the same value from one pass.
      BindingAdapters.setGoneIf(this.listApp, booleanBooleanLoadingStateFalseBooleanLoadingFalseJavaLangObjectNull);
      BindingAdapters.setGoneIf(this.progressPg, loadingStateAndroidDatabindingViewDataBindingSafeUnboxLoadingState);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingState
      flag 1 (0x2L): null
    flag mapping end*/
}
