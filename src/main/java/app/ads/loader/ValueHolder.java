/*
 * Holds one value fixed at construction; null is accepted.
 */
package app.ads.loader;

public final class ValueHolder<V> {

  public final V value;

  public ValueHolder(V value) {
    this.value = value;
  }

  
}
