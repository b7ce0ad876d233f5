/*
 * Groups ResourceDecoder entries into named buckets and answers which resource classes can be
 * produced from a data class for a requested transcode class. keys records bucket names in the
 * order they are first requested, and getResourceClasses walks the buckets in that order. Both
 * methods are synchronized on the registry.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<Entry<?, ?>>> buckets = new HashMap<>();

    @NonNull
    public final synchronized List<Entry<?, ?>> getOrCreateBucket(@NonNull String bucket) {
        if (!keys.contains(bucket)) {
            keys.add(bucket);
        }

        List<Entry<?, ?>> entries = buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(bucket, entries);
        }
        return entries;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass,
                                                                 @NonNull Class<R> transcodeClass) {
        List<Class<R>> result = new ArrayList<>();
        // Only buckets named in keys are visited, so a list put into buckets without going through
        // getOrCreateBucket is never searched.
        for (String key : keys) {
            List<Entry<?, ?>> entries = buckets.get(key);
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                if (!entry.handles(dataClass, transcodeClass)) {
                    continue;
                }

                // Keeps the first occurrence of each resource class, so the result has no
                // duplicates and is ordered by bucket, then by entry.
                if (!result.contains((Class<R>) entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }

            }
        }
        return result;
    }

    public static class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> factory;

        public Entry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        /**
         * The entry's data class must be the given class or a supertype of it, and its resource
         * class must be the transcode class or a subtype of it. Example: an InputStream-to-Bitmap
         * entry handles FileInputStream with transcode Object, but not Object with transcode
         * Bitmap.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(resourceClass);
        }
    }
}
