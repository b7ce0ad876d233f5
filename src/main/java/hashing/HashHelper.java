/*
 * Does the same step as HashCombiner.combine, but only for strings: value must not be null,
 * because its hashCode is called directly.
 */
package hashing;

/** One step of a data-class hash: adds the string's hash to the running value, then multiplies. */
public final class HashHelper {
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
