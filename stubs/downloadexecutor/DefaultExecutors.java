// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the executors that run downloads, background work and main-thread callbacks.
package downloadexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutors {
    /**
     * PRDownloader orders waiting downloads by priority; this pool takes them in submission order.
     */
    public final ExecutorService downloadExecutor =
            Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors() + 1);
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Executor mainThreadExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
