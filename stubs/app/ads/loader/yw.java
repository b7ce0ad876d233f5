// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class yw {
    public static yw c(Object p0, Object p1) { return null; }
    public void b(Throwable p0, String p1) {}
}
