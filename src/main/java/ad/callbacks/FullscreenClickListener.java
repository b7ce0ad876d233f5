/*
 * Click listener bound to a FullscreenAdController. Every kind, 0 or otherwise, does the same
 * thing: it calls the controller's b method with the controller's own a and d fields. The kind
 * value therefore has no effect on behaviour.
 */
package ad.callbacks;

import android.view.View;

import com.mopub.mobileads.FullscreenAdController;

public final class FullscreenClickListener implements View.OnClickListener {
    public final FullscreenAdController controller;
    public final int kind;
    public FullscreenClickListener(FullscreenAdController controller,int kind) {
        this.kind = kind;
        this.controller = controller;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FullscreenAdController ad = controller;
                ad.b(ad.a, controller.d);
                break;
            default:
                FullscreenAdController admanager = controller;
                admanager.b(admanager.a, controller.d);
        }
    }
}
