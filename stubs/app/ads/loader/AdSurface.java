// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class AdSurface extends JsBridge {
    public Context getContext() { return null; }
}
