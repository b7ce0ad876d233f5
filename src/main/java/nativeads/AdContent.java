/*
 * An immutable wrapper, so renderers receive the inflated ad layout as one value.
 */
package nativeads;

import android.view.View;

/** The view of a native ad (its layout, filled in once the ad has loaded). */
public final class AdContent {
    public final View view;

    public AdContent(View view) {
        this.view = view;
    }
}
