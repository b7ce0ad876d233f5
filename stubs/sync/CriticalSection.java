// Stand-in for a Firebase transport runtime internal type (not served): runs work under the store's lock.
package sync;

public interface CriticalSection {
    interface Work {
        Object execute();
    }
}
