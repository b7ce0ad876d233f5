package app.rx.filter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Abstract base class for operators.
 *
 * @param <T> upstream value type
 * @param <U> downstream value type
 */
public abstract class SourceObservable<T, U> extends Observable<U> {

    /**
     * Upstream source; the subclasses shown subscribe to it in subscribeActual.
     */
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
