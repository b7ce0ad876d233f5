/*
 * SingleObserver that forwards success and error to a downstream unchanged and stores each
 * received disposable in a shared reference. DisposableHelper.replace swaps in the new disposable
 * without disposing the previous one, and downstream.onSubscribe is never called from here.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.SingleObserver;

public final class ObserverWrapper<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> ref;
    public final SingleObserver<? super T> downstream;

    public ObserverWrapper(AtomicReference<Disposable> ref, SingleObserver<? super T> downstream) {
        this.ref = ref;
        this.downstream = downstream;
    }


    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(ref, disposable);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }
}
