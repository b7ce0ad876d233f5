// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class SingleFactory extends Provider {
    public SingleFactory(Provider p0, int p1) {}
}
