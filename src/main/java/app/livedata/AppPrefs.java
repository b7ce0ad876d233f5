/*
 * Exposes one static SharedPreferences slot, null until some code assigns it.
 */
package app.livedata;

import android.content.SharedPreferences;

public final class AppPrefs {
    public static SharedPreferences prefs;
}
