// Stand-in for a shrunk Play services cloud-messaging class (not served).
package a7;

public class l_2 {
    public l_2(int p0, String p1) {}
}
