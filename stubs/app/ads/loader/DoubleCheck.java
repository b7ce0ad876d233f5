// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class DoubleCheck extends Provider {
    public DoubleCheck(Provider p0) {}
    public static Object UNINITIALIZED;
}
