// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

public class VideoPlayer {
    public void handleVideoEnd() {}
}
