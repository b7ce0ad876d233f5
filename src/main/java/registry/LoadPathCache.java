/*
 * Holds a map from MultiClassKey to LoadPath and a MultiClassKey in an AtomicReference, plus one
 * LoadPath for Object types that all instances share.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class LoadPathCache {
    /**
     * Built once when the class loads. It holds a single DecodePath with no decoders and a
     * UnitTranscoder, and passes null as the last argument to both constructors.
     */
    public static final LoadPath<?, ?, ?> emptyLoadPath =
            new LoadPath<>(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new UnitTranscoder<>(), null)), null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> queryKey = new AtomicReference<>();
}
