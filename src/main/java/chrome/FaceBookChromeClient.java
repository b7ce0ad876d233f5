/*
 * Relays the web view's page-load progress to an optional listener, after the platform's own
 * handling has run.
 */
package chrome;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the Facebook web view: passes the page's loading progress (0 to 100) on.
 */
public class FaceBookChromeClient extends WebChromeClient {
    private final ProgressListener listener;

    public FaceBookChromeClient(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The listener may be null, in which case only the base class handles the progress.
        if (listener != null) {
            listener.onProgress(newProgress);
        }
    }

    public interface ProgressListener {
        void onProgress(int percent);
    }
}
