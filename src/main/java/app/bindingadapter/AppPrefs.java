package app.bindingadapter;

import android.content.SharedPreferences;

/**
 * Static holders shared across the process; isReady starts false until code sets it.
 */
public final class AppPrefs {
    public static SharedPreferences preferences;
    public static boolean isReady;
}
