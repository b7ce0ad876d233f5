/*
 * Checked exception for IPC request failures, built from a code and message.
 */
package app.ipc;

import androidx.annotation.Nullable;

public final class IpcException extends Exception {
  public IpcException(int i, @Nullable String message) {
    super(message);
  }
}
