// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class QuadFactory extends Provider {
    public QuadFactory(Provider p0, Provider p1, Provider p2, Provider p3, int p4) {}
}
