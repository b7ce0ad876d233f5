// Stand-in for a Google Mobile Ads SDK internal type (not served).
package logging;

public class AdLog {
    public static void warn(String p0, Throwable p1) {}
    public static void info(String p0) {}
}
