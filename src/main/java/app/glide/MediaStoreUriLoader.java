/*
 * Serves MediaStore Uris whose path segments do not include "video" and opens them as image
 * streams through the content resolver. The loader keeps the application context, and the factory
 * builds a new loader from its context on each build call. buildLoadData pairs a UriFetcher for
 * the uri with a MediaStoreFetcher using an image opener. It returns null when the size fails
 * isValidSize.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import util.DownloadStateMapper;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import source.UriFetcher;

import load.Options;

import mediastore.MediaStoreFetcher;

import java.io.InputStream;

/**
 * A ModelLoader for loading an {@link InputStream} from a MediaStore Uri that does not point to
 * a video.
 */
public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public MediaStoreUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // The match is against whole segments, so a path such as /external/video/media/5 is
        // refused here and left to VideoUriLoader.
        return DownloadStateMapper.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                               @NonNull Options options) {
        // A null result tells the caller this loader cannot serve the requested size.
        return DownloadStateMapper.isValidSize(width, height)
                ? new LoadData<>(new UriFetcher(uri), MediaStoreFetcher.open(context, uri,
                        new MediaStoreFetcher.ImageOpener(context.getContentResolver())))
                : null;
    }

    /**
     * Factory for loading {@link InputStream}s from Uris pointing to files on external storage.
     */
    public static class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(context);
        }
    }
}
