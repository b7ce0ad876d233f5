// Stand-in for Google Play services' TaskCompletionSource (not served).
package async;

public class ResultSink {
    /**
     * This does nothing in this stub; a TaskCompletionSource completes its task with the given
     * result.
     */
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
