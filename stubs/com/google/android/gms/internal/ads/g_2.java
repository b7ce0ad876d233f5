// Stand-in for a Google Mobile Ads SDK internal type (not served), under its shrunk name: a signal update event.
package com.google.android.gms.internal.ads;

public enum g_2 {
    REQUEST_WILL_UPDATE_SIGNALS,
    REQUEST_DID_UPDATE_SIGNALS,
    REQUEST_FAILED_TO_UPDATE_SIGNALS
}
