/*
 * Runnable that copies the player's current position into the view. It reposts itself on the view
 * every 500 ms until the view's ended flag is set. PlayerEventListener sets that flag when
 * playback ends and clears it when playback starts.
 */
package app.playcontrol;

import com.garterix.social.catcher.facebook.ui.player_view.PlayControllerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class SeekBarUpdater implements Runnable {

    public final PlayControllerView view;

    public SeekBarUpdater(PlayControllerView playControllerView) {
        this.view = playControllerView;
    }

    @Override
    public void run() {
        Integer num;
        SimpleExoPlayer player = this.view.player;
        if (player == null) {
            num = null;
        } else {
            // The long position is cast to int, so positions past Integer.MAX_VALUE ms wrap.
            num = Integer.valueOf((int) Long.valueOf(player.getCurrentPosition()).longValue());
        }
        if (num != null) {
            this.view.setCurrentTime(num.intValue());
        }
        // A null player skips the update but still reschedules, so the loop keeps going until
        // ended becomes true.
        if (!this.view.ended) {
            this.view.postDelayed(this, 500L);
        }
    }
}
