// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcct;

public class os {
    public zzcct d;
    public Context b;
    public String c;
}
