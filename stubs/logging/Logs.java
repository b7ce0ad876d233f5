// Stand-in for a Google Mobile Ads SDK internal type (not served).
package logging;

public class Logs {
    public static void error(String p0, Throwable p1) {}
}
