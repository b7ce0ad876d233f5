// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): why a request failed.
package downloadlib;

public final class DownloadError {
    public final String message;

    public DownloadError(String message) {
        this.message = message;
    }
}
