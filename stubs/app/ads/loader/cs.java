// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class cs {
    public cs(es p0, String p1, int p2) {}
}
