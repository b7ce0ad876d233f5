package app.bindingadapter;

import android.view.View;
import android.view.WindowInsets;

import app.ads.runnables.v_2;

/**
 * Window-insets listener that passes every dispatch to the stored updater, together with the
 * padding, margin and height captured when the listener was installed.
 */
public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    public final rg.s_2 block;
    public final Padding initialPadding;
    public final EdgeSpacing initialMargin;
    public final int height;

    public InsetsApplyListener(rg.s_2 insetsUpdater, Padding padding, EdgeSpacing edgeSpacing, int i) {
        this.block = insetsUpdater;
        this.initialPadding = padding;
        this.initialMargin = edgeSpacing;
        this.height = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        rg.s_2 insetsUpdater = block;
        Padding padding = initialPadding;
        EdgeSpacing edgeSpacing = initialMargin;
        int i = height;
        v_2.e(insetsUpdater, "$block");
        v_2.e(padding, "$initialPadding");
        v_2.e(edgeSpacing, "$initialMargin");
        v_2.d(v, "v");
        v_2.d(insets, "insets");
        insetsUpdater.f(v, insets, padding, edgeSpacing, i);
        // The same insets object is returned, unchanged, after the updater runs.
        return insets;
    }
}
