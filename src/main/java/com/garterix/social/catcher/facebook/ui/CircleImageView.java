/*
 * Clips an image view's drawing to a circle centred in the view. The path is rebuilt whenever the
 * size changes and applied around the normal draw.
 */
package com.garterix.social.catcher.facebook.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture cut to the largest circle that fits its bounds (avatars).
 */
public final class CircleImageView extends AppCompatImageView {
    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        // Example: a 200×120 view gets centre (100, 60) and radius 60, so the circle touches top
        // and bottom and leaves both side strips blank.
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restoreToCount keep the clip from reaching later drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
