// Stand-in for MoPub's com.mopub.network.MoPubNetworkError (not served).
package com.mopub.network;

public class MoPubNetworkError extends Exception {
}
