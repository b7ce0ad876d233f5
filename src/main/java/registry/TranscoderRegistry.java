/*
 * Maps resource classes to ResourceEncoders. getEncoder returns the encoder of the first entry
 * whose class is the requested class or a supertype of it, and returns null if no entry matches.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public static final class Entry<T> {
        public final Class<T> resourceClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }


    public final List<Entry<?>> entries = new ArrayList<>();

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        final int size = entries.size();
        // Order matters: an entry for Object placed first would answer every query, and later,
        // more specific entries would never be reached.
        for (int i = 0; i < size; i++) {
            Entry<?> entry = entries.get(i);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }
}
