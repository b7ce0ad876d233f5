// Stand-in for MoPub's com.mopub.mobileads.AdViewController (not served): t is its context, z the
// ad response, W its registered views and V the default layout parameters.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.network.AdResponse;

import java.util.Map;
import java.util.WeakHashMap;

public class AdViewController {
    public static final FrameLayout.LayoutParams V = null;
    public static final Map<View, Boolean> W = new WeakHashMap<>();
    public Context t;
    public AdResponse z;
}
