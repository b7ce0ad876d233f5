// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import android.net.Uri;

public class i40 {
    public d90 z;
    public void a(Uri p0) {}
}
