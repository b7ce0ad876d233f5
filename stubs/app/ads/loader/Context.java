// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.pm.PackageManager;

public class Context {
    public PackageManager getPackageManager() { return null; }
}
