// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ProviderCache {
    public static Provider wrap(Provider p0) { return null; }
}
