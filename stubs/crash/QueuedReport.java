// Stand-in for a Firebase SDK internal type (not served): a Crashlytics report queued for sending.
package crash;

public class QueuedReport {
    public String getId() {
        return null;
    }
}
