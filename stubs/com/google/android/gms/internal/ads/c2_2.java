// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.internal.ads;

public class c2_2 {
    public static c2_2 TYPE_CREATIVE;
}
