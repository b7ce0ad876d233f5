/*
 * Builds RtbAdLoader instances from a Context and a ConfigHolder, reading both from their
 * providers on every get call.
 */
package app.ads.loader;

import android.content.Context;

public final class AdServiceFactory implements InstanceFactory<RtbAdLoader> {

    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ConfigHolder> configProvider;

    public AdServiceFactory(InstanceProvider<Context> contextProvider,
                            InstanceProvider<ConfigHolder> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final RtbAdLoader get() {
        // Both providers are queried on each call, so every returned loader is new and built from
        // whatever values the providers give at that moment.
        Context parent = contextProvider.get();
        ConfigHolder configReader = configProvider.get();

        return new RtbAdLoader(parent, configReader);
    }
}
