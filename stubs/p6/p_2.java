// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package p6;

import app.ads.loader.f00;
import app.ads.runnables.l_2;
import app.ads4.d_2;

public class p_2 {
    public static p_2 B;
    public f00 g;
    public l_2 b;
    public ContextSource f;
    public y1.t_2 u;
    public d_2 e;
}
