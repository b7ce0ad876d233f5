// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Parcel;

public class ParcelWriter {
    public static void writeValue(Parcel p0, Object p1) {}
}
