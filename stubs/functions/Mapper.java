// Stand-in for a Firebase SDK mapping function (not served).
package functions;

public interface Mapper {
    Object apply(Object input);
}
