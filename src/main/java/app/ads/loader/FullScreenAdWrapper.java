/*
 * Wraps a full-screen ad created remotely: the constructor builds it through an AdRequestFactory
 * bound to the session's component registry, and each public method forwards to it. Every call
 * tolerates a null remote ad and turns a RemoteException into a logged warning, so remote failures
 * are never thrown to callers.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.FullScreenCallback;

import com.google.android.gms.internal.ads.zzazx;

import logging.AdLog;
import wrapper.ObjectWrapper;

public final class FullScreenAdWrapper<AdT> extends fullscreen.FullScreenAd {
    public final Context context;
    public final AdSize adSize;

    /**
     * Handed to the factory in the constructor; field initializers run before the constructor
     * body, so it already exists when the remote ad is created.
     */
    public final CallbackList callbacks = new CallbackList();
    public final RemoteAd remoteAd;

    public FullScreenAdWrapper(Context context, String adUnitId) {
        this.context = context;
        this.adSize = AdSize.INSTANCE;

        AdLoader loader = SessionHolder.INSTANCE.componentRegistry;
        zzazx requestParams = new zzazx();

        AdRequestFactory factory =
                new AdRequestFactory(loader, context, requestParams, adUnitId, callbacks, 2);

        // The methods below check remoteAd for null before every remote call.
        this.remoteAd = (RemoteAd) factory.createInstance(context, false);
    }

    @Override
    public final void setCallback(@Nullable FullScreenCallback callback) {
        try {
            RemoteAd ad = this.remoteAd;
            if (ad != null) {
                // A new stub is created on each call, and a null callback gets wrapped as well.
                ad.setFullScreenCallback(new FullScreenCallbackStub(callback));
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setImmersiveMode(boolean immersive) {
        try {
            RemoteAd ad = this.remoteAd;
            if (ad != null) {
                ad.setImmersiveMode(immersive);
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Show the ad.
     *
     * @param activity The activity to show the ad from; when null, the context given at loading is used.
     */
    @Override
    public final void show(@NonNull Activity activity) {
        // A null activity is only logged; it is still wrapped and passed on, despite the NonNull
        // annotation.
        if (activity == null) {
            AdLog.info("The activity for show is null, will proceed with show using the context "
                    + "provided when loading the ad.");
        }

        try {
            RemoteAd ad = this.remoteAd;
            if (ad != null) {
                ad.show(new ObjectWrapper<>(activity));
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
