// Stand-in for Audience Network's com.facebook.ads.NativeAd (not served): an ad's texts, with none set.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    public String getSponsoredTranslation() { return null; }

    public String getAdvertiserName() { return null; }

    public String getAdBodyText() { return null; }

    public boolean hasCallToAction() { return false; }

    public String getAdCallToAction() { return null; }

    /**
     * Nothing is registered in this stub; Audience Network tracks clicks and impressions on the
     * given views.
     */
    public void registerViewForInteraction(View p0, MediaView p1, MediaView p2, List<View> p3) {}
}
