// Stand-in for Audience Network's com.facebook.ads.MediaView (not served): an empty media slot.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context p0) {
        super(p0);
    }
}
