// Stand-in for Google Play services' Tasks helper (not served).
package async;

public final class AsyncResults {
    /**
     * The value is ignored in this stub; Tasks.forResult gives a task that has already succeeded
     * with that value.
     */
    public static AsyncResult completed(Object value) {
        return new AsyncResult();
    }
}
