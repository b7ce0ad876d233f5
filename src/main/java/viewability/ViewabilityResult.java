/*
 * Holds a task queue and the latest JSON state, acting as the state provider for viewability
 * tasks.
 */
package viewability;

import org.json.JSONObject;

import viewtasks.TaskQueue;
import viewtasks.ViewabilityTask;

public class ViewabilityResult implements ViewabilityTask.StateProvider {
    public final TaskQueue taskQueue;
    public JSONObject state;

    public ViewabilityResult(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }
}
