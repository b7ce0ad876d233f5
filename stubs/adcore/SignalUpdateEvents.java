// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adcore;

import com.google.android.gms.internal.ads.g_2;

public class SignalUpdateEvents {
    public SignalUpdateEvents(g_2 p0, g_2 p1, g_2 p2) {}
}
