/*
 * Passes on only the upstream items that satisfy the predicate, in both plain and fused modes. In
 * plain mode onNext tests each item and forwards the matches. Under fusion, onNext only signals
 * that items are ready, and the downstream pulls through poll, which skips items that fail the
 * test.
 */
package app.rx.filter;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Predicate;

import io.reactivex.internal.observers.BasicFuseableObserver;

import io.reactivex.exceptions.Exceptions;

/**
 * Filters elements that satisfy a predicate.
 *
 * @param <T> the value type
 */
public final class FilterObservable<T> extends SourceObservable<T, T> {

    public final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterFuseableObserver<>(observer, predicate));
    }

    /**
     * Observer that passes the values matching the predicate on to the downstream observer, it
     * also supports queue fusion.
     *
     * @param <T> the observable value type
     */
    public static final class FilterFuseableObserver<T> extends BasicFuseableObserver<T, T> {

        public final Predicate<? super T> predicate;

        public FilterFuseableObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // NONE means no fusion was set up, so items arrive as values and are tested here.
            if (sourceMode == NONE) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // Fatal errors are rethrown at once; any other error disposes the upstream and
                    // ends the downstream with that error.
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode the item waits in the queue, and null only tells the downstream to
                // drain it through poll.
                downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Requests that cross a thread boundary get no fusion, so the predicate runs on the
            // producing side.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                // With 1, 2, 3 queued and an is-odd test, the first poll returns 1, the next
                // discards 2 and returns 3, and the next returns null.
                T v = qd.poll();
                // null means the queue has nothing for now, and it is returned as is. A throwing
                // predicate escapes from poll.
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
