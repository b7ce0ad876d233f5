// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class b4_2 {
    public void a(int p0) {}
}
