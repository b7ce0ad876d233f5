// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.internal.ads;

import app.ads.loader.mt1;

public class b_2 {
    public mt1 N;
    public Object G;
    public long O;
    public long U;
    public boolean P;
    public int Q;
    public SourceListener x;
    public boolean K;
    public void l() {}
}
