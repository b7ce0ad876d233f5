// Stand-in for a Firebase SDK internal type (not served): a step of a service call.
package calls;

public class CallPipeline {
    public interface Step {
    }
}
