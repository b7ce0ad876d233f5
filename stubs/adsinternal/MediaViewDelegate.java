// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

import android.os.RemoteException;

import remote.ObjectWrapper;

public class MediaViewDelegate {
    public void setMediaViewImageScaleType(ObjectWrapper p0) throws RemoteException {}
}
