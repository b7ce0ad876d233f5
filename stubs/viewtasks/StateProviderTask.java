// Stand-in for a Google Mobile Ads SDK internal type (not served), of its viewability part: a task reading a state provider.
package viewtasks;

public class StateProviderTask extends ViewabilityTask {
    public StateProviderTask(ViewabilityTask.StateProvider provider) {
    }
}
