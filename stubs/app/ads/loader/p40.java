// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class p40 {
    public i40 E;
    public Object M0() { return null; }
    public void Y(String p0, ds p1) {}
}
