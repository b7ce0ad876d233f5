// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.internal.ads;

public class zzcct {
    public zzcct() {}
    public zzcct(int p0, int p1, boolean p2, boolean p3, boolean p4) {}
}
