/*
 * Maps int codes numbered from 1 upward to their zero-based index, and maps a load-result code to
 * the result name that is sent.
 */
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
        // For example, code 1 gives index 0, and code 0 would give -1.
        return code - 1;
    }

    /** The name of MoPub's load result that code (1..4) stands for, as sent in its tracking urls. */
    public static String toResultName(int code) {
        switch (code) {
            case 1:
                return "ad_loaded";
            case 2:
                return "missing_adapter";
            case 3:
                return "timeout";
            // Code 4 lands here, and so does every value outside 1 to 3, including 0 and negative
            // codes.
            default:
                return "invalid_data";
        }
    }
}
