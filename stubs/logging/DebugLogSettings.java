// Stand-in for a Google Mobile Ads SDK internal type (not served): reads the ad debug log setting again.
package logging;

import android.content.Context;

public class DebugLogSettings {
    public static void refresh(Context context) {
    }
}
