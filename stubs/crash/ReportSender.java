// Stand-in for a Firebase SDK internal type (not served): Crashlytics' report sender; no network.
package crash;

import reports.ReportStore;

public class ReportSender {
    public ReportStore reportStore;
}
