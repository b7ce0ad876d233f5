// Stand-in for a Play services dynamite remote loader type (not served).
package remote;

public class RemoteLoader {
    public static class LoadException extends Exception {
    }
}
