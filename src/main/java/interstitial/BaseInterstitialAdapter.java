/*
 * An abstract base that holds what every interstitial adapter shares. The context is fixed at
 * construction. The adUnit, listener and autoReload fields are public and mutable, and this class
 * neither sets nor reads them, so subclasses read them when they load and show.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;

import adlistener.AdListener;
import adunit.AdUnit;

/**
 * One interstitial of one ad network behind a common face: the caller sets adUnit (and listener),
 * loads, asks isLoaded and shows. With autoReload set, an adapter loads the next ad once one is
 * closed.
 */
public abstract class BaseInterstitialAdapter {
    public final Context context;
    public AdUnit adUnit;
    public AdListener listener;
    public boolean autoReload;

    public BaseInterstitialAdapter(Context context) {
        this.context = context;
    }

    public abstract void loadAd();

    public abstract boolean isLoaded();

    public abstract void show(Activity activity);

    public abstract void destroy();
}
