// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.internal.ads;

public class zzbhy {
    public zzbhy(int p0, boolean p1, int p2, boolean p3, int p4, zzbey p5, boolean p6, int p7) {}
}
