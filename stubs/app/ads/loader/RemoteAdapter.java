// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.RemoteException;

public class RemoteAdapter {
    public Object bind(Object p0) throws RemoteException { return null; }
}
