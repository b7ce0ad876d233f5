/*
 * Base dialog fragment whose dialog is always a ButtonBottomSheetDialog in the
 * CustomBottomSheetDialog style; subclasses supply the content. It implements the EasyPermissions
 * callbacks, so a denied request falls back to RationaleDialog.
 */
package com.garterix.social.downloader.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.allvideodownloader.snapsave.videohd4k.R;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * A dialog fragment shown in a ButtonBottomSheetDialog. It takes the permission results that
 * PermissionsHelper forwards to it: a granted request runs the subclass's @AfterPermissionGranted
 * method, a denied one shows the rationale dialog.
 */
public class ButtonBottomSheetDialogFragment extends AppCompatDialogFragment implements EasyPermissions.PermissionCallbacks {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ButtonBottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The list becomes an array because RationaleDialog repeats the request through
        // requestPermissions, and the same requestCode is kept so the retry's result reaches the
        // same handler.
        new RationaleDialog(this, requestCode, perms.toArray(new String[0])).show();
    }
}
