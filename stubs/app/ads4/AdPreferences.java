// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

import app.ads.loader.ContentFetchThread;

/**
 * Getters return null or false; setters and waitForLoad do nothing.
 */
public class AdPreferences {
    public Object lock;
    public String fingerprint;

    public String getSavedCutout() { return null; }
    public ContentFetchThread getContentFetchThread() { return null; }
    public boolean isFingerprintDisabled() { return false; }
    public boolean isVerticalFingerprintDisabled() { return false; }
    public void setFingerprint(String p0) {}
    public void setVerticalFingerprint(String p0) {}
    public void waitForLoad() {}
    public String getVerticalFingerprint() { return null; }
}
