// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): tells a cancelled request's listener.
package downloadrequest;

public final class CancelNotifier implements Runnable {
    private final DownloadJob request;

    public CancelNotifier(DownloadJob request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.cancelListener != null) request.cancelListener.onCancel();
    }
}
