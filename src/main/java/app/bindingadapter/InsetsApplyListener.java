/*
 * Forwards every window-insets dispatch for a view to a five-argument function, together with the
 * padding, margins and height recorded at bind time, then returns the insets unchanged.
 */
package app.bindingadapter;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    /**
     * Called with the view, the insets, the initial padding, the initial margins and the height,
     * in that order.
     */
    public final Function5 block;
    public final EdgeSpacing initialEdgeSpacing;
    public final EdgeSpacing initialMargin;
    public final int height;

    public InsetsApplyListener(Function5 insetsUpdater, EdgeSpacing padding, EdgeSpacing edgeSpacing, int i) {
        this.block = insetsUpdater;
        this.initialEdgeSpacing = padding;
        this.initialMargin = edgeSpacing;
        this.height = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Function5 insetsUpdater = block;
        EdgeSpacing padding = initialEdgeSpacing;
        EdgeSpacing edgeSpacing = initialMargin;
        int i = height;
        Intrinsics.checkNotNullParameter(insetsUpdater, "$block");
        Intrinsics.checkNotNullParameter(padding, "$initialEdgeSpacing");
        Intrinsics.checkNotNullParameter(edgeSpacing, "$initialMargin");
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        insetsUpdater.invoke(v, insets, padding, edgeSpacing, i);
        // The same insets object is returned, so this listener does not consume any inset itself.
        return insets;
    }
}
