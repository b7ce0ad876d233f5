package app.rx.filter;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Predicate;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.plugins.RxJavaPlugins;

import app.download.DownloadStateMapper;

/**
 * Returns an observable sequence that contains a single value to indicate whether any element of
 * the source observable satisfies a condition.
 *
 * @param <T> the observable value type
 */
public final class AnyMatchObservable<T> extends SourceObservable<T, Boolean> {

    public final Predicate<? super T> predicate;

    public AnyMatchObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        // Each subscription gets its own FilterObserver, so the done state is never shared between
        // subscribers.
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    /**
     * Observer that subscribes to the source observable and checks every value if there is at least
     * one value that satisfies the predicate. As soon as one value is found, it emits true. If the
     * source observable terminates, it emits false.
     *
     * @param <T> the observable value type
     */
    public static final class FilterObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public FilterObserver(Observer<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onError(Throwable t) {
            // Once a result or error has gone out, further errors cannot reach downstream and go
            // to the global RxJavaPlugins handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The source ended with no match, including an empty source, so false is emitted and
            // then completion.
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate rejects a second onSubscribe and keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // upstream is set only in onSubscribe; calling this before then dereferences null.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T value) {
            // Drops items that arrive after the answer, since disposing upstream may not stop
            // items already in flight.
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                DownloadStateMapper.handleError(ex);
                // Upstream is cancelled before the error is reported, so no more items reach the
                // predicate.
                upstream.dispose();
                onError(ex);
                return;
            }

            if (b) {
                // done is set first, so any onComplete or onError the source still sends is
                // ignored instead of emitting a second result.
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }
    }
}
