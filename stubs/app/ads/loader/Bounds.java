// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class Bounds {
    public static Bounds EMPTY;
    public static Bounds copyFrom(byte[] p0, int p1, int p2) { return null; }
    public static int checkRange(int p0, int p1, int p2) { return 0; }
    public static void checkIndex(int p0, int p1) {}
}
