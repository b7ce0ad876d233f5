/*
 * Parcelable.Creator that rebuilds a zzbhy from a header-delimited parcel. readHeader gives the
 * end position. Each field header selects one of eight ids whose value goes into a local. Ids that
 * never appear keep their defaults of 0, false or null, and unknown ids are skipped. ensureAtEnd
 * then checks the final position against end before the object is built.
 */
package app.ads.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbey;
import com.google.android.gms.internal.ads.zzbhy;

import parcel.ParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean firstFlag = false;
        zzbey options = null;
        int firstInt = 0;
        boolean secondFlag = false;
        int secondInt = 0;
        boolean thirdFlag = false;
        int thirdInt = 0;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is still passed to the ParcelReader calls.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    options = ParcelReader.createParcelable(parcel, header, zzbey.CREATOR);
                    break;
                case 7:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    fourthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 8 in order, with ints and flags interleaved
        // and options at id 6.
        return new zzbhy(firstInt, firstFlag, secondInt, secondFlag, thirdInt, options, thirdFlag, fourthInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbhy[i];
    }
}
