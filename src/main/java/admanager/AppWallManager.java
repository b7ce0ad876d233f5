/*
 * A single shared holder, reached through instance, for the activity and config that trigger ads
 * are shown with. Its fields are public and set directly.
 */
package admanager;

import android.app.Activity;

import java.lang.ref.WeakReference;

import appwall.AppWallConfig;

/**
 * Holds what the trigger button needs to show its ads: the activity to show them over and the
 * config (ad units by kind, show type, app wall style). Both stay null until the main screen sets them.
 */
public final class AppWallManager {
    public static final AppWallManager instance = new AppWallManager();

    /** Held weakly so the manager does not keep a finished activity alive. */
    public WeakReference<Activity> activityRef;
    public AppWallConfig config;
}
