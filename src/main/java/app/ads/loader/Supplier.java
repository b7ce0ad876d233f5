/*
 * Generic single-method supplier of a T, declared in this package rather than taken from
 * java.util.function.
 */
package app.ads.loader;

public interface Supplier<T> {

    T get();
}
