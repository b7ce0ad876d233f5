// Stand-in for MoPub's com.mopub.mobileads.MoPubRewardedVideoManager (not served): its request parameters.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
    public static class RequestParameters {
    }
}
