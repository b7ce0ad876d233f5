// Stand-in for Firebase In-App Messaging's logging helper (not served).
package diag;

public final class DebugLog {
    public static void logInfo(String message) {
    }
}
