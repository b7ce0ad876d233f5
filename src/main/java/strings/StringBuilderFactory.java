/*
 * Returns a fresh builder on each call; a null start throws NullPointerException, as StringBuilder
 * does.
 */
package strings;

/** Starts a StringBuilder with the given text, as the toString methods of the entities do. */
public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
