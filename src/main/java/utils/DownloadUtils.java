/*
 * Scans the parsed units in list order and returns the id of the first AdMob one, skipping other
 * networks. For example, a FAN unit followed by an AdMob unit yields the AdMob id.
 */
package utils;

import adunit.AdNetwork;
import adunit.AdUnit;
import adunit.AdUnitParser;

/** Helpers for the ad config values. */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** The AdMob id of an ad unit list (as in the ad config); null when it names none. */
    public static String toAdUnitId(String adUnits) {
        for (AdUnit adUnit : AdUnitParser.parseAdUnits(adUnits)) {
            if (adUnit.network == AdNetwork.AD_MOB) return adUnit.id;
        }
        return null;
    }
}
