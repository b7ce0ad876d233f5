/*
 * Animates a view's height from its current value to either its measured full height or zero, and
 * rotates an arrow in step. Each animation frame goes to an AnimatorUpdateHandler that is given
 * this holder. toggle must read expanded before flipping it, because animate takes the direction
 * from it.
 */
package widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.bindingadapter.AppPrefs;
import app.livedata.AnimatorUpdateHandler;

/**
 * A body that folds open and shut under its header (the home tab's tutorial). expanded tells what
 * the next animate() does: true opens the body to its full height, false folds it to nothing. The
 * state arrow turns with it, and the shown state is stored as tutorial_expand.
 */
public final class ProgressHolder {
    public final View view;
    public final ImageView stateImage;
    public boolean expanded;

    public ProgressHolder(View view, ImageView stateImage, boolean expanded) {
        this.view = view;
        this.stateImage = stateImage;
        this.expanded = expanded;
    }

    public void animate() {
        // Starts from the laid-out height, which is 0 while the body is folded.
        int from = view.getHeight();
        int to = 0;
        if (expanded) {
            // Measures at the parent's exact width with unbounded height to get the full content
            // height, for example 320 px; a folded body's own height would give 0.
            view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            to = view.getMeasuredHeight();
        }
        // The arrow turns to 180 degrees for the open state and back to 0 when folded.
        stateImage.animate().rotation(expanded ? 180f : 0f).start();
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new AnimatorUpdateHandler(this));
        if (expanded) {
            // Back to wrap_content at the end, so the body follows its content afterwards.
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(lp);
                }
            });
        }
        animator.start();
    }

    /** Opens a folded body or folds an open one, and stores which one the user now sees. */
    public void toggle() {
        // Example: with expanded true, the body opens, expanded then becomes false so the next tap
        // folds it, and tutorial_expand is stored as true.
        boolean opening = expanded;
        animate();
        expanded = !opening;
        AppPrefs.sharedPreferences.edit().putBoolean("tutorial_expand", opening).apply();
    }
}
