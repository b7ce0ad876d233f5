// Stand-in for Google Play services' Task (com.google.android.gms.tasks, not served), as Firebase uses it.
package async;

public class AsyncResult<T> {
    public AsyncResult addSuccessListener(Object listener) {
        return this;
    }

    public AsyncResult continueWith(Object continuation) {
        return this;
    }

    /**
     * Always false in this stub, so callers never see success, unlike a Task, which reports true
     * once it has completed without error.
     */
    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }

    public Exception getException() {
        return null;
    }
}
