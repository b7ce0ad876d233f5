// Stand-in for MoPub's com.mopub.common.SdkInitializationListener (not served).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
