// Stand-in for a Google Mobile Ads SDK internal type (not served), of its viewability part: a queued task.
package viewtasks;

public class ViewabilityTask {
    public interface StateProvider {
    }
}
