// Stand-in for a Play services cloud-messaging internal type (not served).
package app.ipc;

import android.os.Bundle;

public abstract class IpcRequest<T> {
    public IpcRequest(int p0, int p1, Bundle p2) {}
    public abstract void handleResponse(Bundle p0);
    public abstract boolean isOneWay();
    public void complete(T p0) {}
    public void fail(IpcException p0) {}
}
