// Stand-in for Google Play services' task Continuation (not served).
package async;

public interface ResultStep {
    Object then(AsyncResult result);
}
