// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import java.util.Deque;

public class i01 {
    public Deque a;
}
