// Stand-in for a Play services tasks API type (not served).
package tasks;

public class PendingResult {
    public boolean isSuccessful() { return false; }
    public Object getResult() { return null; }
    public Exception getException() { return null; }
}
