// Stand-in for a Firebase SDK internal type (not served): provides a component value.
package components;

public interface ValueProvider {
    Object get();
}
