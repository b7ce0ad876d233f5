// Stand-in for Google Play services' task Continuation (not served), in the form TaskAdapter overrides.
package async;

public interface ResultHandler {
    Object handleResult(AsyncResult result);
}
