// Stand-in for Audience Network's com.facebook.ads.NativeAdLayout (not served): the frame a native ad is shown in.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context p0) {
        super(p0);
    }
}
