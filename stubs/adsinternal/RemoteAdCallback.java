// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

import adformat.RewardedAd;

public class RemoteAdCallback {
    public RemoteAdCallback(RewardedAd.LoadCallback p0, String p1) {}
}
