// Stand-in for MoPub's com.mopub.common.OnNetworkInitializationFinishedListener (not served).
package com.mopub.common;

import com.mopub.mobileads.MoPubErrorCode;

public interface OnNetworkInitializationFinishedListener {
    void onNetworkInitializationFinished(Class<? extends AdapterConfiguration> adapterClass, MoPubErrorCode errorCode);
}
