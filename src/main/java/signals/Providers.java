/*
 * Holds one static ObjectFactory of kind 0, so each get() on it yields a new QueryJsonCache.
 */
package signals;

public final class Providers {
    public static final ObjectFactory factory;

    static {
        factory = new ObjectFactory(0);
    }
}
