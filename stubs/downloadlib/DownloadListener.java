// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the listener told when a request ends.
package downloadlib;

public interface DownloadListener {
    void onComplete();

    void onError(DownloadError error);
}
