/*
 * Lists the trigger ad kinds with their config keys. On every call it looks up a kind's ad units
 * in the JSON config fetched through AdUnitIds, re-reading and re-parsing the config each time
 * with nothing cached.
 */
package trigger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import adunit.AdUnit;
import adunit.AdUnitParser;
import remoteconfig.AdUnitIds;

/**
 * The kinds of trigger ad (the ad the trigger button opens). key names the kind in the config
 * snapsave_trigger_ad_unit, a JSON object of ad unit lists by kind.
 */
public enum AdTriggerType {
    INTERSTITIAL("interstitial"),
    NATIVE("native");

    public final String key;

    AdTriggerType(String key) {
        this.key = key;
    }

    /** This kind's ad units from snapsave_trigger_ad_unit (key matched without regard to case); empty if none. */
    public List<AdUnit> adUnits() {
        try {
            JSONObject json = new JSONObject(AdUnitIds.getString("snapsave_trigger_ad_unit"));
            // Keys are compared one by one instead of fetched with get, so "Interstitial" or
            // "NATIVE" in the config still match; the first match in iteration order wins.
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String name = keys.next();
                if (key.equalsIgnoreCase(name)) return AdUnitParser.parseAdUnitList(json.getJSONObject(name));
            }
        } catch (JSONException e) {
            // a malformed config gives no ad units
        }
        // Reached when no key matches or a JSONException was thrown, for example when the matched
        // value isn't an object; a new list is returned each time.
        return new ArrayList<>();
    }
}
