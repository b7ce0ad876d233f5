/*
 * Forwards each click to a shared callback along with a fixed source id, so one callback can serve
 * many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/**
 * The click listener that a binding sets on its views with click expressions: a click goes back
 * to the binding's _internalCallbackOnClick with this listener's source id.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    /**
     * The id is fixed at construction, so a given listener always reports the same id.
     */
    private final int sourceId;

    public ClickCallbackListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }
}
