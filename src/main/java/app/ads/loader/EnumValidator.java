/*
 * Predicate that tells whether an int is an accepted value of some enumeration.
 */
package app.ads.loader;

public interface EnumValidator {
    boolean isValid(int i);
}
