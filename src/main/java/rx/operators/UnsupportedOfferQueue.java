/*
 * Non-atomic base for queue-disposables that forbids offer, leaving consumption to poll.
 */
package rx.operators;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class UnsupportedOfferQueue<T> implements QueueDisposable<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
