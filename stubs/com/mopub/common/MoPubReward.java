// Stand-in for MoPub's com.mopub.common.MoPubReward (not served).
package com.mopub.common;

public class MoPubReward {
}
