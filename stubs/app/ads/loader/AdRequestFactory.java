// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazx;

public class AdRequestFactory {
    public AdRequestFactory(AdLoader p0, Context p1, zzazx p2, String p3, Object p4, int p5) {}
    public Object createInstance(Context p0, boolean p1) { return null; }
    public Object build(Context p0, boolean p1) { return null; }
}
