// Stand-in for a Google Mobile Ads SDK internal type (not served).
package rewardedevent;

import adformat.RewardedAd;

public class RewardedAdEvent {
    public RewardedAdEvent(RewardedAd p0) {}
}
