// Stand-in for a Google Mobile Ads SDK internal type (not served): the query cache's backing map.
package signals;

import android.util.Pair;

import java.util.LinkedHashMap;

public class QueryJsonBackingMap extends LinkedHashMap<String, Pair<Long, String>> {
    public QueryJsonBackingMap(QueryJsonCache cache) {
    }
}
