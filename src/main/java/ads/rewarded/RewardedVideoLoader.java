/*
 * Once the ad SDK finishes initializing, requests a rewarded video using the ad unit id and
 * request parameters saved by the constructor.
 */
package ads.rewarded;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;

public class RewardedVideoLoader implements SdkInitializationListener {

    public final String                              adUnitId;
    public final MoPubRewardedVideoManager.RequestParameters requestParameters;

    public RewardedVideoLoader(AdsHost host, String adUnitId, MoPubRewardedVideoManager.RequestParameters requestParameters) {
        this.adUnitId = adUnitId;
        this.requestParameters = requestParameters;
    }

    @Override
    public void onInitializationFinished() {
        // The load starts only from this initialization callback, never earlier.
        MoPubRewardedVideos.loadRewardedVideo(adUnitId, requestParameters);
    }
}
