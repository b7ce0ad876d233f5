// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class hs implements Runnable {
    public hs(os p0, ns p1, es p2, int p3) {}
    @Override public void run() {}
}
