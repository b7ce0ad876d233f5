// Stand-in for MoPub's com.mopub.network.AdLoader (not served). No network: it loads nothing.
package com.mopub.network;

import android.content.Context;

import com.mopub.common.AdFormat;

public class AdLoader {
    public AdLoader(String adUnitId, AdFormat adFormat, String keywords, Context context, Listener listener) {
    }

    public interface Listener {
    }
}
