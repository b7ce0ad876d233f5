// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ConfigFlag<T> {
    public static ConfigFlag ofLong(String p0, long p1) { return null; }
    public static ConfigFlag ofBoolean(String p0, boolean p1) { return null; }
}
