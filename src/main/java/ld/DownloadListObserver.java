/*
 * A LiveData Observer that forwards each list to a static DownloadFragment method, together with
 * the fragment it was built for. The List is raw, so element types are not checked here.
 */
package ld;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.function.download.DownloadFragment;

import java.util.List;

/** Hands the downloads tab each new list of rows. */
public final class DownloadListObserver implements Observer<List> {
    private final DownloadFragment fragment;

    public DownloadListObserver(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        DownloadFragment.onDownloadListChanged(fragment, list);
    }
}
