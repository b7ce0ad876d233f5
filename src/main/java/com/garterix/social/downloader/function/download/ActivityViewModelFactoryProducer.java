package com.garterix.social.downloader.function.download;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import q6.NullChecks;

import rg.Producer;

import sg.ZeroArgLambda;

/**
 * Supplies the activity's default factory for activity-scoped view models. It throws if the
 * fragment is not attached.
 */
public final class ActivityViewModelFactoryProducer extends ZeroArgLambda implements Producer {
    public final Fragment fragment;

    public ActivityViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity requireActivity = this.fragment.requireActivity();
        NullChecks.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
