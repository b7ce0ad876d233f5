// Stand-in for a Google Mobile Ads SDK internal type (not served), under its shrunk name: a phone type.
package com.google.android.gms.internal.ads;

public enum l_2 {
    ENUM_UNKNOWN
}
