// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.ads.internal;

public class zzj {
    public Integer x;
    public boolean v;
    public boolean w;
}
