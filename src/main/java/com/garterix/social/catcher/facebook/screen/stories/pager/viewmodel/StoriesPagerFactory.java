/*
 * Supplies a ViewModelProvider factory that builds a StoriesPagerViewModel from a shared
 * StoriesGridViewModel and a starting index, so the lifecycle provider can create a view model
 * whose constructor takes arguments.
 */
package com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.social.catcher.facebook.screen.stories.grid.viewmodel.StoriesGridViewModel;

public final class StoriesPagerFactory implements ViewModelProvider.Factory {
    private final StoriesGridViewModel storiesGridVM;
    private final int index;

    public StoriesPagerFactory(StoriesGridViewModel storiesGridVM, int index) {
        this.storiesGridVM = storiesGridVM;
        this.index = index;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts StoriesPagerViewModel or any supertype of it and throws for any other class, so
        // the unchecked cast below always matches the request.
        if (!modelClass.isAssignableFrom(StoriesPagerViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        //noinspection unchecked
        return (T) new StoriesPagerViewModel(storiesGridVM, index);
    }
}
