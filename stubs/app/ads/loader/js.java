// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class js {
    public js(os p0, ns p1, es p2) {}
    public js(os p0, es p1, n0.a_2 p2) {}
}
