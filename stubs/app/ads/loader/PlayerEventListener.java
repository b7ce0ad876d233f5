// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class PlayerEventListener {
    public void onPlaybackStateChanged(int p0) {}
    public void sendEvent(String p0, PlayerError p1) {}
}
