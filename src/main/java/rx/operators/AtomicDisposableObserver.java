/*
 * Completion-only observer that keeps its upstream disposable in its own atomic reference. Either
 * terminal signal overwrites that reference with the DISPOSED marker. onError also passes the
 * error, wrapped in UnhandledErrorException, to GlobalErrorHandler, since there is no downstream
 * to receive it.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import disposable.DisposableResource;
import errors.GlobalErrorHandler;
import exceptions.UnhandledErrorException;
import helpers.DisposalHelper;
import reactive.CompletionObserver;

public final class AtomicDisposableObserver extends AtomicReference<DisposableResource> implements CompletionObserver, DisposableResource {

    @Override
    public void onError(Throwable throwable) {

        lazySet(DisposalHelper.DISPOSED);
        GlobalErrorHandler.handle(new UnhandledErrorException(throwable));
    }

    @Override
    public void onComplete() {

        lazySet(DisposalHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {

        DisposalHelper.setOnce(this, disposable);
    }

    @Override
    public void dispose() {
        DisposalHelper.dispose(this);
    }
}
