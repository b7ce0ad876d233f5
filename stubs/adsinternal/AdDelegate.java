// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

import android.os.RemoteException;

import java.util.List;

public class AdDelegate {
    public void reportUris(List p0) throws RemoteException {}

    public void reportError(String p0) throws RemoteException {}
}
