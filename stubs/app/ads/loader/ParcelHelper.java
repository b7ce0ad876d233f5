// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static <T> T readParcelable(Parcel p0, Parcelable.Creator<T> p1) { return null; }
}
