// Stand-in for MoPub's com.mopub.mobileads.FullscreenAdController (not served); a is its activity.
package com.mopub.mobileads;

import android.app.Activity;

public class FullscreenAdController {
    public Activity a;

    public void destroy() {
    }
}
