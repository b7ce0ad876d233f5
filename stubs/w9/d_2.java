// Stand-in for Firebase's Component and its Builder (shrunk w9.d and w9.d.b, not served): the
// builder takes the kind d, the factory e and the dependencies; nothing runs the components here.
package w9;

public final class d_2<T> {
    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>();
    }

    public static final class b_2<T> {
        public int d;
        public g_2 e;

        /**
         * This drops the dependency, which Firebase's builder records.
         */
        public b_2<T> a(m_2 dependency) {
            return this;
        }

        public d_2<T> b() {
            return new d_2<>();
        }
    }
}
