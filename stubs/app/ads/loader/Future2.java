// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Future2<T> {
    public boolean cancel(boolean p0) { return false; }
    public void addListener(Runnable p0, Executor p1) {}
    public T get() throws InterruptedException, ExecutionException { return null; }
    public T get(long p0, TimeUnit p1) throws InterruptedException, ExecutionException, TimeoutException { return null; }
    public boolean isCancelled() { return false; }
    public boolean isDone() { return false; }
}
