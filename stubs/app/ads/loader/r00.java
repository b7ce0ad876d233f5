// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class r00 {
    public void a(String p0) {}
}
