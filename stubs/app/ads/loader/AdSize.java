// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;
import adsinternal.AdRequest;

public class AdSize {
    public static AdSize INSTANCE;
    public static AdSize DEFAULT;
    public Object create(Context p0, AdRequest p1) { return null; }
}
