package appwall;

/**
 * The shrinker turned enums of the app into int codes 1..n (the ordinal plus one) and put the
 * helpers that stand for the enum's own methods here.
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    /** The ordinal of the constant that code stands for. */
    public static int toIndex(int code) {
        return code - 1;
    }
}
