// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class QuintFactory extends Provider {
    public QuintFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int p5) {}
}
