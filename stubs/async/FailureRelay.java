// Stand-in for a Firebase failure listener that hands a task's error to its TaskCompletionSource (not served).
package async;

public class FailureRelay {
    public ResultSink sink;
}
