/*
 * Holds a set of LibraryInfo entries that UserAgentProvider appends to its user-agent string.
 * LibraryVersionComponent lazily creates the shared volatile instance with kind 0. remove locks
 * the store and then the set, and the set is the same monitor UserAgentProvider locks when reading
 * it.
 */
package app.libversion;

import hh.c0_2;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class HeartBeatStore {
    public static volatile HeartBeatStore instance;
    public final Set<LibraryInfo> heartBeats;

    // Kind 1 keeps insertion order, any other kind uses a plain hash set.
    public HeartBeatStore(int kind) {
        if (kind != 1) {
            this.heartBeats = new HashSet<>();
            return;
        }
        this.heartBeats = new LinkedHashSet<>();
    }

    public synchronized void remove(c0_2 entry) {
        synchronized (this.heartBeats) {
            this.heartBeats.remove(entry);
        }
    }
}
