// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzj;

public class AdOverlayInfoParcel {
    public zzj G;
}
