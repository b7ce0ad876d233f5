/*
 * Lets ViewModelProvider build a StoryDetailViewModel, which needs constructor arguments. The
 * factory supplies the pager view model and a page index, both fixed when the factory is made.
 */
package com.garterix.social.catcher.facebook.screen.stories.detail.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel.StoriesPagerViewModel;

/**
 * Builds the StoryDetailViewModel of one pager page: the page's user index in the pager's list,
 * and the pager view model it reads that list from.
 */
public final class StoryDetailFactory implements ViewModelProvider.Factory {
    private final StoriesPagerViewModel storiesPagerVM;
    private final int index;

    public StoryDetailFactory(StoriesPagerViewModel storiesPagerVM, int index) {
        this.storiesPagerVM = storiesPagerVM;
        this.index = index;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts StoryDetailViewModel and its supertypes, such as ViewModel. Any
        // other class throws.
        if (!modelClass.isAssignableFrom(StoryDetailViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        //noinspection unchecked
        return (T) new StoryDetailViewModel(storiesPagerVM, index);
    }
}
