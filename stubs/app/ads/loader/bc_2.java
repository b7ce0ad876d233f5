// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class bc_2 {
    public bc_2(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {}
    public int k;
    public void b() {}
}
