// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class d90 {
    public d90(hn p0) {}
}
