/*
 * Plain dialog that keeps the fragment, request code and permissions it was made for, so its OK
 * button can repeat that exact request through the fragment. Whether to ask again or open settings
 * is decided at click time by EasyPermissions.somePermissionPermanentlyDenied.
 */
package com.garterix.social.downloader.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.garterix.social.downloader.databinding.RationaleDialogBinding;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Says why a denied permission is needed (layout rationale_dialog). OK asks again, or, when the
 * user chose "don't ask again", opens the app's system settings; cancel only closes.
 */
public final class RationaleDialog extends Dialog {
    private final Fragment fragment;
    private final int requestCode;
    private final String[] permissions;

    public RationaleDialog(Fragment fragment, int requestCode, String[] permissions) {
        // requireContext throws unless the fragment is attached, so the dialog must be built while
        // it is.
        super(fragment.requireContext());
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RationaleDialogBinding binding = RationaleDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own shape show; the dialog is
            // full width and as tall as its content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.okBtn.setOnClickListener(v -> {
            // Dismissed first, so the dialog is gone whichever way OK continues.
            dismiss();
            if (EasyPermissions.somePermissionPermanentlyDenied(fragment, java.util.Arrays.asList(permissions))) {
                // With a permission permanently denied, asking again returns denied without a
                // prompt, so the app-details settings page for this package opens instead.
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getContext().getPackageName(), null)));
            } else {
                // Goes through the fragment, so the result returns to it with the same
                // requestCode.
                fragment.requestPermissions(permissions, requestCode);
            }
        });
        binding.cancelBtn.setOnClickListener(v -> dismiss());
    }
}
