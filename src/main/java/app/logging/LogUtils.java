/*
 * Appends two strings to the caller's builder, which it changes, and logs the builder's whole
 * content as an Android warning.
 */
package app.logging;

import android.util.Log;

public final class LogUtils {


    public static void logWarning(StringBuilder builder, String str1, String str2, String tag) {
        builder.append(str1);
        builder.append(str2);
        Log.w(tag, builder.toString());
    }
}
