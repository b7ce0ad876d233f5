// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcct;

public class es {
    public es(Context p0, zzcct p1) {}
    public p40 s;
    public static void b(cs p0) {}
}
