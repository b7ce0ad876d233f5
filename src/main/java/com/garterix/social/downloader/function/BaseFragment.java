/*
 * Base fragment that logs each lifecycle callback it overrides and routes runtime permission
 * results to a shared helper. Logging is gated by getTagLog, which returns an empty string here,
 * so nothing is logged unless a subclass returns a non-empty tag. The permission and rationale
 * callbacks do nothing, leaving subclasses to override the ones they need.
 */
package com.garterix.social.downloader.function;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import logging.Logger;

import app.media.PermissionsHelper;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Final, so every subclass shares the same gate: an empty tag suppresses the line, and a
     * non-empty tag produces one line holding the tag and msg.
     */
    public final void log(String msg) {
        String tag = this.getTagLog();
        boolean _tmp = tag.length() > 0;
        if (_tmp) {
            Logger.log("JDOE_LIFECYCLE " + tag + ": " + msg);
        }

    }

    /**
     * Subclasses override this to turn logging on.
     */
    public String getTagLog() {
        return "";
    }

    /**
     * Empty hook that subclasses override.
     */
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        this.log("onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        this.log("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        this.log("onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        this.log("onPause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.log("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.log("onDestroyView");
        super.onDestroyView();
    }

    /**
     * The four permission callbacks below are empty, so a subclass that does not override them
     * ignores the outcome.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public  View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        this.log("onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each result is handed to the shared helper together with this fragment, and super is not
     * called here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,
        int[] grantResults) {
        PermissionsHelper.INSTANCE.forwardPermissionResult(this, requestCode, permissions, grantResults);
    }
}
