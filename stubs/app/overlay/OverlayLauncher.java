// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.overlay;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static void launch(Context p0, AdOverlayInfoParcel p1, boolean p2) {}
}
