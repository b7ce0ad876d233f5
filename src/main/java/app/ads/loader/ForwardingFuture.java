/*
 * Wraps a Future2 and forwards every future operation, listener registration and toString to it.
 * This ChainedFuture therefore shares the wrapped future's state, result and cancellation.
 */
package app.ads.loader;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<V> extends ChainedFuture<V> {
	public final Future2<V> delegate;

	/**
	 * A null future is rejected at construction, so no forwarding call can reach a null delegate.
	 */
	public ForwardingFuture(Future2<V> future2) {
		Objects.requireNonNull(future2);
		this.delegate = future2;
	}

	/**
	 * Cancelling here cancels the wrapped future itself, and any other holder of that future sees
	 * the change.
	 */
	@Override
	public final boolean cancel(boolean z) {
		return this.delegate.cancel(z);
	}

	@Override
	public final void addListener(Runnable runnable, Executor executor) {
		this.delegate.addListener(runnable, executor);
	}

	@Override
	public final V get() throws InterruptedException, ExecutionException {
		return this.delegate.get();
	}

	@Override
	public final boolean isCancelled() {
		return this.delegate.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return this.delegate.isDone();
	}

	@Override
	public final String toString() {
		return this.delegate.toString();
	}

	@Override
	public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
		return this.delegate.get(j, timeUnit);
	}
}
