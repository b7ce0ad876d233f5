// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import android.util.SparseArray;

public class l9_2 {
    public Object w;
    public SparseArray<LoaderSlot> F;
}
