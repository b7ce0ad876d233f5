// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.ads.internal;

public class zzj {
    public zzj(boolean p0, boolean p1, boolean p2, float p3, boolean p4, boolean p5, boolean p6) {}
    public Integer x;
    public boolean v;
    public boolean w;
}
