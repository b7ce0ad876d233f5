// Stand-in for a Firebase SDK internal type (not served): a service call's request.
package calls;

public class CallRequest {
}
