// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.internal.ads;

public class zzajt {
    public int D;
    public int t_3;
    public int B;
    public int C;
    public String w;
    public String x;
    public String u_3;
}
