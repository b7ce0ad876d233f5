// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class SdkValueProvider extends Provider {
    public SdkValueProvider(SdkModule p0, int p1) {}
}
