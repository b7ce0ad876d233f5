// Stand-in for a Google Mobile Ads SDK internal type (not served).
package runnables;

import adsinternal.VideoPlayer;

public class AdRunnable {
    public VideoPlayer videoPlayer;
}
