/*
 * Two-way IPC request whose reply completes it with the reply's "data" bundle, or Bundle.EMPTY
 * when that key is absent.
 */
package app.ipc;

import android.os.Bundle;

public final class DataRequest extends IpcRequest<Bundle> {
  public DataRequest(int i, Bundle bundle) {
    super(i, 1, bundle);
  }

  @Override
  public final void handleResponse(Bundle bundle) {
    Bundle bundle2 = bundle.getBundle("data");
    complete(bundle2 == null ? Bundle.EMPTY : bundle2);
  }

  @Override
  public final boolean isOneWay() {
    return false;
  }
}
