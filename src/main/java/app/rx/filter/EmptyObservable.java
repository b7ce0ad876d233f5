/*
 * Supplies one shared observable that completes on subscription without emitting anything.
 */
package app.rx.filter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable
        extends Observable<Object> implements ScalarCallable<Object> {
    public static final Observable<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public Object call() {
        // Null is the ScalarCallable signal for an empty source, so operators can shortcut it.
        return null;
    }
}
