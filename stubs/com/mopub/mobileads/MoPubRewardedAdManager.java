// Stand-in for MoPub's com.mopub.mobileads.MoPubRewardedAdManager (not served); i(runnable) posts on its handler, which this stand-in doesn't.
package com.mopub.mobileads;

public class MoPubRewardedAdManager {
    public static void i(Runnable runnable) {
    }
}
