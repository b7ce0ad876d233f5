// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

public class AdLogger {
    public static void warn(String p0) {}
    public static void debug(String p0) {}
    public static void error(String p0, Throwable p1) {}
}
