/*
 * Resolves a UserAgentProvider from the set that container.d returns for LibraryInfo.class
 * together with the shared HeartBeatStore, creating that store on first use.
 */
package app.libversion;

import java.util.Set;

public final class LibraryVersionComponent implements w9.g_2 {
    public static final LibraryVersionComponent instance = new LibraryVersionComponent();

    @Override
    public final Object a(w9.e_2 container) {
        Set libraries = container.d(LibraryInfo.class);
        HeartBeatStore instance2 = HeartBeatStore.instance;
        // Double-checked locking on HeartBeatStore.class. The volatile field is read again inside
        // the lock, so racing threads create only one store. Kind 0 gives a HashSet with no fixed
        // order.
        if (instance2 == null) {
            synchronized (HeartBeatStore.class) {
                instance2 = HeartBeatStore.instance;
                if (instance2 == null) {
                    instance2 = new HeartBeatStore(0);
                    HeartBeatStore.instance = instance2;
                }
            }
        }
        return new UserAgentProvider(libraries, instance2);
    }
}
