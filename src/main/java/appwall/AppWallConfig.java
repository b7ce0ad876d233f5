/*
 * Holds the trigger button's settings in public fields that callers fill in after construction: ad
 * units grouped by trigger type, a mode taken from TriggerAdTypeHelper (RANDOM by default), and
 * the wall's style.
 */
package appwall;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adunit.AdUnit;
import styles.AppWallStyle;
import trigger.AdTriggerType;
import triggertype.TriggerAdTypeHelper;

/** What the trigger button shows: the ad units of each kind, how they are shown, and the app wall's look. */
public class AppWallConfig {
    /**
     * Starts empty, so a trigger type with no entry maps to null.
     */
    public Map<AdTriggerType, List<AdUnit>> adUnits = new HashMap<>();
    /** One of the TriggerAdTypeHelper types. */
    public int triggerType = TriggerAdTypeHelper.RANDOM;
    public AppWallStyle style = new AppWallStyle();

    /** The context is accepted but not kept. */
    public AppWallConfig(Context context) {
    }
}
