// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): a listener of a download request.
package downloadlib;

public interface PauseListener {
    void onPause();
}
