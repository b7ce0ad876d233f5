// Stand-in for a Firebase transport runtime internal type (not served): the store of scheduled jobs.
package persistence;

import transport.JobContext;

public interface JobStore {
    Iterable<JobContext> allContexts();
}
