/*
 * Holds the story pager's state as LiveData: the current user index, the index to jump to, a
 * dismiss flag and a touch-disable flag. Callers read them through read-only getters and change
 * them only through the setter methods. The story list, loading more stories and replacing a story
 * are all passed to the StoriesGridViewModel given at construction, so the pager and the grid work
 * on one shared list.
 */
package com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garterix.social.catcher.facebook.screen.stories.grid.viewmodel.StoriesGridViewModel;

import java.util.List;

import items.StoriesListItem;

public final class StoriesPagerViewModel extends ViewModel {
    private final MutableLiveData<Integer> _currUserIndex;
    private final MutableLiveData<Integer> _userStoriesIndex;
    private final MutableLiveData<Boolean> _dismiss;
    private final MutableLiveData<Boolean> _disableTouch;
    private final StoriesGridViewModel storiesGridVM;

    public StoriesPagerViewModel(StoriesGridViewModel storiesGridVM, int currUserIndex) {
        this.storiesGridVM = storiesGridVM;

        // Both indexes start at the same value, so the jump target and the current position agree
        // before the first swipe.
        this._userStoriesIndex = new MutableLiveData<>(currUserIndex);
        this._currUserIndex = new MutableLiveData<>(currUserIndex);
        this._disableTouch = new MutableLiveData<>(false);
        this._dismiss = new MutableLiveData<>(false);
    }

    public final LiveData<Integer> getCurrUserIndex() {
        return _currUserIndex;
    }

    public final LiveData<Integer> getUserStoriesIndex() {
        return _userStoriesIndex;
    }

    public final LiveData<Boolean> getDisableTouch() {
        return _disableTouch;
    }

    public final LiveData<Boolean> getDismiss() {
        return _dismiss;
    }

    public final LiveData<List<StoriesListItem>> getStoriesResult() {
        return storiesGridVM.getStoriesResult();
    }

    public final void setCurrentUserIndex(int userIndex) {
        _currUserIndex.setValue(userIndex);
    }
    /**
     * Sets the jump target, not the current position; setCurrentUserIndex records where the pager
     * actually is.
     */
    public final void goToUserIndex(int userIndex){
        _userStoriesIndex.setValue(userIndex);
    }

    public final void dismiss() {
        _dismiss.setValue(true);
    }

    /**
     * Sets the flag back to false after dismiss; LiveData replays its last value to new observers,
     * so a leftover true would otherwise be delivered again.
     */
    public final void clearDismiss() {
        _dismiss.setValue(false);
    }

    public final void setDisableTouch(boolean isDisable) {
        _disableTouch.setValue(isDisable);
    }

    public final void loadMore() {
        storiesGridVM.loadMore();
    }

    public final void replaceUserStory(StoriesListItem old, StoriesListItem newStory) {
        storiesGridVM.replaceUserStory(old, newStory);

    }
}
