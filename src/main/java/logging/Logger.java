/*
 * A static log front. log sends each message, with no arguments, to every Handler in the
 * replaceable handlers array. error goes straight to Logcat and skips the handlers.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log. Every line goes to each registered handler; the default handler writes to
 * Logcat.
 */
public final class Logger {
    private static final String TAG = "Downloader";

    public interface Handler {
        void log(String message, Object[] args);
    }

    /**
     * Messages from log pass no args, so they never go through String.format and a % in them is
     * logged as is.
     */
    public static Handler[] handlers = {
            (message, args) -> Log.d(TAG, args.length == 0 ? message : String.format(message, args))
    };

    public static void log(String message) {
        for (Handler handler : handlers) {
            handler.log(message, new Object[0]);
        }
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
