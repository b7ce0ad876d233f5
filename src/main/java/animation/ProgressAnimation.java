/*
 * Sets a ProgressBar's value from an Animation, so the animation's duration and interpolator
 * apply.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar from one value to another over the animation's duration.
 */
public class ProgressAnimation extends Animation {
    private final ProgressBar progressBar;
    private final int from;
    private final int to;

    public ProgressAnimation(ProgressBar progressBar, int from, int to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // interpolatedTime goes from 0 to 1, so going from 20 to 80 gives 50 at 0.5. The cast
        // truncates, and a falling range works as well.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
