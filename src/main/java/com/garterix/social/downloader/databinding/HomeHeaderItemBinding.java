/*
 * Declares the view fields of the home header layout plus one bindable Boolean, enable, and the
 * static factories that inflate or bind R.layout.home_header_item. Reads go through getEnable,
 * while writes are left to a subclass through the abstract setEnable. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated ones, which cast what ViewDataBinding
 * returns.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class HomeHeaderItemBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so null is a third possible value besides true and false; it starts null.
     */
    @Bindable
    public Boolean mEnable;
    @NonNull
    public final View downloadBtn;
    @NonNull
    public final AppCompatTextView downloadTv;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final AppCompatEditText inputEdt;
    @NonNull
    public final View pasteLinkBg;
    @NonNull
    public final AppCompatTextView pasteLinkBtn;

    /**
     * Stores each view exactly as passed; the argument order must match the caller's casts from
     * its slot array.
     */
    public HomeHeaderItemBinding(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, View view3, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.downloadBtn = view2;
        this.downloadTv = appCompatTextView;
        this.headerView = constraintLayout;
        this.inputEdt = appCompatEditText;
        this.pasteLinkBg = view3;
        this.pasteLinkBtn = appCompatTextView2;
    }

    public static HomeHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getEnable() {
        return this.mEnable;
    }

    /**
     * getEnable only returns mEnable, so an implementation has to store into that field for reads
     * to see the new value.
     */
    public abstract void setEnable(@Nullable Boolean bool);

    @Deprecated
    public static HomeHeaderItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the binding component and may be null; the result is cast without a check.
        return (HomeHeaderItemBinding) ViewDataBinding.bind(obj, view, R.layout.home_header_item);
    }

    @Deprecated
    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HomeHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_header_item, viewGroup, z, obj);
    }

    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and detached; obj is the binding component and may be null.
        return (HomeHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_header_item, null, false, obj);
    }
}
