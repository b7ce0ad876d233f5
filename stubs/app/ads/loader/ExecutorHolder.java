// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import adcore.FutureExecutor;

public class ExecutorHolder {
    public static Object backgroundExecutor;
    public static FutureExecutor secondaryExecutor;
}
