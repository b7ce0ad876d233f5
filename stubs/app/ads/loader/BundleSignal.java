// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Bundle;

public class BundleSignal {
    public BundleSignal(Bundle p0, int p1) {}
}
