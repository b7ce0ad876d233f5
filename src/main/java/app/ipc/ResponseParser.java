/*
 * Unwraps a finished task: success returns its result as a Bundle; failure logs the exception at
 * debug level when the "Rpc" tag allows it, then throws IOException "SERVICE_NOT_AVAILABLE"
 * wrapping the cause.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class ResponseParser implements tasks.ResultMapper {
  public static final tasks.ResultMapper INSTANCE = new ResponseParser();

  @Override
  public final Object parse(tasks.PendingResult task) throws IOException {
    int i2 = com.google.android.gms.cloudmessaging.a_2.h;
    if (task.isSuccessful()) {
      return (Bundle) task.getResult();
    }
    if (Log.isLoggable("Rpc", 3)) {
      String valueOf = String.valueOf(task.getException());
      StringBuilder sb = new StringBuilder(valueOf.length() + 22);
      sb.append("Error making request: ");
      sb.append(valueOf);
      Log.d("Rpc", sb.toString());
    }
    throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
  }
}
