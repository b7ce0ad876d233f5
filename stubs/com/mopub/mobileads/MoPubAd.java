// Stand-in for MoPub's com.mopub.mobileads.MoPubAd (not served).
package com.mopub.mobileads;

public interface MoPubAd {
}
