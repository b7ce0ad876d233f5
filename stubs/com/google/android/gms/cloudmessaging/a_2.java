// Stand-in for a shrunk Play services cloud-messaging class (not served).
package com.google.android.gms.cloudmessaging;

import java.util.Map;

public class a_2 {
    public static int h;
    public Map a;
}
