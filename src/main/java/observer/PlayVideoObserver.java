/*
 * An Observer that relays each PlayVideoInfo to the static MainFragment.onPlayVideoInfo, along
 * with the stored fragment, so playback starts only for values emitted while it is registered.
 */
package observer;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.function.main.MainFragment;

import state.PlayVideoInfo;

/** Hands each video to play to the main screen's fragment, which starts the player. */
public final class PlayVideoObserver implements Observer<PlayVideoInfo> {
    private final MainFragment fragment;

    public PlayVideoObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PlayVideoInfo info) {
        MainFragment.onPlayVideoInfo(fragment, info);
    }
}
