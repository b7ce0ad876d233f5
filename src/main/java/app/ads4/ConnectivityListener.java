/*
 * Network callback that records availability in the shared static AdUtils.networkAvailable flag,
 * under the AdUtils class lock. The flag is set true when a network appears and false when one is
 * lost.
 */
package app.ads4;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityListener extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        synchronized (AdUtils.class) {
            AdUtils.networkAvailable = true;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (AdUtils.class) {
            AdUtils.networkAvailable = false;
        }
    }

}
