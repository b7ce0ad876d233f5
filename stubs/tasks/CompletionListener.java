// Stand-in for a Play services tasks API type (not served).
package tasks;

public interface CompletionListener {
    void onComplete(PendingResult p0);
}
