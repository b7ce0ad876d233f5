// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.ads.internal.overlay;

import app.ads.loader.AdWebView;
import app.ads.loader.OverlayListener;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcct;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(OverlayListener p0, AdWebView p1, int p2, zzcct p3, String p4, zzj p5, String p6, String p7, String p8) {}
    public zzj G;
}
