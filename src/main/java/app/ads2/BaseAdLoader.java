/*
 * Abstract base holding the state that concrete ad loaders share: the context, the load callback,
 * the event listener, a video option flag and the ad unit to load.
 */
package app.ads2;

import android.content.Context;

import adsinternal.AdEventListener;

import adunit.AdUnit;

import adlistener.AdListener;

import adloader.AdLoaderContract;

public abstract class BaseAdLoader implements AdLoaderContract {
    public final Context context;
    public AdListener loadCallback;
    public AdEventListener adListener;
    public int videoOptionsFlag;
    /**
     * Subclasses read its id in loadAd and destroy, so it must be set before either is called.
     */
    public AdUnit adRequest;

    public BaseAdLoader(Context context2) {
        this.context = context2;
    }

    @Override
    public void setLoadCallback(AdListener adListener2) {
        this.loadCallback = adListener2;
    }
}
