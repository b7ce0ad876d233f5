// Stand-in for a Firebase SDK internal type (not served): Crashlytics' bridge to analytics events.
package analytics;

import handlers.EventHandler;
import relay.BlockingLogger;
import relay.EventReceiver;

import java.util.List;

public class AnalyticsBridge {
    public List<EventHandler> handlers;
    public EventReceiver receiver;
    public BlockingLogger logger;
}
