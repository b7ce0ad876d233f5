// Stand-in for Firebase transport's logging helper (not served).
package logging;

public final class TransportLog {
    /**
     * All three log nothing here, unlike Firebase transport's Logging, which passes its messages
     * to android.util.Log.
     */
    public static void debug(String tag, String format, Object arg) {
    }

    public static void info(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable error) {
    }
}
