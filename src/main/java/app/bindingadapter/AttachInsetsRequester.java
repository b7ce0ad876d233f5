/*
 * Requests a fresh insets pass the first time a view attaches; the listener removes itself first,
 * so later attach cycles trigger nothing.
 */
package app.bindingadapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
