// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Parcel;
import remote.ObjectWrapper;

public class ParcelUtils {
    public static void writeWrapper(Parcel p0, ObjectWrapper p1) {}
}
