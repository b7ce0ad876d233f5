// Stand-in for the Firebase SDK's empty result value (not served).
package common;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();
}
