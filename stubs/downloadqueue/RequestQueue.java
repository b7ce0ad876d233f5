// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the requests known by id.
package downloadqueue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import downloadrequest.DownloadJob;

public final class RequestQueue {
    private static final RequestQueue instance = new RequestQueue();
    public final Map<Integer, DownloadJob> currentRequests = new ConcurrentHashMap<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static RequestQueue getInstance() {
        return instance;
    }
}
