/*
 * Each run reads the tracker's current result and enqueues a StateProviderTask for it on that
 * result's own task queue.
 */
package viewability;

import viewtasks.StateProviderTask;

public class ViewabilityRunnable implements Runnable {
    public final ViewabilityTracker tracker;

    public ViewabilityRunnable(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ViewabilityResult result = this.tracker.result;
        result.taskQueue.enqueue(new StateProviderTask(result));
    }
}
