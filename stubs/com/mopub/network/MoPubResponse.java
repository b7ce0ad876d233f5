// Stand-in for MoPub's com.mopub.network.MoPubResponse (not served): its listener type.
package com.mopub.network;

public class MoPubResponse {
    public interface Listener {
    }
}
