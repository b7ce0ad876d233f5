// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteProxy {
    public RemoteProxy(IBinder p0, String p1, int p2) {}
    public Parcel obtainData() { return null; }
    public void callRemote(int p0, Parcel p1) {}
    public void transact(int p0, Parcel p1) {}
}
