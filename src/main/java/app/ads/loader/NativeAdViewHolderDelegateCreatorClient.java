/*
 * Remote creator bound to the native ad view holder delegate creator implementation class.
 * asInterface turns the returned binder into a ViewHolderDelegateCreator.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.IInterface;

import dynamic.RemoteCreator;

public final class NativeAdViewHolderDelegateCreatorClient extends RemoteCreator {
    public NativeAdViewHolderDelegateCreatorClient() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        ViewHolderDelegateCreator creator;
        // A null binder yields a null creator instead of a proxy.
        if (binder == null) {
            creator = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
            // A binder in the same process returns its local object directly; otherwise the binder
            // is wrapped in a new ViewHolderDelegateCreator proxy.
            if (localInterface instanceof ViewHolderDelegateCreator) {
                creator = (ViewHolderDelegateCreator) localInterface;
            } else {
                creator = new ViewHolderDelegateCreator(binder);
            }
        }

        return creator;
    }
}
