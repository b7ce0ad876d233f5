/*
 * One-way IPC request whose reply only confirms delivery: "ack" true completes it with null,
 * anything else fails it with IpcException code 4.
 */
package app.ipc;

import android.os.Bundle;

public final class OneWayRequest extends IpcRequest<Void> {
  public OneWayRequest(int i, Bundle bundle) {
    super(i, 2, bundle);
  }

  @Override
  public final void handleResponse(Bundle bundle) {
    if (bundle.getBoolean("ack", false)) {
      complete(null);
    } else {
      fail(new IpcException(4, "Invalid response to one way request"));
    }
  }

  @Override
  public final boolean isOneWay() {
    return true;
  }
}
