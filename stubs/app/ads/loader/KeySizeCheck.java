// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class KeySizeCheck {
    public static void validate(Object p0) {}
}
