/*
 * Builds a new ListenerPair on each get() call, pairing a DataListener made from the provider's
 * source data with an executor from executorProvider.
 */
package app.ads.loader;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements InstanceFactory {
    public final InstanceProvider<DataListener> provider;
    public final InstanceProvider<Executor> executorProvider;

    public ExecutorBoundFactory(ListenerModule module, InstanceProvider<DataListener> provider, InstanceProvider<Executor> executorProvider) {
        this.provider = provider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The provider must be a DataListenerFactory whose source is a SourceModule; otherwise
        // these casts throw ClassCastException.
        SourceModule sourceModule = (SourceModule) ((DataListenerFactory) provider).source;
        DataListener listener = new DataListener(sourceModule.getSourceData());
        Executor executor = this.executorProvider.get();
        return new ListenerPair<>(listener, executor);
    }
}
