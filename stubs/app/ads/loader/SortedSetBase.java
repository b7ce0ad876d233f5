// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class SortedSetBase extends AbstractSet {
    public Map map;
    public SortedSetBase(MapOwner p0, Map p1) {}
    /**
     * Returns null, unlike a working Set, whose iterator() never does.
     */
    @Override public Iterator iterator() { return null; }
    @Override public int size() { return 0; }
}
