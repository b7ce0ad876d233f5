/*
 * A small menu dialog placed near the top end corner that offers share, privacy, rate, disclaimer
 * and a dark mode switch. onCreate reads the vertical offset from the "y" argument. onCreateView
 * inflates the binding and positions the window, and then onViewCreated wires the listeners. Theme
 * choices go through AppCompatDelegate and are stored under "theme" in AppPrefs' shared
 * preferences.
 */
package com.garterix.social.downloader.function.dialog.menu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.databinding.PopupMenuDialogBinding;

import rate.RateAppDialog;

import disclaimer.DisclaimerDialog;

import java.util.Objects;

import app.bindingadapter.AppPrefs;
import app.bindingadapter.ViewUtils;

public final class SettingMoreDialog extends DialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private PopupMenuDialogBinding _binding;
    private int translationY;

    /**
     * Throws a NullPointerException if called outside the span from onCreateView to onDestroyView,
     * when _binding is null.
     */
    private final PopupMenuDialogBinding getBinding() {
        PopupMenuDialogBinding popupMenuDialogBinding = this._binding;
        Objects.requireNonNull(popupMenuDialogBinding);
        return popupMenuDialogBinding;
    }

    private final void initOnClick() {
        getBinding().shareAppTxt.setOnClickListener(this);
        getBinding().privacyTxt.setOnClickListener(this);
        getBinding().rateAppTxt.setOnClickListener(this);
        getBinding().disclaimerTxt.setOnClickListener(this);
        // The listener is attached before setChecked below, so that call fires onCheckedChanged as
        // well. The isPressed check there keeps this first sync from switching the theme.
        getBinding().darkModeSw.setOnCheckedChangeListener(this);
        SwitchCompat switchCompat = getBinding().darkModeSw;
        Context requireContext = requireContext();
        // checked when the current UI mode is night
        switchCompat.setChecked((requireContext.getResources().getConfiguration().uiMode & 48) == 32);
    }

    private final void privacyAction() {
        Context requireContext = requireContext();
        // If no activity can handle the intent, the exception is swallowed and the dialog still
        // closes.
        try {
            requireContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://bit.ly/3sYC5Cv")));
        } catch (Exception unused) {
        }
        dismiss();
    }

    private final void rateAppAction() {
        Context context = getContext();
        if (context != null) {
            // The AppPrefs flag is cleared before the rate dialog opens. Without an attached
            // context nothing happens and the menu stays open.
            AppPrefs.shouldShowRate = false;
            new RateAppDialog(context, "").show();
        }
    }

    private final void removeBackGround(Window window) {
        Dialog dialog;
        // Below API 30 the dialog requests FEATURE_NO_TITLE (1). On every version it then gets a
        // transparent background and STYLE_NO_FRAME (2).
        if (Build.VERSION.SDK_INT < 30 && (dialog = getDialog()) != null) {
            dialog.requestWindowFeature(1);
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        setStyle(2, android.R.style.Theme);
    }

    private final void setLocalDialog(Window window, int i) {
        // With TOP | END gravity, x counts from the end edge and y from the top.
        window.setGravity(Gravity.TOP | Gravity.END);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Context requireContext = requireContext();
        attributes.x = ViewUtils.dpToPx(requireContext, 4.0f);
        Context requireContext2 = requireContext();
        // For example, if 4dp converts to 12 px and the offset is 100, the window sits 112 px
        // below the top.
        attributes.y = ViewUtils.dpToPx(requireContext2, 4.0f) + i;
        window.setAttributes(attributes);
    }

    private final void shareAppAction() {
        Context requireContext = requireContext();
        // Sends the app name as subject and a store link built from the package name through a
        // chooser. Failures are ignored, and the dialog closes either way.
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", requireContext.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + requireContext.getPackageName());
            requireContext.startActivity(Intent.createChooser(intent, "Share Application"));
        } catch (Exception unused) {
        }
        dismiss();
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only user presses get through, so programmatic setChecked calls are ignored.
        if (compoundButton.isPressed()) {
            int i = getResources().getConfiguration().uiMode & 48;
            // The mask 48 keeps the night bits. 16 (day) switches to night mode (2) and stores
            // true, while 32 (night) switches to day mode (1) and stores false. Any other value
            // changes nothing but still closes the dialog. The new switch state z is never read.
            if (i != 16) {
                if (i == 32) {
                    AppCompatDelegate.setDefaultNightMode(1);
                    SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                    sharedPreferences.edit().putBoolean("theme", false).apply();
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(2);
                SharedPreferences sharedPreferences2 = AppPrefs.sharedPreferences;
                sharedPreferences2.edit().putBoolean("theme", true).apply();
            }
            dismiss();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer id;
        // A null view gives a null id, which matches no branch, so the click is ignored.
        if (view == null) {
            id = null;
        } else {
            id = Integer.valueOf(view.getId());
        }
        int id2 = getBinding().shareAppTxt.getId();
        if (id != null && id.intValue() == id2) {
            shareAppAction();
            return;
        }
        int id3 = getBinding().privacyTxt.getId();
        if (id != null && id.intValue() == id3) {
            privacyAction();
            return;
        }
        int id4 = getBinding().rateAppTxt.getId();
        if (id != null && id.intValue() == id4) {
            rateAppAction();
            return;
        }
        int id5 = getBinding().disclaimerTxt.getId();
        if (id != null && id.intValue() == id5) {
            // The disclaimer and rate actions leave this menu open, unlike share and privacy.
            FragmentActivity requireActivity = requireActivity();
            new DisclaimerDialog(requireActivity, false).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments, or a bundle lacking "y", the offset is 0.
        if (arguments == null) {
            i = 0;
        } else {
            i = arguments.getInt("y");
        }
        this.translationY = i;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this._binding = (PopupMenuDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.popup_menu_dialog, viewGroup, false);
        Dialog dialog = getDialog();
        Window window;
        // getDialog is null when the fragment is not shown as a dialog, and then window styling is
        // skipped.
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            removeBackGround(window);
            setLocalDialog(window, this.translationY);
        }
        View root = getBinding().getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released while the fragment lives on.
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initOnClick();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
