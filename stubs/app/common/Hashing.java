// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.common;

public class Hashing {
    public static int mixString(String p0, int p1, int p2) { return 0; }
}
