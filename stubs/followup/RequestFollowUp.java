// Stand-in for a Firebase SDK internal type (not served): the step after a service call.
package followup;

import calls.CallRequest;
import calls.RequestExecutor;

public class RequestFollowUp {
    public RequestFollowUp(RequestExecutor executor, CallRequest request) {
    }
}
