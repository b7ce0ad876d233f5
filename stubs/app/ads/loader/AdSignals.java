// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class AdSignals {
    public AdSignals() {}
    public AdSignals(Object p0, Object p1) {}
}
