// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.IBinder;

public class AdOverlayProxy implements IAdOverlay {
    public AdOverlayProxy(IBinder p0) {}
    @Override public IBinder asBinder() { return null; }
}
