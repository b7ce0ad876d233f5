// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewTreeAttachment {
    public ViewTreeAttachment(View p0) {}
    public ViewTreeObserver currentObserver() { return null; }
}
