/*
 * Bridges LiveData to the main screen. Each url the observed LiveData emits goes, with the held
 * fragment, to the static MainFragment.onShareOrClipboardUrl on the main thread.
 */
package share;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.function.main.MainFragment;

/** Hands each shared or pasted url to the main screen's fragment. */
public final class ShareUrlObserver implements Observer<String> {
    private final MainFragment fragment;

    public ShareUrlObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String url) {
        MainFragment.onShareOrClipboardUrl(fragment, url);
    }
}
