// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

import android.os.RemoteException;

public class AdLog {
    public static void error(String p0) {}
    public static void errorWithCause(String p0, RemoteException p1) {}
    public static void debug(String p0) {}
    public static void info(String p0) {}
}
