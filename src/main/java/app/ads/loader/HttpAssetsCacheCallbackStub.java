/*
 * Binder stub for the HTTP assets cache callback. Transaction code 1 reads a ParcelFileDescriptor
 * and completes the subclass's pendingResult with it. Every other code returns false. Concrete
 * subclasses must be HttpAssetsCacheCallback, or the cast throws.
 */
package app.ads.loader;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub extends BinderStub {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ParcelFileDescriptor descriptor = ParcelHelper.readParcelable(data, ParcelFileDescriptor.CREATOR);
            HttpAssetsCacheCallback callback = (HttpAssetsCacheCallback) this;
            callback.pendingResult.complete(descriptor);
            return true;
        } else {
            return false;
        }
    }

    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }
}
