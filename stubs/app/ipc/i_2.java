// Stand-in for a shrunk Play services cloud-messaging class (not served).
package app.ipc;

public class i_2 implements Runnable {
    public i_2(f_2 p0) {}
    @Override public void run() {}
}
