// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder {
    public Parcel createParcel() { return null; }
    public Parcel transact(int p0, Parcel p1) throws RemoteException { return null; }
}
