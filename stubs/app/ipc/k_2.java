// Stand-in for a shrunk Play services cloud-messaging class (not served).
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;

public class k_2 {
    public k_2(IBinder p0) throws RemoteException {}
}
