/*
 * Concrete binding for the accept-login dialog: it resolves the views once, stores them, and then
 * keeps only the rebind bookkeeping, since the layout binds no variables or expressions. The
 * constructor maps the view tree into a six-slot array, hands slots 1 to 5 to the parent's fields
 * and keeps slot 0 as the CardView root. invalidateAll then schedules a pass, which
 * executeBindings answers by only clearing the dirty flags.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allvideodownloader.snapsave.videohd4k.R;

public class AcceptLoginDialogBindingImpl extends AcceptLoginDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each number is the view's slot in the array built by mapBindings and must match the casts in
    // the private constructor; for example, ok_btn lands in slot 5 and becomes okBtn.
    sViewsWithIds.put(R.id.title_txt, 1);
    sViewsWithIds.put(R.id.line_horizontal, 2);
    sViewsWithIds.put(R.id.cancel_btn, 3);
    sViewsWithIds.put(R.id.line_vertical, 4);
    sViewsWithIds.put(R.id.ok_btn, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView boundView;

  public AcceptLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AcceptLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Slot 0 is the root view; it is kept privately and not exposed as a public field.
    this.boundView = (androidx.cardview.widget.CardView) bindings[0];
    // Resets the root's tag before setRootTag stores this binding on the root.
    this.boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; setting it makes hasPendingBindings report true until the next
      // pass.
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
    // Stores nothing and returns true for every variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so no observable fields exist and every change callback
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so a pass only clears the flags that hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
