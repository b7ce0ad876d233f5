// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import com.google.android.gms.internal.ads.zzbad;

public class TargetingInfo {
    public zzbad orientation;
    public String adUnit;
}
