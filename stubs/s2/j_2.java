// Stand-in for Glide's Util (shrunk s2.j), whose private hex digit table a_5 is read to load it.
package s2;

public final class j_2 {
    public static final char[] a_5 = "0123456789abcdef".toCharArray();
}
