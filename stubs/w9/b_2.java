// Stand-in for Firebase's factory of a fixed instance (shrunk w9.b, not served).
package w9;

public final class b_2 implements g_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(e_2 container) {
        return value;
    }
}
