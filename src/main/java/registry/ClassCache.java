/*
 * Holds a map from MultiClassKey to lists of classes, plus one MultiClassKey in an AtomicReference
 * so it can be swapped atomically.
 */
package registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ClassCache {
    public final AtomicReference<MultiClassKey> queryKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> classCache = new ArrayMap<>();
}
