// Stand-in for a Firebase Storage internal type (not served): a download's failure listener.
package remote.storage;

public class ResultCallback {
    public static final ResultCallback INSTANCE = new ResultCallback();
}
