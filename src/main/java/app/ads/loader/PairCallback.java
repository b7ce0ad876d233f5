/*
 * Android binder callback that receives an auid and uid string pair.
 */
package app.ads.loader;

import android.os.IInterface;

public interface PairCallback extends IInterface {
    void onPairReceived(String auid, String uid);
}
