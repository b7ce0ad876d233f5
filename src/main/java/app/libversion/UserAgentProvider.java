/*
 * Builds a user-agent string of space-separated name/version tokens. The library set is rendered
 * once in the constructor, and getUserAgent appends the HeartBeatStore's current entries on each
 * call.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
    public final String userAgent;
    public final HeartBeatStore store;

    public UserAgentProvider(Set<LibraryInfo> set, HeartBeatStore heartBeatStore) {
        this.userAgent = toUserAgent(set);
        this.store = heartBeatStore;
    }

    /**
     * Example: entries (a,1) and (b,2) yield "a/1 b/2", and an empty set yields "". Token order
     * follows the set's iterator, and no space follows the last token.
     */
    public static String toUserAgent(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        HeartBeatStore heartBeatStore = this.store;
        Set<LibraryInfo> heartBeats;
        synchronized (heartBeatStore.heartBeats) {
            heartBeats = Collections.unmodifiableSet(heartBeatStore.heartBeats);
        }
        // With no stored entries the cached string is returned as is. Otherwise one space joins it
        // to the rendered entries, so "a/1" plus {x/2} gives "a/1 x/2". An empty cached string
        // gives " x/2".
        if (heartBeats.isEmpty()) {
            return this.userAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');
        HeartBeatStore heartBeatStore2 = this.store;
        Set<LibraryInfo> heartBeats2;
        synchronized (heartBeatStore2.heartBeats) {
            heartBeats2 = Collections.unmodifiableSet(heartBeatStore2.heartBeats);
        }
        sb.append(toUserAgent(heartBeats2));
        return sb.toString();
    }
}
