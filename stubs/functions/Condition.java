// Stand-in for a Firebase SDK predicate (not served).
package functions;

public interface Condition {
    boolean test(Object input);
}
