// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.runnables;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class l_2 {
    public static void a(Context p0, AdOverlayInfoParcel p1, boolean p2) {}
}
