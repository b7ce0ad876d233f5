// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class SdkProvider extends Provider {
    public SdkProvider(SdkModule p0, int p1) {}
}
