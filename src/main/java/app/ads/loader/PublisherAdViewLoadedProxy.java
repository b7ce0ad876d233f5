/*
 * Sends publisher ad-view-loaded callbacks across a binder using the given interface descriptor.
 * onAdViewLoaded writes the ad and then the view wrapper into a parcel and sends it as transaction
 * code 1.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.LoaderALBuilder;

public final class PublisherAdViewLoadedProxy
  extends RemoteProxy
  implements PublisherAdViewLoadedListener
{
  public PublisherAdViewLoadedProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener", 0);
  }
  
  @Override
  public final void onAdViewLoaded(RemoteAd ad, LoaderALBuilder viewWrapper)
  {
    Parcel data = obtainData();
    // The ad is written before the view wrapper, and the receiving side must read them in that
    // same order.
    ParcelWriter.writeValue(data, ad);
    ParcelWriter.writeValue(data, viewWrapper);
    transact(1, data);
  }
}
