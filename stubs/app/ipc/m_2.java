// Stand-in for a shrunk Play services cloud-messaging class (not served).
package app.ipc;

public class m_2 {
    public int a;
    public void a(a7.l_2 p0) {}
}
