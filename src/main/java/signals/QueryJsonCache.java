/*
 * Keeps string values keyed by string, each paired with the time it was stored. They live in a
 * synchronized map over QueryJsonBackingMap, with a size limit and an age limit read from flags.
 * removeExpiredEntries trims old entries from the start of the map.
 */
package signals;

import android.util.Pair;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import adcore.Flags;
import adcore.AppState;
import adcore.FlagSettings;
import adcore.CrashReporter;

public final class QueryJsonCache {
    public final int maxEntries;
    public final long maxAgeMillis;
    public final Map<String, Pair<Long, String>> cache;

    public QueryJsonCache() {
        // Both limits are read once at construction, so later flag changes do not affect an
        // existing cache.
        this.maxEntries = FlagSettings.instance.flags.get(Flags.queryMapMaxSize).intValue();
        this.maxAgeMillis = FlagSettings.instance.flags.get(Flags.queryMapMaxAgeMillis).longValue();
        // The synchronized wrapper guards single calls but not iteration, which is why
        // removeExpiredEntries has to catch ConcurrentModificationException.
        this.cache = Collections.synchronizedMap(new QueryJsonBackingMap(this));
    }

    public final void removeExpiredEntries() {
        long now = core.AdServices.instance.clock.currentTimeMillis();
        try {
            // Removes leading entries older than maxAgeMillis and stops at the first newer one.
            Iterator<Map.Entry<String, Pair<Long, String>>> it = this.cache.entrySet().iterator();
            // For example, with maxAgeMillis 1000 and now 5000, and entries stamped 3000 then
            // 4500: the first is removed (age 2000) and the loop stops at 4500 (age 500), so
            // entries after it are not checked. An age exactly equal to the limit is kept.
            while (it.hasNext() && now - it.next().getValue().first.longValue() > this.maxAgeMillis) {
                it.remove();
            }
        } catch (ConcurrentModificationException e) {
            AppState appState = core.AdServices.instance.appState;
            // The exception is reported and not rethrown, so any removals already done stay in
            // place.
            CrashReporter.getInstance(appState.context, appState.clientInfo).report(e, "QueryJsonMap.removeExpiredEntries");
        }
    }
}
