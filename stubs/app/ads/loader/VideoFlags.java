// Stand-in for the Google Mobile Ads SDK type of t20.z (not served).
package app.ads.loader;

public class VideoFlags {
    public boolean k;
}
