/*
 * Turns a config string into ad units. parseAdUnits parses the JSON and hands the object to
 * parseAdUnitList, which keeps only the keys that name a known network.
 */
package adunit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads ad units from the config. A list of ad units is a JSON object whose keys are network keys
 * and whose values are ad unit ids, in the order they are tried, e.g.
 * {"admob": "ca-app-pub-.../...", "fan": "123_456"}.
 */
public final class AdUnitParser {
    private AdUnitParser() {
    }

    /** An empty or malformed value gives an empty list. */
    public static List<AdUnit> parseAdUnits(String value) {
        try {
            return parseAdUnitList(new JSONObject(value));
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    /** Keys naming no known network (matched without regard to case) are skipped. */
    public static List<AdUnit> parseAdUnitList(JSONObject json) {
        List<AdUnit> adUnits = new ArrayList<>();
        // The order follows json.keys(), which for Android's JSONObject is insertion order, so
        // units keep the order they have in the config.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            for (AdNetwork network : AdNetwork.values()) {
                // Every network is checked against the key, so "AdMob" and "ADMOB" both map to
                // AD_MOB. A non-string value comes back from optString as its text.
                if (network.key.equalsIgnoreCase(key)) {
                    adUnits.add(new AdUnit(network, json.optString(key)));
                }
            }
        }
        return adUnits;
    }
}
