// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.runnables;

import android.app.Activity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class k_2 {
    public AdOverlayInfoParcel u;
    public Activity t;
}
