/*
 * Gives every touch both to the normal ViewPager handling and to an OnSwipeTouchListener, whose
 * story events go to the page on screen. childHandlesTouch decides, per gesture, whether the
 * listener sees it. It is cleared at each down and set once any descendant asks the pager not to
 * intercept.
 */
package com.garterix.social.catcher.facebook.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import viewpager.ViewPagerFilter;

/**
 * Pager of stories. Besides swiping between pages it reads taps and long presses and hands them, as
 * story events, to the page on screen when that page is a ViewPagerFilter. A child that asks the
 * pager not to intercept (an InsidePagerView) keeps its gesture to itself.
 */
public class StoriesViewPager extends ViewPager {
    private final OnSwipeTouchListener swipeTouchListener;
    private boolean childHandlesTouch;

    public StoriesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeTouchListener = new OnSwipeTouchListener(context, this::dispatchStateEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Cleared on down because a disallow request lasts only one gesture.
            childHandlesTouch = false;
        }
        // super runs first, so a request made while a child handles this very event is known
        // before the listener is called. An InsidePagerView's request on ACTION_DOWN therefore
        // keeps even the down from the listener.
        boolean handled = super.dispatchTouchEvent(ev);
        if (!childHandlesTouch) {
            // The listener's answer is dropped, and the pager's own handling decides the return
            // value.
            swipeTouchListener.onTouch(this, ev);
        }
        return handled;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        if (disallowIntercept) {
            // A false request is ignored, so a gesture once claimed by a child stays claimed until
            // the next down.
            childHandlesTouch = true;
        }
    }

    private boolean dispatchStateEvent(OnSwipeTouchListener.StateEvent event) {
        View page = currentPage();
        // A page that is not a ViewPagerFilter gets nothing, and the event reports unused.
        return page instanceof ViewPagerFilter && ((ViewPagerFilter) page).matches(event);
    }

    /**
     * The page shown is the child whose left edge is at the current scroll position.
     */
    private View currentPage() {
        // Example: with pages 1080 wide and scrollX at 2160, the child spanning 2160 to 3240 is
        // found, and mid-swipe at 2500 it is the same one. Child order need not match page order,
        // so bounds are checked. If no child covers scrollX, the result is null.
        int scrollX = getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLeft() <= scrollX && scrollX < child.getRight()) {
                return child;
            }
        }
        return null;
    }
}
