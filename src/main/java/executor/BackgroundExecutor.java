/*
 * Static wrapper over one single-thread executor, so submitted tasks run in submission order on
 * one worker thread, never two at once.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the ad family's loads off the main thread, one at a time. */
public final class BackgroundExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        // Returns at once; the task runs later on the worker thread.
        executor.execute(task);
    }
}
