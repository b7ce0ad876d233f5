/*
 * Declares the view fields of the home screen layout and the static factories that inflate or bind
 * it, while HomeFragmentBindingImpl supplies the binding logic. The non-deprecated bind and
 * inflate methods pass DataBindingUtil's default component to their deprecated counterparts, which
 * hand R.layout.home_fragment to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * Declares no variables; each public view field is final and set once in the constructor.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBar;
    @NonNull
    public final FrameLayout lineHorizontal;
    @NonNull
    public final RecyclerView listRv;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final AppCompatTextView titleTxt;
    @NonNull
    public final View triggerAdIcon;
    @NonNull
    public final FrameLayout triggerBtn;

    /**
     * The views arrive in the order HomeFragmentBindingImpl casts them from its slot array, so
     * reordering these parameters means reordering that call too.
     */
    public HomeFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, View view2, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.actionBar = constraintLayout;
        this.lineHorizontal = frameLayout;
        this.listRv = recyclerView;
        this.logoIcon = appCompatImageView;
        this.moreButton = appCompatImageView2;
        this.titleTxt = appCompatTextView;
        this.triggerAdIcon = view2;
        this.triggerBtn = frameLayout2;
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the binding ViewDataBinding returns for the home_fragment layout; obj is the
        // binding component and may be null.
        return (HomeFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.home_fragment);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, viewGroup, z, obj);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, null, false, obj);
    }
}
