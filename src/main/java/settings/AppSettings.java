/*
 * Holds one mutable, process-wide instance whose flag stays true until some code clears it.
 */
package settings;

/** App-wide switches read by the ad code; the app open ad may show unless canShowAppOpenAd is cleared. */
public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    public boolean canShowAppOpenAd = true;
}
