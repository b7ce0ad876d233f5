// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class hn {
    public hn(os p0, ns p1, es p2) {}
    public void G() {}
}
