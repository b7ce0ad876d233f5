/*
 * Looks up a cached bitmap by the overlay's key and, when one exists, turns it into a drawable and
 * posts an AdTask of kind 0 to the g1_2.i handler, which sets it as the overlay activity's window
 * background.
 */
package app.ads.runnables;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.internal.zzj;

import java.util.Map;

import app.ads.runnables.k_2;
import app.ads4.d_2;
import app.ads4.g1_2;
import app.ads4.w_2;

public final class WindowBackgroundTask extends w_2 {
    public final k_2 overlay;

    public WindowBackgroundTask(k_2 overlay) {
        this.overlay = overlay;
    }

    /**
     * An absent key yields null and posts nothing; the drawable is built here, and only the window
     * change is posted.
     */
    @Override
    public final void a() {
        p6.p_2 services = p6.p_2.B;

                y1.t_2 cache = services.u;
                zzj info = this.overlay.u.G;
                Integer key = info.x;
                Map bitmaps = (Map) cache.t;


                Bitmap bitmap = (Bitmap) bitmaps.get(key);

        if (bitmap != null) {

            d_2 wc = services.e;
            k_2 me = this.overlay;
            Activity activity = me.t;

            zzj bitmapInfo = me.u.G;

            Drawable bd = wc.d(activity, bitmap, bitmapInfo.v, bitmapInfo.w);

            g1_2.i.post(new AdTask(this, bd));
            return;
        }
    }
}
