// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class TripleFactory extends Provider {
    public TripleFactory(Provider p0, Provider p1, Provider p2, int p3) {}
}
