/*
 * Exposes the main_activity layout's root ConstraintLayout as container and provides static
 * factories that inflate or bind that layout. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.main_activity and cast the
 * result to this type.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * container is the only view passed up, taken by MainActivityBindingImpl from mapped slot 0,
     * the layout root.
     */
    public MainActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root the layout is added to root; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
    }
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited static bind takes the component first and the layout id last, the reverse
        // of this method's parameter order.
        return (MainActivityBinding)bind(bindingComponent, view, R.layout.main_activity);
    }
}
