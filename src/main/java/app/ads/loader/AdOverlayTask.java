/*
 * Builds one of two remote ad objects for an Android screen or context, with the constructor
 * fixing `mode`: 0 for an overlay on an `Activity`, 1 for a settings manager on a `Context`.
 * `initialize`, `createRemoteProxy` and `useRemote` each switch on `mode` and treat any nonzero
 * value like 1. `createRemoteProxy` loads a binder through the owner's creator, sends the wrapped
 * target in transaction 1, and turns the returned binder into an interface. `useRemote` asks a
 * given `RemoteCreator` for the same object directly.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

import logging.Logs;
import remote.ObjectWrapper;
import remote.RemoteLoader.LoadException;

public final class AdOverlayTask extends RemoteTask {

    // 0: ad overlay for an activity, 1: mobile ads settings manager for a context
    public final int mode;
    /**
     * Supplies the creator that `createRemoteProxy` reads for the chosen mode.
     */
    public final AdLoader owner;
    /**
     * Holds an `Activity` in mode 0 and a `Context` in mode 1, so the casts in each method succeed
     * only because the constructors pair mode and type this way.
     */
    public final Object target;

    public AdOverlayTask(AdLoader owner, Activity target) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.target = target;
    }

    public AdOverlayTask(AdLoader owner, Context target) {
        super();
        this.mode = 1;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object initialize() {
        // Mode 0 only reports the activity and yields null, while mode 1 reports the context and
        // yields a fresh `AdsSettings`.
        switch (mode) {
            case 0: {
                AdLoader.report((Activity) target, "ad_overlay");
                return null;
            }
            default: {
                AdLoader.report((Context) target, "mobile_ads_settings");
                return new AdsSettings();
            }
        }
    }

    @Override
    public final Object createRemoteProxy() {
        switch (mode) {
            case 0: {
                IOverlayCreator loader = owner.overlayCreator;
                Activity c = (Activity) target;
                // This runs before the try block, so a missing creator throws
                // `NullPointerException` to the caller instead of being logged.
                Objects.requireNonNull(loader);
                IInterface iface = null;
                try {
                    RemoteBinder wrapper = loader.load(c);
                    Parcel parcel = wrapper.createParcel();
                    ParcelUtils.writeWrapper(parcel, new ObjectWrapper<>(c));
                    // The reply parcel is recycled right after its binder is read, and nothing
                    // else is taken from it.
                    Parcel parcel2 = wrapper.transact(1, parcel);
                    IBinder binder = parcel2.readStrongBinder();
                    parcel2.recycle();
                    if (binder != null) {
                        // A binder living in this process returns its local implementation, which
                        // is used as is; otherwise the binder is wrapped in a proxy.
                        IInterface queryInterface = binder.queryLocalInterface(
                                "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
                        iface = queryInterface instanceof IAdOverlay ? (IAdOverlay) queryInterface
                                : new AdOverlayProxy(binder);
                    }
                } catch (RemoteException e) {
                    // Load or remote failures are logged, and the method returns null.
                    Logs.error("Could not create remote AdOverlay.", e);
                } catch (LoadException e2) {
                    Logs.error("Could not create remote AdOverlay.", e2);
                }
                return iface;
            }
            default: {
                ISettingsCreator loader = owner.settingsCreator;
                Context c = (Context) target;
                Objects.requireNonNull(loader);
                IInterface iface = null;
                try {
                    RemoteBinder wrapper = loader.load(c);
                    Parcel parcel = wrapper.createParcel();
                    ParcelUtils.writeWrapper(parcel, new ObjectWrapper<>(c));
                    // An extra int follows the wrapped context; `useRemote` passes the same value
                    // to `getSettings`.
                    parcel.writeInt(211512000);
                    Parcel parcel2 = wrapper.transact(1, parcel);
                    IBinder binder = parcel2.readStrongBinder();
                    parcel2.recycle();
                    if (binder != null) {
                        IInterface queryInterface = binder.queryLocalInterface(
                                "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
                        iface = queryInterface instanceof ISettingManager
                                ? (ISettingManager) queryInterface
                                : new SettingManagerProxy(binder);
                    }
                } catch (RemoteException | LoadException e) {
                    Logs.error("Could not get remote MobileAdsSettingManager.", e);
                }
                return iface;
            }
        }
    }

    @Override
    public final Object useRemote(RemoteCreator remote) {
        switch (mode) {
            case 0: {
                Activity c = (Activity) target;
                // Skips the binder transaction and lets the supplied creator build the overlay
                // from the wrapped activity.
                return remote.getAdOverlay(new ObjectWrapper<>(c));
            }
            default: {
                Context c = (Context) target;
                return remote.getSettings(new ObjectWrapper<>(c), 211512000);
            }
        }
    }
}
