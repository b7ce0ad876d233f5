// Stand-in for MoPub's com.mopub.network.TrackingRequest (not served). No network: nothing is sent.
package com.mopub.network;

import android.content.Context;

import java.util.List;

public final class TrackingRequest {
    public static void makeTrackingHttpRequest(List<String> urls, Context context) {
    }
}
