// Stand-in for MoPub's banner view com.mopub.mobileads.MoPubView (not served).
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout implements MoPubAd {
    public MoPubView(Context context) {
        super(context);
    }
}
