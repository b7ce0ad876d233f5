// Stand-in for MoPub's com.mopub.mobileads.BaseAd (not served): a network's ad; e() is its impression tracking.
package com.mopub.mobileads;

public class BaseAd {
    public boolean a;

    public void e() {
    }
}
