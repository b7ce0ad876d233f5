/*
 * Binder interface with a single callback that delivers a ViewHolderDelegate result.
 */
package app.ads.loader;

import android.os.IInterface;

public interface NativeAdViewHolderCallback extends IInterface {
    void onResult(ViewHolderDelegate result);
}
