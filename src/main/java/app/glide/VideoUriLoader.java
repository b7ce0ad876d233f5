/*
 * Serves MediaStore Uris that have a "video" path segment, the complement of MediaStoreUriLoader's
 * test, and opens them with a MediaStoreFetcher video opener on the application context.
 * buildLoadData returns null unless the size passes isValidSize and the VideoDecoder.DURATION
 * option is exactly -1. The factory builds a new loader from its context on each build call.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DownloadStateMapper;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import decoder.VideoDecoder;

import source.UriFetcher;

import load.Options;

import mediastore.MediaStoreFetcher;

import java.io.InputStream;

/**
 * A ModelLoader for loading an {@link InputStream} from a MediaStore Uri pointing to a video.
 */
public class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public VideoUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return DownloadStateMapper.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                               @NonNull Options options) {
        if (!DownloadStateMapper.isValidSize(width, height)) {
            return null;
        }

        // The option may be unset, so it is read as a boxed Long and null-checked before
        // comparing.
        Long duration = options.get(VideoDecoder.DURATION);

        // Example: an unset option (null) or a value of 5000 both return null, and only -1 goes on
        // to open the stream.
        if (!(duration != null && duration == -1)) {
            return null;
        }

        return new LoadData<>(new UriFetcher(uri), MediaStoreFetcher.open(context, uri,
                new MediaStoreFetcher.VideoOpener(context.getContentResolver())));
    }

    /**
     * Factory to load {@link InputStream}s from Uris pointing to video files on MediaStore.
     */
    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
