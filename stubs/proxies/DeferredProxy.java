// Stand-in for Firebase components' optional provider that forwards to a Deferred (not served).
package proxies;

import java.util.ArrayList;
import java.util.List;

import deferred.AvailabilityHandler;
import deferred.DeferredSource;

public class DeferredProxy {
    public DeferredSource delegate;
    public final List<AvailabilityHandler> pendingHandlers = new ArrayList<>();
}
