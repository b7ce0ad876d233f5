/*
 * AdUnitParser compares each constant's key with the config keys, ignoring case.
 */
package adunit;

/** The ad networks an ad unit can belong to; key is the network's name in the ad unit config. */
public enum AdNetwork {
    AD_MOB("admob"),
    FAN("fan");

    public final String key;

    AdNetwork(String key) {
        this.key = key;
    }
}
