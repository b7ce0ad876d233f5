// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.internal.ads;

public class zzbad {
    public int s;
    public zzbad(int p0) {}
}
