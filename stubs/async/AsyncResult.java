// Stand-in for Google Play services' Task (com.google.android.gms.tasks, not served), as Firebase uses it.
package async;

public class AsyncResult<T> {
    public AsyncResult addSuccessListener(Object listener) {
        return this;
    }
}
