// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class AdConfig {
    public String requestKey;
    public boolean overlayEnabled;
    public int orientation;
    public String adId;
    public AdIds ids;
}
