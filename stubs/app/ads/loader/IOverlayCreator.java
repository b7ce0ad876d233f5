// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.app.Activity;
import remote.RemoteLoader.LoadException;

public class IOverlayCreator {
    public RemoteBinder load(Activity p0) throws LoadException { return null; }
}
