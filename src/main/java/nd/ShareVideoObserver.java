/*
 * An Observer that relays each emitted DownloadInfo to the static
 * DownloadFragment.onShareVideoChanged, along with its fragment. It keeps no state besides that
 * fragment reference.
 */
package nd;

import androidx.lifecycle.Observer;

import app.download.DownloadInfo;

import com.garterix.social.downloader.function.download.DownloadFragment;

/** Tells the downloads tab which download the user asked to share. */
public final class ShareVideoObserver implements Observer<DownloadInfo> {
    private final DownloadFragment fragment;

    public ShareVideoObserver(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DownloadInfo downloadInfo) {
        DownloadFragment.onShareVideoChanged(fragment, downloadInfo);
    }
}
