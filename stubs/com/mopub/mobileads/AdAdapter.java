// Stand-in for MoPub's com.mopub.mobileads.AdAdapter (not served): s is its handler, u its base ad,
// z its load listener and A its interaction listener.
package com.mopub.mobileads;

import android.os.Handler;

public class AdAdapter {
    public Handler s;
    public BaseAd u;
    public AdLifecycleListener.LoadListener z;
    public AdLifecycleListener.InteractionListener A;

    public void onAdLoadFailed(MoPubErrorCode errorCode) {
    }

    public void d() {
    }
}
