// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class cc_2 {
    public Object b;
    public Object d;
    public void k(bc_2 p0) {}
}
