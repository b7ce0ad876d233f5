/*
 * An immutable pair; AdUnitParser builds one for each recognised key in a config object.
 */
package adunit;

/** One ad placement: the network that serves it and the network's id for it. */
public class AdUnit {
    public final AdNetwork network;
    public final String id;

    public AdUnit(AdNetwork network, String id) {
        this.network = network;
        this.id = id;
    }
}
