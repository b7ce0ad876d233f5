// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class bs {
    public void r(String p0, Object p1) {}
    public void j() {}
}
