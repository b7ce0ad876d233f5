package app.media;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Maps input to output by scanning 4096 even steps of the curve parameter for the first point
 * whose x reaches the input, then returns y at that step.
 */
public class CubicBezierInterpolator implements Interpolator {
   public final PointF controlPoint1;
   public final PointF controlPoint2;
   // Sample index where the last search stopped; the next search resumes from here.
   public int lastIndex;

   public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
      this.lastIndex = 0;
      this.controlPoint1 = new PointF();
      this.controlPoint2 = new PointF();
      PointF point = this.controlPoint1;
      point.x = x1;
      point.y = y1;
      point = this.controlPoint2;
      point.x = x2;
      point.y = y2;
   }

   public static double cubicBezier(double t, double p0, double p1, double p2, double p3) {
      double u = 1.0D - t;
      double tSquared = t * t;
      double uSquared = u * u;
      return tSquared * t * p3 + (u * 3.0D * tSquared * p2 + (uSquared * 3.0D * t * p1 + uSquared * u * p0));
   }

   @Override
   public float getInterpolation(float input) {
      // The scan resumes from the last hit; when an earlier sample already reaches the input, it
      // starts again from the first sample.
      int index = this.lastIndex;
      if(index > 0 && cubicBezier((index - 1) / 4096.0F, 0.0D, this.controlPoint1.x, this.controlPoint2.x, 1.0D) >= input) {
         index = 0;
      }
      float t = input;

      while(true) {
         // If no sample reaches the input, t keeps the value of the last sample examined.
         if(index >= 4096) {
            break;
         }

         t = index / 4096.0F;
         double x = cubicBezier(t, 0.0D, this.controlPoint1.x, this.controlPoint2.x, 1.0D);
         if(x >= input) {
            this.lastIndex = index;
            break;
         }

         ++index;
      }

      double y = cubicBezier(t, 0.0D, this.controlPoint1.y, this.controlPoint2.y, 1.0D);
      // Near the end y snaps to 1, and the scan resets so the next run starts from the first
      // sample.
      if(y > 0.999D) {
         this.lastIndex = 0;
         y = 1.0D;
      }

      return (float)y;
   }
}
