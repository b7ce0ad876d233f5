// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzbad;
import adsinternal.RemoteAdCallback;
import wrapper.ObjectWrapper;

public class RemoteAd {
    public void setFullScreenCallback(FullScreenCallbackStub p0) throws RemoteException {}
    public void setImmersiveMode(boolean p0) throws RemoteException {}
    public void show(ObjectWrapper p0) throws RemoteException {}
    public void setVideoOptions(zzbad p0) throws RemoteException {}
    public void setAdCallback(RemoteAdCallback p0) throws RemoteException {}
    public void createAdLoaderBuilder(Object p0) throws RemoteException {}
}
