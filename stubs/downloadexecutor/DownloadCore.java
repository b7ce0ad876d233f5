// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the holder of the executors.
package downloadexecutor;

public final class DownloadCore {
    private static DownloadCore instance;
    public final Object executorSupplier = new DefaultExecutors();

    public static synchronized DownloadCore getInstance() {
        if (instance == null) instance = new DownloadCore();
        return instance;
    }
}
