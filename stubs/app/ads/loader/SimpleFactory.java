// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class SimpleFactory extends Provider {
    public SimpleFactory(Provider p0, int p1) {}
}
