/*
 * Gives typed access to the six views of the popup_menu_dialog layout: a SwitchCompat and five
 * text views. The constructor assigns each final field once from arguments supplied by a binding
 * subclass, and the static factories inflate or bind R.layout.popup_menu_dialog. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or the inherited bind and cast the result. No
 * bindable variable is declared, so the binding only exposes views.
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

public abstract class PopupMenuDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat darkModeSw;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView darkModeTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView disclaimerTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateAppTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareAppTxt;

    /**
     * Parameters are positional: a subclass must pass the switch first and then the five text
     * views in this order. Swapping two text views would still compile but point the fields at the
     * wrong views.
     */
    public PopupMenuDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat darkModeSw
        , androidx.appcompat.widget.AppCompatTextView darkModeTxt
        , androidx.appcompat.widget.AppCompatTextView disclaimerTxt
        , androidx.appcompat.widget.AppCompatTextView privacyTxt
        , androidx.appcompat.widget.AppCompatTextView rateAppTxt
        , androidx.appcompat.widget.AppCompatTextView shareAppTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darkModeSw = darkModeSw;
        this.darkModeTxt = darkModeTxt;
        this.disclaimerTxt = disclaimerTxt;
        this.privacyTxt = privacyTxt;
        this.rateAppTxt = rateAppTxt;
        this.shareAppTxt = shareAppTxt;
    }
    /**
     * With attachToRoot true and a non-null root the inflated view is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static PopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupMenuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads do the actual inflation; the forms above only supply the default
     * component and forward here.
     */
    @Deprecated
    @NonNull
    public static PopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupMenuDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_menu_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view is detached and gets no parent
        // layout parameters.
        return (PopupMenuDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_menu_dialog, null, false, bindingComponent);
    }
    @Deprecated
    public static PopupMenuDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited static bind takes the component first and the layout id last.
        return (PopupMenuDialogBinding)bind(bindingComponent, view, R.layout.popup_menu_dialog);
    }
}
