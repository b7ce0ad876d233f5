// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class AdImage {
    public abstract Drawable getDrawable();
    public abstract double getScale();
    public abstract Uri getUri();
    public abstract int getRotation();
    public abstract int getHeight();
}
