/*
 * Copies each pair's first and second values into a map supplied by the caller and returns that
 * same map, so a later pair with an equal key overwrites an earlier one.
 */
package maps;

import java.util.Map;

import pairs.Pair2;
import collections.CollectionsBase;

public class MapBuilders extends CollectionsBase {
	public static final <K, V, M extends Map<? super K, ? super V>> M putAllPairs(
			Iterable<? extends Pair2<? extends K, ? extends V>> pairs, M destination) {
		for (final Pair2<? extends K, ? extends V> pair : pairs) {
			destination.put(pair.first, pair.second);
		}

		return destination;
	}
}
