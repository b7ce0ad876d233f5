/*
 * A single-method interface, so Java lambdas implement it, as DefaultAdController does.
 */
package nativeads;

import android.view.View;

/** Fills an ad view with a loaded ad and gives the view to show. */
public interface AdRenderer {
    View render(AdContent content);
}
