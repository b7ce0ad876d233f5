// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class PairFactory extends Provider {
    public PairFactory(Provider p0, Provider p1, int p2) {}
}
