/*
 * Makes kind-0 AdTaskFunction steps. Each get() pairs the shared default executor with a
 * TaskHolder obtained from the client provider.
 */
package signals;

import java.util.Objects;
import java.util.concurrent.Executor;

import adcore.Factory;
import app.ads.loader.TaskHolder;
import app.ads.loader.Provider;
import adcore.TaskHolderProvider;
import adcore.FutureExecutor;
import app.ads.loader.ExecutorHolder;

public final class AdTaskFunctionFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<TaskHolder> clientProvider;

    public AdTaskFunctionFactory(Provider<Executor> executorProvider, Provider<TaskHolder> clientProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        FutureExecutor executor = ExecutorHolder.defaultExecutor;
        // If the shared executor has not been set, this fails at once with NullPointerException
        // instead of building a step that has no executor.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The client provider must be a TaskHolderProvider, otherwise ClassCastException is
        // thrown; a new TaskHolder is fetched on every get().
        TaskHolder taskHolder = ((TaskHolderProvider) clientProvider).get();
        return new AdTaskFunction(
                executor,
                taskHolder
        );
    }
}
