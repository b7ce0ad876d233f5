// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.Parcel;

public class BinderStub {
    public BinderStub(String p0) {}
    public boolean dispatchTransaction(int p0, Parcel p1, Parcel p2, int p3) { return false; }
}
