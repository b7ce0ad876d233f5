/*
 * Emits one true as soon as any upstream item passes the predicate, or false when the upstream
 * completes with no match. subscribeActual wraps the SingleObserver in an AnyMatchObserver. Its
 * done flag makes sure only the first terminal outcome is delivered. fuseToObservable offers the
 * same check as an AnyMatchObservable when an Observable is needed.
 */
package app.rx.filter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Predicate;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.fuseable.FuseToObservable;

import io.reactivex.plugins.RxJavaPlugins;

import app.download.DownloadStateMapper;

/**
 * Returns a {@code Single} that is true if any upstream item matches the predicate.
 *
 * @param <T> the upstream element type
 */
public final class AnyMatchSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    public final ObservableSource<T> source;

    public final Predicate<? super T> predicate;

    public AnyMatchSingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // onAssembly lets any registered assembly hook see or replace the operator.
        return RxJavaPlugins.onAssembly(new AnyMatchObservable<>(source, predicate));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // Nothing runs until a subscription arrives, and each subscriber gets its own observer and
        // done flag.
        source.subscribe(new AnyMatchObserver<>(observer, predicate));
    }

    /**
     * Inner observer that wraps the downstream {@code SingleObserver} provided by the dataflow,
     * it takes parent's predicate and checks the items of the upstream.
     *
     * @param <T> the upstream element type
     */
    public static final class AnyMatchObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        /**
         * Set in onSubscribe; dispose and isDisposed rely on onSubscribe having run first.
         */
        public Disposable upstream;

        /**
         * Turns true on the first match, error or completion; after that, items are ignored and
         * errors go to RxJavaPlugins.
         */
        public boolean done;

        public AnyMatchObserver(
                SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onError(Throwable t) {
            // An error after a result cannot reach the downstream again, so it goes to the global
            // handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // Items 1, 3, 5 with an is-even test reach here with done still false, so false is
                // emitted.
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate rejects a second upstream: it disposes the new one and reports the problem.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // The downstream disposes through this observer, which forwards the call to
                // upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                DownloadStateMapper.handleError(ex);
                // The upstream is disposed before onError, so no further items arrive after a
                // failed predicate.
                upstream.dispose();
                onError(ex);
                return;
            }

            if (b) {
                // done is set before disposing, so items still in flight are dropped. For 1, 4, 6
                // with an is-even test, 4 yields true and 6 is never tested.
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }
    }
}
