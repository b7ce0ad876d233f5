// Stand-in for a Play services safe-parcel reader (not served).
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader {
    /**
     * This always gives 0, while the real reader parses the parcel's header.
     */
    public static int readHeader(Parcel p0) { return 0; }
    public static int readInt(Parcel p0, int p1) { return 0; }
    public static boolean readBoolean(Parcel p0, int p1) { return false; }
    public static <T> T createParcelable(Parcel p0, int p1, Parcelable.Creator<T> p2) { return null; }
    public static void skipField(Parcel p0, int p1) {}
    public static void ensureAtEnd(Parcel p0, int p1) {}
}
