// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.net.Uri;
import android.os.RemoteException;
import app.wrapper.LoaderALBuilder;

public class RemoteAdImage {
    public LoaderALBuilder getDrawableWrapper() throws RemoteException { return null; }
    public Uri getUri() throws RemoteException { return null; }
    public double getScale() throws RemoteException { return 0; }
    public int getRotation() throws RemoteException { return 0; }
    public int getHeight() throws RemoteException { return 0; }
}
