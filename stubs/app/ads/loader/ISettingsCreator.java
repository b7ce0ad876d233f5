// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;
import remote.RemoteLoader.LoadException;

public class ISettingsCreator {
    public RemoteBinder load(Context p0) throws LoadException { return null; }
}
