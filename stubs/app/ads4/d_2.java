// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads4;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class d_2 {
    public Drawable d(Activity p0, Bitmap p1, boolean p2, boolean p3) { return null; }
}
