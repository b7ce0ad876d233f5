// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;

public interface ShowableAd {
    void show(boolean p0, Context p1);
}
