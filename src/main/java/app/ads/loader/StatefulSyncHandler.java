/*
 * Holds a handler state in an atomic reference and offers two static helpers: a readiness test on
 * a support value and an ordering of optional indexes.
 */
package app.ads.loader;

import java.util.concurrent.atomic.AtomicReference;

public final class StatefulSyncHandler extends HandlerBase {

  public final AtomicReference<HandlerState> state;

  public StatefulSyncHandler(EventSink sink) {
    state = new AtomicReference<>(new HandlerState());
  }

  public static boolean isReadyState(int support, boolean allowPartial) {
    // Looks only at the low two bits: 7 gives 3 and is ready, while 6 gives 2 and is ready only
    // with allowPartial.
    return (support & 3) == 3 || (allowPartial && (support & 3) == 2);
  }

  // -1 marks a missing value and sorts before any present one.
  public static int compareOptionalIndex(int first, int second) {
    if (first == -1) {
      return second == -1 ? 0 : -1;
    } else {
      return second == -1 ? 1 : first - second;
    }
  }
}
