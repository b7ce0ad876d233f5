/*
 * Lets one Observer class serve two streams of a VideoPlayerActivity, with one instance created
 * for each stream.
 */
package app.player.observers;

import androidx.lifecycle.Observer;

import com.garterix.social.downloader.activity.VideoPlayerActivity;

public final class PlayerMessageObserver implements Observer {
      // Selects which activity callback receives the observed value
      public final int kind;
      public final  VideoPlayerActivity activity;

      public PlayerMessageObserver(VideoPlayerActivity activity, int kind) {
          this.kind = kind;
          this.activity = activity;
      }

        @Override
        public void onChanged(Object it) {
            // Kind 0 casts the value to String for showTitle; any other kind casts to Boolean for
            // setFullscreen, so a value of the wrong type throws ClassCastException.
            switch (kind) {
                case 0:
                    VideoPlayerActivity.showTitle(activity, (String) it);
                    return;
                default:
                    VideoPlayerActivity.setFullscreen(activity, (Boolean) it);
                    return;
            }
        }
    }
