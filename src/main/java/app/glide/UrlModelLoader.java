package app.glide;

import androidx.annotation.NonNull;

import model.GlideUrl;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import load.Options;

import java.io.InputStream;
import java.net.URL;

/**
 * An {@link ModelLoader} for translating {@link URL} models to
 * {@link InputStream} data using a wrapped {@link GlideUrl} {@link ModelLoader}.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(@NonNull URL url) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height,
                                               @NonNull Options options) {
        // Each URL is wrapped in a new GlideUrl, and the delegate applies its own cache and
        // timeout.
        return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    /**
     * Factory for creating {@link UrlModelLoader}s from
     * {@link URL} models to {@link InputStream}s.
     */
    public static class UrlModelLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Uses whichever GlideUrl-to-InputStream loader is registered, HttpGlideUrlLoader or
            // another.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
