package rx.operators;

import fusion.FuseableQueue;

/**
 * Same offer refusal as AtomicFusedQueue, for queues that need no atomic state.
 */
public abstract class UnsupportedOfferQueue<T> implements FuseableQueue<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
