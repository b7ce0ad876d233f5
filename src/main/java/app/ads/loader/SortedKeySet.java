/*
 * Exposes the keys of a SortedMap as a SortedSet by delegating ordering and endpoint queries to
 * the map. Range operations wrap the map's own range views in new instances sharing the same
 * parent. Changes through a sub-set therefore act on the backing map.
 */
package app.ads.loader;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends SortedSetBase implements SortedSet {
   public final MapOwner parent;

   public SortedKeySet(final MapOwner parent, final SortedMap map) {
      super(parent, map);
      this.parent = parent;
   }

   public SortedMap sortedMap() {
      // The cast holds because the only constructor receives a SortedMap and passes it to the
      // superclass.
      return (SortedMap) this.map;
   }

   @Override
   public final Comparator comparator() {
      return this.sortedMap().comparator();
   }

   @Override
   public final Object first() {
      // On an empty map firstKey throws NoSuchElementException, as does lastKey below.
      return this.sortedMap().firstKey();
   }

   @Override
   public SortedSet headSet(final Object toElement) {
      // headMap returns a view backed by the original map, so the new set stays live rather than
      // being a copy.
      return new SortedKeySet(this.parent, this.sortedMap().headMap(toElement));
   }

   @Override
   public final Object last() {
      return this.sortedMap().lastKey();
   }

   @Override
   public SortedSet subSet(final Object fromElement, final Object toElement) {
      return new SortedKeySet(this.parent, this.sortedMap().subMap(fromElement, toElement));
   }

   @Override
   public SortedSet tailSet(final Object fromElement) {
      return new SortedKeySet(this.parent, this.sortedMap().tailMap(fromElement));
   }
}
