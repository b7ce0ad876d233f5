/*
 * Base for fused queue-disposables whose state lives in the inherited atomic integer; both offer
 * overloads throw, so values leave only through poll.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class AtomicFusedQueue<T> extends AtomicInteger implements QueueDisposable<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
