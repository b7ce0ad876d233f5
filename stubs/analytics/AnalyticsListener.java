// Stand-in for a Firebase SDK internal type (not served): Crashlytics' analytics connector listener.
package analytics;

import relay.BlockingLogger;
import relay.EventReceiver;

public class AnalyticsListener {
    public EventReceiver receiver;
    public BlockingLogger logger;
}
