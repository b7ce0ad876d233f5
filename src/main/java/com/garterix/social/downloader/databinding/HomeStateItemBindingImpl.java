/*
 * Drives which views of the home state card are shown, from a single HomeState value. setState
 * stores the value, sets dirty bit 0x1, notifies property 11 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. When the rebind runs, executeBindings snapshots and clears the flags. It
 * then derives one boolean per state, true when the current state differs from it, and hands each
 * boolean to BindingAdapters.setGoneIf for the views grouped under that state.
 */
package com.garterix.social.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bindingadapter.BindingAdapters;
import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.home.HomeState;

public class HomeStateItemBindingImpl extends HomeStateItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only parent_cl is found by id, at slot 15; slots 1 to 14 hold views that carry binding
        // expressions and are found through their layout tags, and slot 0 is the root card, giving
        // sixteen slots.
        sViewsWithIds.put(R.id.parent_cl, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public HomeStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example agreeTxt is slot 11 and wifiImg slot
        // 1, so each cast must stay matched to the parent constructor's parameter position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing each tag after mapping removes the binding marker from the view; parentCl is
        // left alone since it was located by id.
        this.agreeTxt.setTag(null);
        this.loadingPg.setTag(null);
        this.loadingText.setTag(null);
        this.loadingView.setTag(null);
        this.loginTxt.setTag(null);
        // The root card is kept here because the parent declares no field for it.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.noDataImg.setTag(null);
        this.noInternetTxt.setTag(null);
        this.noUnavailableTxt.setTag(null);
        this.postImg.setTag(null);
        this.postTxt.setTag(null);
        this.privateImg.setTag(null);
        this.privateTxt.setTag(null);
        this.tryAgainTxt.setTag(null);
        this.wifiImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x3, so either this bit or setState's 0x1 triggers
                // the full visibility pass.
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
        // Id 11 is the state variable, the same id passed to notifyPropertyChanged in setState.
        if (11 == variableId) {
            setState((com.garterix.social.downloader.function.home.HomeState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garterix.social.downloader.function.home.HomeState State) {
        this.mState = State;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that is already set, and the lock pairs with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are told first; requestRebind schedules executeBindings for
        // later instead of running it in this call.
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
            // Reading and zeroing under one lock means a setState arriving during the pass re-arms
            // the flag for the next rebind instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeState state = mState;
        boolean stateNotNoInternet = false;
        boolean stateNotResultError = false;
        boolean stateNotNeedLogin = false;
        boolean stateNotPostLink = false;
        boolean stateNotLoadingData = false;

        // A null state differs from every constant, so all five flags become true.
        if ((dirtyFlags & 0x3L) != 0) {
            stateNotNoInternet = state != HomeState.NO_INTERNET;
            stateNotResultError = state != HomeState.RESULT_ERROR;
            stateNotNeedLogin = state != HomeState.RESULT_NEED_LOGIN;
            stateNotPostLink = state != HomeState.RESULT_POST_LINK;
            stateNotLoadingData = state != HomeState.LOADING_DATA;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each state owns a group of views that receive false while it is current. For
            // LOADING_DATA only loadingPg, loadingText and loadingView get false and the other
            // eleven get true; for RESULT_ERROR only noDataImg and noUnavailableTxt get false.
            // parentCl and the root card are never passed.
            BindingAdapters.setGoneIf(this.agreeTxt, stateNotPostLink);
            BindingAdapters.setGoneIf(this.loadingPg, stateNotLoadingData);
            BindingAdapters.setGoneIf(this.loadingText, stateNotLoadingData);
            BindingAdapters.setGoneIf(this.loadingView, stateNotLoadingData);
            BindingAdapters.setGoneIf(this.loginTxt, stateNotNeedLogin);
            BindingAdapters.setGoneIf(this.noDataImg, stateNotResultError);
            BindingAdapters.setGoneIf(this.noInternetTxt, stateNotNoInternet);
            BindingAdapters.setGoneIf(this.noUnavailableTxt, stateNotResultError);
            BindingAdapters.setGoneIf(this.postImg, stateNotPostLink);
            BindingAdapters.setGoneIf(this.postTxt, stateNotPostLink);
            BindingAdapters.setGoneIf(this.privateImg, stateNotNeedLogin);
            BindingAdapters.setGoneIf(this.privateTxt, stateNotNeedLogin);
            BindingAdapters.setGoneIf(this.tryAgainTxt, stateNotNoInternet);
            BindingAdapters.setGoneIf(this.wifiImg, stateNotNoInternet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
