// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ContentFingerprint {
    public int score;
    public Object lock;
    public String fingerprint;
    public String altFingerprint;
    public String verticalFingerprint;
}
