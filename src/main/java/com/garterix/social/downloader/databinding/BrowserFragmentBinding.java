/*
 * Abstract binding for the browser_fragment layout that exposes the layout's FragmentContainerView
 * and provides static bind and inflate entry points. Each non-deprecated entry point supplies
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload asks
 * ViewDataBinding to bind or inflate against R.layout.browser_fragment and casts the result to
 * this type.
 */
package com.garterix.social.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allvideodownloader.snapsave.videohd4k.R;

/**
 * LayoutBinding for [R.layout.browser_fragment]
 */
public abstract class BrowserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView browserContainer;

    /**
     * Subclasses pass in the container view already resolved from the layout. The field is final,
     * so this reference cannot change after construction.
     */
    public BrowserFragmentBinding(Object parent, View view, int numBindings, FragmentContainerView browserContainer) {
        super(parent, view, numBindings);
        this.browserContainer = browserContainer;
    }

    public static BrowserFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding match the view to this layout's binding. The
        // returned ViewDataBinding is then cast to this abstract type.
        return (BrowserFragmentBinding) ViewDataBinding.bind(component, view, R.layout.browser_fragment);
    }

    @Deprecated
    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (BrowserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_fragment, root,
                attachToRoot, component);
    }

    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attachToRoot leave the inflated root detached, so the caller
        // must add it to a view hierarchy itself.
        return (BrowserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_fragment, null,
                false, component);
    }
}
