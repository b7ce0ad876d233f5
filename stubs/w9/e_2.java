// Stand-in for Firebase's ComponentContainer (shrunk w9.e, not served): a gets one instance, d the set of a type.
package w9;

import java.util.Set;

public interface e_2 {
    <T> T a(Class<T> type);

    <T> Set<T> d(Class<T> type);
}
