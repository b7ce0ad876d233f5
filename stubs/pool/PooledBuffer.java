// Stand-in for a shrunk media decoder internal type (not served): a buffer its owner takes back.
package pool;

public class PooledBuffer {
    public interface Owner {
        void enqueue(PooledBuffer buffer);
    }
}
