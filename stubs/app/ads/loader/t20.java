// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import java.lang.ref.WeakReference;

public class t20 implements rb_2, o6_2 {
    public s10 E;
    public WeakReference D;
    public VideoFlags z;
}
