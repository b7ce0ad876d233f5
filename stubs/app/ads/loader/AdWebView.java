// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class AdWebView {
    public void setEnabled(boolean p0) {}
    public void setOverlayShown(boolean p0) {}
}
