// Stand-in for a Play services safe-parcel reader (not served).
package parcels;

import android.os.Parcel;

public class ParcelReader {
    /**
     * This gives 0, while the real one reads the header.
     */
    public static int validateHeader(Parcel p0) { return 0; }
    public static boolean readBoolean(Parcel p0, int p1) { return false; }
    public static void skipField(Parcel p0, int p1) {}
    public static void ensureAtEnd(Parcel p0, int p1) {}
}
