/*
 * Lets one Observer class serve two player-state streams of a VideoPlayerActivity, with one
 * instance created for each stream.
 */
package app.player.observers;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.activity.VideoPlayerActivity;

import playback.MediaItem;

public final class PlayerStateObserver implements Observer {
      // Selects which activity callback receives the observed value
      public final int kind;
      public final  VideoPlayerActivity activity;

      public PlayerStateObserver(VideoPlayerActivity activity, int kind) {
          this.kind = kind;
          this.activity = activity;
      }

        @Override
        public void onChanged(Object it) {
            // Kind 0 casts the value to MediaItem for attachPlayer; any other kind casts to
            // Boolean for setLoading, so a value of the wrong type throws ClassCastException.
            switch (kind) {
                case 0:
                    VideoPlayerActivity.attachPlayer(activity, (MediaItem) it);
                    return;
                default:
                    VideoPlayerActivity.setLoading(activity, (Boolean) it);
                    return;
            }
        }
    }
