/*
 * Draws five empty star bitmaps, then draws the full-star bitmap over them, clipped to a width
 * that grows with progress, to show a partly filled rating. onSizeChanged stores the view size
 * that drawStar uses to split the width into five equal slots. setProgress changes the fill and
 * schedules a redraw.
 */
package com.android.library.adfamily.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.allvideodownloader.snapsave.videohd4k.R;

public class StarProgressView extends View {
  public Bitmap starBitmap;
  public Bitmap fullStarBitmap;
  public Rect sourceRect = new Rect();
  public RectF destRect = new RectF();
  /**
   * Rating on a 0 to 5 scale: 5 or more fills every star, and 0 or less fills none.
   */
  public double progress = 4.5f;
  public Paint paint = new Paint(1);
  public int width;
  public int height;

  public StarProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.starBitmap =
        BitmapFactory.decodeResource(context.getResources(), R.drawable.ad_family_star_icon);
    this.fullStarBitmap =
        BitmapFactory.decodeResource(context.getResources(), R.drawable.ad_family_star_full_icon);
  }

  public final void drawStar(Canvas canvas, int index, Bitmap starBitmap) {
    if (starBitmap != null && !starBitmap.isRecycled()) {
      this.sourceRect.set(0, 0, starBitmap.getWidth(), starBitmap.getHeight());
      // Each star is centered in one fifth of the width. Example: width 500 and index 2 give 200 +
      // 50 = 250.
      float centerX = this.width / 5.0F * (float) index + this.width / 5.0F / 2.0F;
      float centerY = (float) this.height / 2.0F;
      // The destination has the bitmap's own size, so stars are drawn unscaled around the slot
      // center.
      this.destRect.set(
          centerX - (float) this.sourceRect.width() / 2.0F,
          centerY - (float) this.sourceRect.height() / 2.0F,
          (float) this.sourceRect.width() / 2.0F + centerX,
          (float) this.sourceRect.height() / 2.0F + centerY);
      canvas.drawBitmap(starBitmap, this.sourceRect, this.destRect, this.paint);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (this.width > 0 && this.height > 0) {
      int index;
      for (index = 0; index < 5; ++index) {
        drawStar(canvas, index, this.starBitmap);
      }

      // Example: progress 4.5 and width 500 give a clip width of 450, which covers four full stars
      // and the left half of the fifth.
      double clipWidth = this.progress / 5.0D * (double) this.width;
      // The canvas is saved so that restore removes the clip after the full stars are drawn.
      canvas.save();
      canvas.clipRect(0.0F, 0.0F, (float) clipWidth, (float) this.height);

      for (index = 0; index < 5; ++index) {
        drawStar(canvas, index, this.fullStarBitmap);
      }
      canvas.restore();
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w != oldw && h != oldh) {
      this.width = w;
      this.height = h;
      postInvalidate();
    }
  }

  public void setProgress(final double progress) {
    this.progress = progress;
    postInvalidate();
  }
}
