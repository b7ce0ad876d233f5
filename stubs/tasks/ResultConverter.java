// Stand-in for a Play services tasks API type (not served).
package tasks;

public interface ResultConverter {
    PendingResult convert(Object p0);
}
