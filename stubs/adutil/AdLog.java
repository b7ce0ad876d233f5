// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adutil;

public class AdLog {
    public static void error(String p0, Throwable p1) {}
}
