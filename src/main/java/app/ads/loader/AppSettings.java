/*
 * Builds an immutable snapshot of an AdLoader's delegates and named registries, taken once at
 * construction; DEFAULT is built from a freshly constructed AdLoader. Delegate fields may be null,
 * and factories are looked up by name.
 */
package app.ads.loader;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public final class AppSettings {
    public static final AppSettings DEFAULT = new AppSettings(new AdLoader());
    @Nullable
    public final TrackerDelegate tracker;
    @Nullable
    public final ReporterDelegate reporter;
    public final SimpleArrayMap<String, FactoryEntry> namedFactories;
    public final SimpleArrayMap<String, LoaderEntry> namedLoaders;
    @Nullable
    public final ParserDelegate parser;
    @Nullable
    public final ListenerDelegate listener;

    @Nullable
    public final LoaderDelegate loader;

    /**
     * Each delegate is cast to its interface type, so an AdLoader field of another type fails here
     * with ClassCastException; the two maps are new SimpleArrayMaps built from the loader's maps
     * rather than the same map objects.
     */
    public AppSettings(AdLoader adLoader) {
        this.loader = (LoaderDelegate) adLoader.loader;
        this.parser = (ParserDelegate) adLoader.parser;
        this.reporter = (ReporterDelegate) adLoader.reporter;
        this.namedLoaders = new SimpleArrayMap<>((SimpleArrayMap) adLoader.namedLoaders);
        this.namedFactories = new SimpleArrayMap<>((SimpleArrayMap) adLoader.namedFactories);
        this.listener = (ListenerDelegate) adLoader.listener;
        this.tracker = (TrackerDelegate) adLoader.tracker;
    }

    /**
     * Returns null when no factory is registered under the given name.
     */
    @Nullable
    public final FactoryEntry findFactory(String str) {
        return this.namedFactories.get(str);
    }
}
