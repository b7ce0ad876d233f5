package views;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.bindingadapter.AppPrefs;
import app.livedata.AnimatorUpdateHandler;

/**
 * A body that folds open and shut under a header, with an arrow image showing which. expanded
 * says which way the next animate() goes: true opens the body, false folds it.
 */
public final class ProgressHolder {
    public final View view;
    private final ImageView stateImg;
    public boolean expanded;

    public ProgressHolder(View view, ImageView stateImg, boolean expanded) {
        this.view = view;
        this.stateImg = stateImg;
        this.expanded = expanded;
    }

    /** Opens the body to its full height when expanded is set, else folds it to nothing. */
    public void animate() {
        int from = view.getHeight();
        int to = 0;
        if (expanded) {
            int width = view.getWidth() > 0 ? view.getWidth() : ((View) view.getParent()).getWidth();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            to = view.getMeasuredHeight();
        }
        stateImg.setRotation(expanded ? 180f : 0f);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(250L);
        animator.addUpdateListener(new AnimatorUpdateHandler(this));
        if (expanded) {
            // Once open, the body follows its content again.
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(params);
                }
            });
        }
        animator.start();
    }

    /** Opens a folded body or folds an open one, and remembers the choice (tutorial_expand). */
    public void toggle() {
        boolean opening = expanded;
        animate();
        expanded = !expanded;
        SharedPreferences prefs = AppPrefs.sharedPreferences;
        if (prefs != null) {
            prefs.edit().putBoolean("tutorial_expand", opening).apply();
        }
    }
}
