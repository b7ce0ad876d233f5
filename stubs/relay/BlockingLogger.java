// Stand-in for a Firebase SDK internal type (not served): a Crashlytics event logger that waits a bounded time.
package relay;

import java.util.concurrent.TimeUnit;

public class BlockingLogger {
    public BlockingLogger(ConnectorEventLogger logger, int timeout, TimeUnit unit) {
    }
}
