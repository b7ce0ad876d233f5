// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class WideFactory extends Provider {
    public WideFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, int p10) {}
}
