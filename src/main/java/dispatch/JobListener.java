/*
 * Callback told when a job is scheduled and when it finishes, each time with an integer scope.
 */
package dispatch;

import transport.JobContext;

public interface JobListener {

    void onJobScheduled(JobContext job, int scope);
    void onJobFinished(JobContext job, int scope, boolean flag);

}
