// Stand-in for the Play services type of f_2.x (not served).
package app.ipc;

import java.util.concurrent.Executor;

public class IpcClient {
    public Executor b;
}
