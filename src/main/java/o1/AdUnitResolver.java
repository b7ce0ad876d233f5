/*
 * A static utility that scans the parsed units in list order and returns the id of the first one
 * on AdMob, ignoring every other network.
 */
package o1;

import adunit.AdNetwork;
import adunit.AdUnit;
import adunit.AdUnitParser;

/** Picks the ad unit to load from a config value (a JSON list of ad units by network). */
public final class AdUnitResolver {
    private AdUnitResolver() {
    }

    /** The first AdMob unit id of the value, or "" when it names none. */
    public static String resolve(String value) {
        for (AdUnit adUnit : AdUnitParser.parseAdUnits(value)) {
            if (adUnit.network == AdNetwork.AD_MOB) {
                return adUnit.id;
            }
        }
        return "";
    }
}
