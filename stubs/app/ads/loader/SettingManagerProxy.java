// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.IBinder;

public class SettingManagerProxy implements ISettingManager {
    public SettingManagerProxy(IBinder p0) {}
    @Override public IBinder asBinder() { return null; }
}
