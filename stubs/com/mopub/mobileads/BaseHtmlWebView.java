// Stand-in for MoPub's com.mopub.mobileads.BaseHtmlWebView (not served): C is its gesture detector.
package com.mopub.mobileads;

import android.view.GestureDetector;

public class BaseHtmlWebView {
    public GestureDetector C;
}
