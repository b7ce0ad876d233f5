/*
 * Turns a reply into an already finished result: a null bundle, or one without "google.messenger",
 * passes through unchanged, while a bundle holding that key becomes a null result.
 */
package app.ipc;

import android.os.Bundle;

public final class RequestConverter implements tasks.ResultConverter {
  public static final tasks.ResultConverter INSTANCE = new RequestConverter();

  @Override
  public final tasks.PendingResult convert(Object o) {
    Bundle bundle = (Bundle) o;
    int i2 = com.google.android.gms.cloudmessaging.a_2.h;
    if (bundle == null || !bundle.containsKey("google.messenger")) {
      return tasks.Results.of(bundle);
    }
    return tasks.Results.of(null);
  }
}
