// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.RemoteException;
import wrapper.ObjectWrapper;

public class RemoteAd {
    public void setFullScreenCallback(FullScreenCallbackStub p0) throws RemoteException {}
    public void setImmersiveMode(boolean p0) throws RemoteException {}
    public void show(ObjectWrapper p0) throws RemoteException {}
}
