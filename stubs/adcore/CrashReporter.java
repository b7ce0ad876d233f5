// Stand-in for a Google Mobile Ads SDK internal type (not served): the SDK's crash report, which this stand-in never sends.
package adcore;

import android.content.Context;

public class CrashReporter {
    public static CrashReporter getInstance(Context context, Object clientInfo) {
        return null;
    }

    public void report(Throwable error, String where) {
    }
}
