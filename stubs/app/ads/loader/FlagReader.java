// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class FlagReader {
    public <T> T get(ConfigFlag<T> p0) { return null; }
}
