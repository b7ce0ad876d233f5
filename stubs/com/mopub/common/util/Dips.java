// Stand-in for MoPub's com.mopub.common.util.Dips (not served): dips to pixels.
package com.mopub.common.util;

import android.content.Context;

public class Dips {
    /**
     * Always 0 here; MoPub scales dips by the screen density.
     */
    public static int asIntPixels(float dips, Context context) {
        return 0;
    }
}
