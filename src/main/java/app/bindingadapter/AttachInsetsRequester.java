package app.bindingadapter;

import android.view.View;

import app.ads.runnables.v_2;

/**
 * One-shot: on first attach it removes itself, then asks for an insets dispatch so the padding
 * listener runs.
 */
public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        v_2.e(v, "v");
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v_2.e(v, "v");
    }
}
