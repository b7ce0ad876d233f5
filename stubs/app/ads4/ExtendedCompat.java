// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

import android.app.Activity;

public class ExtendedCompat {
    public void onActivityCreated(Activity p0) {}
}
