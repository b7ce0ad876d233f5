// Stand-in for Firebase's Dependency (shrunk w9.m, not served): the type a component needs, with its kind and injection.
package w9;

public final class m_2 {
    public m_2(Class<?> type, int kind, int injection) {
    }
}
