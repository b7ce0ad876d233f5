/*
 * A single shared instance whose public enabled field is read and written directly; it starts
 * true.
 */
package adsettings;

/**
 * The app-wide ads switch that every screen reads before it loads or shows an ad. Nothing in the
 * app turns it off, so ads stay on unless code (a test, for one) sets enabled to false.
 */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public boolean enabled = true;
}
