// Stand-in for a Google Mobile Ads SDK internal type (not served), under its shrunk name: an ad format.
package com.google.android.gms.internal.ads;

public enum h_2 {
    APP_OPEN
}
