// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of the Firebase SDK (not served).
// It sends nothing: logEvent only records the call (name and parameters) in loggedEvents.
// Only the members the app calls.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** Stand-in only (no such member in the SDK). */
    public static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /** Stand-in only: the events logged so far, oldest first. */
    public static final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            loggedEvents.add(new Pair<>(name, params));
        }
    }
}
