// Stand-in for a Firebase SDK internal type (not served): Crashlytics' logger, which this stand-in drops.
package logging;

public class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public void debug(String message) {
    }

    public void warn(String message) {
    }
}
