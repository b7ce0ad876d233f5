/*
 * Abstract stage between an upstream and a downstream Observer that also serves as the
 * downstream's fusable queue. onSubscribe records the upstream and, when it is a QueueDisposable,
 * its queue, then hands itself to the downstream. The done flag lets only one terminal signal
 * through. Subclasses supply onNext and poll, and they use requestUpstreamFusion to pass fusion
 * upstream.
 */
package rx.operators;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;

public abstract class FuseableForwardingObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    public boolean done;
    public final Observer<? super R> downstream;
    public QueueDisposable<T> queue;
    public int sourceMode;
    public Disposable upstream;

    public FuseableForwardingObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * An error arriving after termination goes to RxJavaPlugins.onError instead of the downstream.
     */
    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /**
     * The queue is stored before downstream.onSubscribe because the downstream may request fusion
     * during that call; validate rejects a second upstream.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable) this.upstream;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        // queue is null unless the upstream was a QueueDisposable, so this is only valid after
        // fusion.
        this.queue.clear();
    }

    // Passes the fusion request on to the upstream queue unless bit 4 is set, and remembers a granted mode.
    public final int requestUpstreamFusion(int mode) {
        QueueDisposable<T> f;
        int m;
        f = this.queue;
        // Example: mode 3 with an upstream granting 1 stores sourceMode 1 and returns 1, while
        // mode 7 has bit 4 set and returns 0 without asking upstream.
        boolean intercept = (mode & 4) == 0;
        if (f != null && intercept) {
            m = f.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        } else {
            m = 0;
            return m;
        }
    }

    /**
     * Needs onSubscribe to have run first, since upstream is null until then.
     */
    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
