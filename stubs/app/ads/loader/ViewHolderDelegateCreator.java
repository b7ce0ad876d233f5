// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.IBinder;

public class ViewHolderDelegateCreator {
    public ViewHolderDelegateCreator(IBinder p0) {}
}
