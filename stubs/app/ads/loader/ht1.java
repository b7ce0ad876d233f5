// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class ht1 extends mt1 {
    public ht1(long p0, long p1) {}
}
