package app.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.GlideUrl;
import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import java.io.InputStream;

import load.Option;
import load.Options;

import data.HttpDataFetcher;

/**
 * A simple model loader for loading data for {@link GlideUrl}s.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * An integer option that is used to determine the timeout for connections made by the default
     * {@link ModelLoader} for loading {@link InputStream}s from a
     * {@link java.net.URL}.
     *
     * <p>If unset, defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.of(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500);

    /**
     * When null, every call uses the given url as is.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl glideUrl, int width, int height,
                                               @NonNull Options options) {
        // Reuse an equal GlideUrl from the cache, or cache this one.
        GlideUrl url = glideUrl;
        if (modelCache != null) {
            // Width and height are fixed at 0, so one url shares a single cache entry whatever
            // size is requested.
            ModelCache.CacheKey<GlideUrl> createKey = ModelCache.CacheKey.create(url, 0, 0);
            GlideUrl result = modelCache.entries.get(createKey);
            // The pooled lookup key is released right after the get. The put below therefore
            // builds a fresh key instead of reusing this one.
            createKey.release();

            url = result;

            // On a miss this url is stored, so later equal urls resolve to this instance.
            if (url == null) {
                modelCache.entries.put(ModelCache.CacheKey.create(glideUrl, 0, 0), glideUrl);
                url = glideUrl;
            }
        }
        // Falls back to 2500 when the option is unset.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpDataFetcher(url, timeout));
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache of size 500 is shared by every loader this factory builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }
}
