/*
 * Relays adapter initialization outcomes over Binder: each method fills a parcel from obtainData
 * and sends it through callRemote under its own transaction code, 2 for success and 3 for failure
 * with the message string.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends RemoteProxy implements AdapterInitCallback {
   public AdapterInitCallbackProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback", 0);
   }

   @Override // app.ads.loader.AdapterInitCallback
   public final void onInitialized() {
      this.callRemote(2, this.obtainData());
   }

   @Override // app.ads.loader.AdapterInitCallback
   public final void onInitFailed(String str) {
      Parcel parcel = this.obtainData();
      parcel.writeString(str);
      this.callRemote(3, parcel);
   }
}
