/*
 * An Observer that passes each NavigateAction from LiveData to the static
 * MainFragment.onNavigateAction, together with the fragment given at construction. It keeps no
 * other state.
 */
package observer;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.function.main.MainFragment;

import state.NavigateAction;

/** Hands each navigation action of the main screen's view model to its fragment. */
public final class DownloadListObserver implements Observer<NavigateAction> {
    private final MainFragment fragment;

    public DownloadListObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NavigateAction action) {
        MainFragment.onNavigateAction(fragment, action);
    }
}
