// Stand-in for a Google Mobile Ads SDK internal type (not served), of its viewability part: the task queue, which runs nothing.
package viewtasks;

public class TaskQueue {
    public void enqueue(ViewabilityTask task) {
    }
}
