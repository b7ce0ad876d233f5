// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.ArrayList;

public class ListSignal {
    public ListSignal(SignalContext p0, ArrayList p1) {}
}
