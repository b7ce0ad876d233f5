// Stand-in for a Play services tasks API type (not served).
package tasks;

public class TaskException extends Exception {
}
