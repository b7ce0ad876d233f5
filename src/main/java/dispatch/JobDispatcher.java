/*
 * Holds the executor, job store, listener and critical section used for dispatching jobs; a
 * TaskAdapter built on it walks the store and reports each job to the listener as scheduled.
 */
package dispatch;

import java.util.concurrent.Executor;

import persistence.JobStore;

import sync.CriticalSection;

public class JobDispatcher {

    public final Executor executor;
    public final JobStore store;
    public final JobListener listener;
    public final CriticalSection registry;

    public JobDispatcher(Executor executor, JobStore store, JobListener jobListener, CriticalSection registry) {
        super();
        this.executor = executor;
        this.store = store;
        this.listener = jobListener;
        this.registry = registry;

    }
}
