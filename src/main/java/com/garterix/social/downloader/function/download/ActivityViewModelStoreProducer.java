package com.garterix.social.downloader.function.download;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import q6.NullChecks;

import rg.Producer;

import sg.ZeroArgLambda;

/**
 * Supplies the activity's ViewModelStore, which gives activity-scoped view models.
 */
public final class ActivityViewModelStoreProducer extends ZeroArgLambda implements Producer {
    public final Fragment fragment;

    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws if the fragment is not attached, so this must run only after attachment.
        ComponentActivity requireActivity = this.fragment.requireActivity();
        NullChecks.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        NullChecks.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
