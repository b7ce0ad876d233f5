// Stand-in for an SDK playback controller whose listener the app's merged callback implements (not served).
package playback;

public class PlaybackController {
    public interface Listener {
    }
}
