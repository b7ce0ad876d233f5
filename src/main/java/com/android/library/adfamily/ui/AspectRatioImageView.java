/*
 * Image view that lets the base class measure, then replaces the height with the measured width
 * times a constant factor, so the view keeps a fixed shape.
 */
package com.android.library.adfamily.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // height follows the measured width at a fixed ratio
        int imageWidth = getMeasuredWidth();
        // Example: a measured width of 1024 gives a height of 500 after rounding.
        int imageHeight = Math.round(0.48828125f * imageWidth);

        setMeasuredDimension(imageWidth, imageHeight);

    }
}
