/*
 * Builds MainFragmentViewModel instances that carry the activity-scoped MainActivityViewModel,
 * which a default factory cannot supply; MainFragment installs it for its graph-scoped view model.
 */
package com.garterix.social.downloader.function.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.social.downloader.activity.MainActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MainFragmentViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private final MainActivityViewModel activityViewModel;

    public MainFragmentViewModelFactory(@NotNull MainActivityViewModel activityViewModel) {
        Intrinsics.checkNotNullParameter(activityViewModel, "activityViewModel");
        this.activityViewModel = activityViewModel;
    }

    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts MainFragmentViewModel or any supertype of it, such as ViewModel itself; any
        // other class throws IllegalArgumentException. Each call returns a new instance sharing
        // the same activity view model.
        if (!modelClass.isAssignableFrom(MainFragmentViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T)(new MainFragmentViewModel(this.activityViewModel));
        }
    }
}
