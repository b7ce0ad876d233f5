// Stand-in for a Play services dynamite remote-creator type (not served).
package dynamic;

import android.os.IBinder;

public abstract class RemoteCreator {
    public RemoteCreator(String p0) {}
    public abstract Object asInterface(IBinder p0);
}
