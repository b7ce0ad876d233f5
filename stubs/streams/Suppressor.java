// Stand-in for a Firebase Cloud Messaging internal type (not served).
package streams;

public class Suppressor {
    public static Suppressor INSTANCE;

    public void addSuppressed(Throwable p0, Throwable p1) {}
}
