// Stand-in for MoPub's com.mopub.mobileads.MoPubRewardedVideos (not served). No network and no
// listener is set by the app, so a load has nothing to tell.
package com.mopub.mobileads;

public final class MoPubRewardedVideos {
    public static void loadRewardedVideo(String adUnitId, MoPubRewardedVideoManager.RequestParameters parameters) {
    }
}
