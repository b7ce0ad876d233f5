// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.internal.ads;

public class e_2 {
    public static String f(Object p0, String p1, String p2) { return null; }
}
