// Stand-in for Firebase transport's synchronization guard (not served).
package guard;

public class LockGuard {
    public interface GuardedBlock {
        Object execute();
    }
}
