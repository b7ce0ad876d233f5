// Stand-in for the shrunk build's media2 MediaPlayer$8 notifier and its accessor a (media2 keeps its MediaPlayer$8 package-private).
package media2;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer$8 {
    public static void a(MediaPlayer$8 notifier, SessionPlayer.PlayerCallback callback) {
    }
}
