// Stand-in for MoPub's com.mopub.mobileads.FullscreenAdController (not served); a is its activity,
// d the ad's click-through address, and b(a, d) the click on the ad, which this stand-in ignores.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.UrlAction;

import java.util.EnumSet;

public class FullscreenAdController {
    public static EnumSet<UrlAction> u;
    public Activity a;
    public String d;

    public void b(Activity activity, String clickThroughUrl) {
    }

    public void destroy() {
    }
}
