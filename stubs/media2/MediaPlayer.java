// Stand-in for media2's MediaPlayer.SessionPlayerCallbackNotifier, which androidx.media2.player keeps package-private.
package media2;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer {
    public interface SessionPlayerCallbackNotifier {
        void callCallback(SessionPlayer.PlayerCallback callback);
    }
}
