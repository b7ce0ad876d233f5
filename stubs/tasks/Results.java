// Stand-in for a Play services tasks API type (not served).
package tasks;

public class Results {
    public static PendingResult of(Object p0) { return null; }
}
