// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class MediaEventRelay {
    public void onReady() {}
    public void onPlaying() {}
    public void onCompleted() {}
}
