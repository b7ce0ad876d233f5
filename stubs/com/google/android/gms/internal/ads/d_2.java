// Stand-in for a shrunk Google Mobile Ads SDK class (not served) (not served).
package com.google.android.gms.internal.ads;

public class d_2 {
    public static void e(boolean p0) {}
}
