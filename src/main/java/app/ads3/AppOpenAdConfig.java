/*
 * A plain mutable holder: the fields are public and both lists start empty, so a config left
 * unfilled lists no activities and no prefixes.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * What AppOpenAdManager needs: the ad unit config (an ad unit list as in the ad config), the
 * activities the ad shows over on return, and the class name prefixes of the app's other screens.
 */
public class AppOpenAdConfig {
    public String adUnitId;
    public List<Class<?>> adActivities = new ArrayList<>();
    public List<String> trackedPrefixes = new ArrayList<>();
}
