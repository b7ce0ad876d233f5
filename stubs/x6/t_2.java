// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package x6;

import app.ads.loader.i01;

public class t_2 {
    public i01 w;
}
