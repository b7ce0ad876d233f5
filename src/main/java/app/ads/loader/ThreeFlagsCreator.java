/*
 * Rebuilds a zzbey from a Parcel by reading three boolean fields with ids 2, 3 and 4, in any
 * order; absent fields stay false.
 */
package app.ads.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbey;

public final class ThreeFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbey[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parcels.ParcelReader.validateHeader(parcel);
        boolean third = false;
        boolean second = false;
        boolean first = false;
        // Each header's field id is its low 16 bits, taken by the char cast. Other ids go to
        // skipField, and ensureAtEnd is checked against the same end position once the loop passes
        // it.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 2) {
                first = parcels.ParcelReader.readBoolean(parcel, header);
            } else if (c != 3) {
                if (c != 4) {
                    parcels.ParcelReader.skipField(parcel, header);
                } else {
                    third = parcels.ParcelReader.readBoolean(parcel, header);
                }
            } else {
                second = parcels.ParcelReader.readBoolean(parcel, header);
            }
        }
        parcels.ParcelReader.ensureAtEnd(parcel, end);
        return new zzbey(first, second, third);
    }
}
