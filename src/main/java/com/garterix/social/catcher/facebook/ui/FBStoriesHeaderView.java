/*
 * Draws a horizontal row of pill-shaped segments, one per tab, across the view's width, painting
 * the segment at selectIndex in selectedColor and the others in unselectedColor. Each setter
 * stores its value and calls invalidate so onDraw repaints from these fields; a selectIndex
 * outside 0 to tabCount-1 leaves every segment unselected.
 */
package com.garterix.social.catcher.facebook.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class FBStoriesHeaderView extends View {
    public int tabCount;
    public final int tabSpacing;
    public int unselectedColor = Color.parseColor("#80FFFFFF");
    public int selectedColor = Color.WHITE;
    public final RectF tabRect = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int selectIndex;


    public FBStoriesHeaderView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs, 0);
        // densityDpi / 160 is integer division done before the float multiply, so 480 dpi gives a
        // spacing of 12 px and 240 dpi gives 4 px.
        int scale = (int) (4.0f * (getContext().getResources().getDisplayMetrics().densityDpi / 160));
        this.tabSpacing = scale;
        this.tabCount = 1;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        // Stopping on zero size or zero count keeps the division below from dividing by zero.
        if (getWidth() <= 0 || getHeight() <= 0 || this.tabCount <= 0) {
            return;
        }
        int itemWidth = (getWidth() - this.tabSpacing) / this.tabCount;
        // Example: width 1000, spacing 12 and three tabs give itemWidth 329 and a first segment
        // from 18 to 323; each later segment is this rect shifted right by itemWidth.
        this.tabRect.set(this.tabSpacing + (this.tabSpacing / 2.0f), 0.0f, itemWidth - (this.tabSpacing / 2.0f), getHeight());
        int i = 0;
        int i2 = this.tabCount;
        if (i2 <= 0) {
            return;
        }
        while (true) {
            int i3 = i + 1;
            Paint paint = this.paint;
            paint.setColor(i == this.selectIndex ? this.selectedColor : this.unselectedColor);
            // A corner radius of half the height gives each segment fully rounded ends.
            canvas.drawRoundRect(this.tabRect, getHeight() / 2.0f, getHeight() / 2.0f, this.paint);
            this.tabRect.offset(itemWidth, 0.0f);
            if (i3 >= i2) {
                return;
            }
            i = i3;
        }
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        invalidate();
    }

    public final void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public final void setTabCount(int tabCount) {
        this.tabCount = tabCount;
        invalidate();
    }
}
