// Stand-in for the Google Mobile Ads SDK's AdvertisingIdClient (not served): it never asks for an id.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public AdvertisingIdClient(Context p0) {}

    public void start() {}

    public Info getInfo() { return null; }

    public static class Info {
        public String getId() { return null; }

        public boolean isLimitAdTrackingEnabled() { return false; }
    }
}
