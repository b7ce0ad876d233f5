// Stand-in for MoPub's com.mopub.mobileads.MoPubError (not served): an error with its int code.
package com.mopub.mobileads;

public interface MoPubError {
    int getIntCode();
}
