// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class ul1 {
    public static void H(ul1 p0, nl1 p1) {}
}
