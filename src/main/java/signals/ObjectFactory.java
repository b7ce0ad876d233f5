/*
 * Supplies one kind of object per instance, chosen by the int passed in. Kinds 0, 1, 3, 4 and 5
 * return a new QueryJsonCache, SizedHolder(3), AdStateHolder, SignalUpdateEvents or RequestTracker
 * on each call. Kind 2 returns a fixed constant, and any other value returns the shared secondary
 * executor.
 */
package signals;

import java.util.Objects;

import adcore.RequestTracker;
import adcore.SignalUpdateEvents;
import adcore.FutureExecutor;
import adcore.AdStateHolder;
import adcore.SizedHolder;
import app.ads.loader.ExecutorHolder;
import app.ads.loader.Provider2;

public final class ObjectFactory implements Provider2 {
    private final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Every kind apart from 2 and the default allocates a new object, so callers never share
        // those instances through this factory.
        switch (this.kind) {
            case 0:
                return new QueryJsonCache();
            case 1:
                return new SizedHolder(3);
            case 2:
                return com.google.android.gms.internal.ads.h_2.APP_OPEN;
            case 3:
                return new AdStateHolder();
            case 4:
                // The three events are passed in the order will-update, did-update,
                // failed-to-update.
                return new SignalUpdateEvents(com.google.android.gms.internal.ads.g_2.REQUEST_WILL_UPDATE_SIGNALS, com.google.android.gms.internal.ads.g_2.REQUEST_DID_UPDATE_SIGNALS, com.google.android.gms.internal.ads.g_2.REQUEST_FAILED_TO_UPDATE_SIGNALS);
            case 5:
                return new RequestTracker();
            default:
                FutureExecutor executor = ExecutorHolder.secondaryExecutor;
                // A null secondary executor fails here with NullPointerException instead of being
                // handed to callers.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return executor;
        }
    }
}
