// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads4;

import android.os.Handler;

public class g1_2 {
    public static Handler i;
    public Object d;
    public String e;
    public static String J() { return null; }
}
