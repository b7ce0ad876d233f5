// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class ds {
    public ds(es p0, js p1) {}
}
