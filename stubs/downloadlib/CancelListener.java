// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): a listener of a download request.
package downloadlib;

public interface CancelListener {
    void onCancel();
}
