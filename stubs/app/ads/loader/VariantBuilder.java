// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class VariantBuilder {
    public VariantBuilder(AppComponent p0, int p1) {}
}
