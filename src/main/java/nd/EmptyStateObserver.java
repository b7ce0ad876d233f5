/*
 * An Observer that forwards each Boolean to a static DownloadFragment method, together with the
 * fragment given at construction, so the fragment reacts only to values emitted while this
 * observer is registered.
 */
package nd;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.function.download.DownloadFragment;

/** Tells the downloads tab whether its list is empty. */
public final class EmptyStateObserver implements Observer<Boolean> {
    private final DownloadFragment fragment;

    public EmptyStateObserver(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean empty) {
        DownloadFragment.onEmptyStateChanged(fragment, empty);
    }
}
