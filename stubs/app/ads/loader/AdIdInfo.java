// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import com.google.android.gms.internal.ads.w_2;

public class AdIdInfo {
    public static AdIdInfoBuilder newBuilder() { return null; }
    public static void setLimitAdTrackingEnabled(AdIdInfo p0, boolean p1) {}
    public static void setIdType(AdIdInfo p0, w_2 p1) {}
}
