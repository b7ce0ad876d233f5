// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class q10 implements m10 {
    public void e() {}
}
