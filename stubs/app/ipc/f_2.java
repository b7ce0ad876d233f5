// Stand-in for a shrunk Play services cloud-messaging class (not served).
package app.ipc;

import android.util.SparseArray;

public class f_2 {
    public SparseArray<m_2> w;
    public k_2 u;
    public int s;
    public IpcClient x;
    public void c() {}
    public void a(int p0, String p1) {}
}
