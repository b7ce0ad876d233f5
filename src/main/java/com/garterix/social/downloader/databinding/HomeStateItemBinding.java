/*
 * Declares the typed view handles and the state variable for the home_state_item layout, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.home_state_item and casts the result. The fifteen view fields are assigned once in the
 * constructor from the subclass's mapped array. mState is read through getState and written by the
 * subclass's setState, which also schedules the visibility refresh.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.home.HomeState;

public abstract class HomeStateItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agreeTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentCl;
    @NonNull
    public final ProgressBar loadingPg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loadingText;
    @NonNull
    public final View loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView noDataImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noInternetTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noUnavailableTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView postImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView postTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView privateImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privateTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tryAgainTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wifiImg;
    // variables
    @Bindable
    public HomeState mState;

    /**
     * Arguments are positional: the subclass passes array slots in exactly this sequence, so
     * parentCl arrives ninth here although its field is declared second; swapping two views of the
     * same type would still compile but point fields at the wrong views.
     */
    public HomeStateItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView agreeTxt
        , ProgressBar loadingPg
        , androidx.appcompat.widget.AppCompatTextView loadingText
        , View loadingView
        , androidx.appcompat.widget.AppCompatTextView loginTxt
        , androidx.appcompat.widget.AppCompatImageView noDataImg
        , androidx.appcompat.widget.AppCompatTextView noInternetTxt
        , androidx.appcompat.widget.AppCompatTextView noUnavailableTxt
        , androidx.constraintlayout.widget.ConstraintLayout parentCl
        , androidx.appcompat.widget.AppCompatImageView postImg
        , androidx.appcompat.widget.AppCompatTextView postTxt
        , androidx.appcompat.widget.AppCompatImageView privateImg
        , androidx.appcompat.widget.AppCompatTextView privateTxt
        , androidx.appcompat.widget.AppCompatTextView tryAgainTxt
        , androidx.appcompat.widget.AppCompatImageView wifiImg
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // HomeStateItemBindingImpl passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTxt = agreeTxt;
        this.loadingPg = loadingPg;
        this.loadingText = loadingText;
        this.loadingView = loadingView;
        this.loginTxt = loginTxt;
        this.noDataImg = noDataImg;
        this.noInternetTxt = noInternetTxt;
        this.noUnavailableTxt = noUnavailableTxt;
        this.parentCl = parentCl;
        this.postImg = postImg;
        this.postTxt = postTxt;
        this.privateImg = privateImg;
        this.privateTxt = privateTxt;
        this.tryAgainTxt = tryAgainTxt;
        this.wifiImg = wifiImg;
    }
    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind; null is accepted and
     * leaves every state-specific view flagged as not current.
     */
    public abstract void setState(@Nullable HomeState State);
    /**
     * Returns null until setState has been called.
     */
    @Nullable
    public HomeState getState() {
        return mState;
    }
    /**
     * With attachToRoot true and a non-null root the inflated layout is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static HomeStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static HomeStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated home_state_item view instead of creating a new one.
     */
    @NonNull
    public static HomeStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeStateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_state_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static HomeStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeStateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_state_item, null, false, bindingComponent);
    }
    @Deprecated
    public static HomeStateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind, whose argument order puts the component
        // first and the layout id last.
        return (HomeStateItemBinding)bind(bindingComponent, view, R.layout.home_state_item);
    }
}
