/*
 * Declares an empty final utility class with no members.
 */
package app.ads.loader;

public final class EmptyUtils {
}
