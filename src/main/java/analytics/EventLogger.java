/*
 * Only stores the version in shared preferences, replacing any earlier value. apply writes it in
 * the background.
 */
package analytics;

import app.bindingadapter.AppPrefs;

/**
 * Records that the user answered the rate prompt (rated the app or sent feedback) in the given
 * app version; MainActivity arms the prompt only while the stored rate_in_version is below 204.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(int version) {
        AppPrefs.sharedPreferences.edit().putInt("rate_in_version", version).apply();
    }
}
