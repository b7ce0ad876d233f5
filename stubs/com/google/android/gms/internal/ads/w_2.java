// Stand-in for a Google Mobile Ads SDK internal type (not served), under its shrunk name: an ad id type.
package com.google.android.gms.internal.ads;

public enum w_2 {
    DEVICE_IDENTIFIER_ANDROID_AD_ID
}
