// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;

public class StoreRegistry {
    public static StoreRegistry get(Context p0) { return null; }
    public ConfigStore configStore() { return null; }
}
