// Stand-in for Audience Network's com.facebook.ads.AdOptionsView (not served): an empty ad choices view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context p0, NativeAd p1, NativeAdLayout p2) {
        super(p0);
    }
}
