package app.bindingadapter;

import android.content.SharedPreferences;

/**
 * Static holders shared across the process; isReady starts false until code sets it.
 */
public final class AppPrefs {
    public static SharedPreferences sharedPreferences;
    public static boolean isReady;
    /** Armed at start while the stored rate_in_version is below 204; cleared once a rate prompt shows. */
    public static boolean shouldShowRate;
}
