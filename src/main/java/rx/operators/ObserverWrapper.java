package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import disposable.DisposableResource;
import helpers.DisposalHelper;
import reactive.ValueObserver;

/**
 * Forwards signals to downstream and stores the upstream disposable in the shared ref, so whoever
 * holds ref can dispose the current subscription.
 */
public final class ObserverWrapper<T> implements ValueObserver<T> {
    public final AtomicReference<DisposableResource> ref;
    public final ValueObserver<? super T> downstream;

    public ObserverWrapper(AtomicReference<DisposableResource> ref, ValueObserver<? super T> downstream) {
        this.ref = ref;
        this.downstream = downstream;
    }


    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        // replace lets each new subscription take the place of the previous one in ref.
        DisposalHelper.replace(ref, disposable);
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }
}
