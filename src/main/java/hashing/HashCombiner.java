/*
 * A static-only helper; the private constructor stops instances. Example: result 1, value hash 5,
 * multiplier 31 gives (1+5)*31 = 186, and overflow wraps as int arithmetic does.
 */
package hashing;

/**
 * One step of a data class's hashCode: adds the value's hash (0 for null) and multiplies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
