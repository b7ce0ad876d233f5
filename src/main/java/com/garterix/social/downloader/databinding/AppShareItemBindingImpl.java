/*
 * Binds one shared-app row: the stored AppShareItem's name and icon fields are copied into
 * appNameTxt and iconImg through BindingAdapters. setAppShareItem, called directly or via
 * setVariable with id 1, stores the item, raises dirty bit 0 and requests a rebind, while
 * invalidateAll raises bit 1. executeBindings reads and clears the bits under the instance lock.
 * If either bit was set, it reads both fields, or nulls for a null item, and pushes them to the
 * two views.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bindingadapter.BindingAdapters;

public class AppShareItemBindingImpl extends AppShareItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No id lookups are needed: all three slots (root 0, icon 1, name 2) are filled by mapBindings
    // without an id map, which is why the array size is 3.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView;

  public AppShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Tags are cleared on every mapped view once the array is built.
    this.appNameTxt.setTag(null);
    this.iconImg.setTag(null);
    this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Id 1 matches the id setAppShareItem passes to notifyPropertyChanged; any other id
        // returns false. A value that is neither null nor an AppShareItem throws
        // ClassCastException.
        if (1 == variableId) {
      setAppShareItem((share.AppShareItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAppShareItem(@Nullable share.AppShareItem AppShareItem) {
    this.mAppShareItem = AppShareItem;
    synchronized(this) {
      // OR keeps a pending bit 1, so an earlier full invalidation still applies.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    // Reading and clearing under the lock means a setter call during this pass leaves its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    share.AppShareItem appShareItem = mAppShareItem;
    java.lang.String appShareItemName = null;
    android.graphics.drawable.Drawable appShareItemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both locals null, so the row is rebound with a null name and a null
        // icon rather than keeping the previous item's values.
        if (appShareItem != null) {
          // read appShareItem.name
          appShareItemName = appShareItem.name;
          // read appShareItem.icon
          appShareItemIcon = appShareItem.icon;
        }
    }
    // Both views are updated together on any dirty bit. For example, setAppShareItem alone sets
    // 0x1, which passes the 0x3 mask.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setTextContent(this.appNameTxt, appShareItemName);
      BindingAdapters.setImageDrawable(this.iconImg, appShareItemIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appShareItem
      flag 1 (0x2L): null
    flag mapping end*/
}
