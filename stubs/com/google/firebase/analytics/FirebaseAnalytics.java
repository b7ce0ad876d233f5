// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of the Firebase SDK (not served).
// It sends nothing: logEvent only records the call (event name and parameters) in memory.
// Only the members the app calls.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Stand-in only (no such member in the SDK): the calls made, oldest first. */
    public static final List<String> loggedEvents = new ArrayList<>();
    /** Stand-in only: the parameters of each call, in the same order. */
    public static final List<Bundle> loggedParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            loggedEvents.add(name);
            loggedParams.add(params);
        }
    }
}
