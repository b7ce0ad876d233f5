// Stand-in for a Firebase SDK internal type (not served): logs Crashlytics events to the analytics connector.
package relay;

import connector.EventConnector;

public class ConnectorEventLogger {
    public ConnectorEventLogger(EventConnector connector) {
    }
}
