/*
 * Fusable queue holding at most one item, with its state kept in the inherited atomic integer.
 */
package rx.operators;

import io.reactivex.Observer;

public class SingleItemQueue<T> extends AtomicFusedQueue<T> {
    public T item;
    public final Observer<? super T> downstream;

    public SingleItemQueue(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    // State 16 means a value is waiting; 32 means it was taken or cleared; 4 means disposed.
    @Override
    public final void clear() {
        lazySet(32);
        item = null;
    }

    /**
     * Grants only mode 2: a request of 3 returns 2 and sets state 8, while a request of 1 returns
     * 0 and leaves the state unchanged.
     */
    @Override
    public final int requestFusion(int requestedFusionMode) {
        if ((requestedFusionMode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    /**
     * Hands the item out once: after a hit the slot is nulled and the state becomes 32, so a
     * second poll returns null.
     */
    @Override
    public final T poll() {
        if (get() == 16) {
            T v = item;
            item = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public void dispose() {
        set(4);
        item = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }
}
