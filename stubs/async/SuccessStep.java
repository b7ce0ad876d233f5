// Stand-in for Google Play services' SuccessContinuation (not served).
package async;

public interface SuccessStep {
    AsyncResult onSuccess(Object input);
}
