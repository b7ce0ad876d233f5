/*
 * A layout that claims each gesture that starts inside it by asking its ancestors not to
 * intercept, on the first event either touch hook sees.
 */
package com.garterix.social.catcher.facebook.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A group inside a story page (buttons, the seek bar) that keeps its own touches: on the first
 * touch it asks the pager above not to take the gesture, so it is not read as a swipe or a tap on
 * the story.
 */
public final class InsidePagerView extends RelativeLayout {

    public InsidePagerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both hooks send the request on ACTION_DOWN. onInterceptTouchEvent sees the down even
        // when a child takes it, and onTouchEvent sees it when no child does. The framework clears
        // the request at every new ACTION_DOWN, so each gesture has to ask again. The request
        // passes up through every ancestor, where StoriesViewPager records it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
