// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

import android.net.Uri;

import app.ads.loader.TaskHandler;

public class AdUtils {
    public static Object networkAvailable;
    public static TaskHandler handler;

    public static Object readUri(Uri p0) { return null; }
}
