/*
 * Wraps the private SharedPreferences file splash_prefs behind a static instance. instance stays
 * null until the app assigns it, so anything that reads it earlier gets nothing to call.
 */
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The splash screen's stored flags (is_first_time_open_app). The app sets instance at start, e.g.
 * SplashPrefs.instance = new SplashPrefs(context).
 */
public final class SplashPrefs {
    public static SplashPrefs instance;

    public final SharedPreferences prefs;

    public SplashPrefs(Context context) {
        prefs = context.getSharedPreferences("splash_prefs", Context.MODE_PRIVATE);
    }
}
