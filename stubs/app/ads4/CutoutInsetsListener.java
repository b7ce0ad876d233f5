// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public CutoutInsetsListener(CutoutModeController p0, Activity p1) {}

    /**
     * Returns null, where the platform listener contract hands back the insets the view should
     * apply.
     */
    @Override
    public WindowInsets onApplyWindowInsets(View p0, WindowInsets p1) { return null; }
}
