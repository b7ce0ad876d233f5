// Stand-in for a shrunk Google measurement command class, D0 mapping command ids to commands (not served).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static final Map<Integer, b_2> D0 = new HashMap<>();
}
