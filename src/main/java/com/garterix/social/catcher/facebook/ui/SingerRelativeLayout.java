/*
 * Relative layout that acts as a ViewPagerFilter by passing each swipe state event to an optional
 * function set by the caller and returning that function's answer.
 */
package com.garterix.social.catcher.facebook.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

import viewpager.ViewPagerFilter;

import com.garterix.social.catcher.facebook.ui.viewpager.OnSwipeTouchListener;

public final class SingerRelativeLayout extends RelativeLayout implements ViewPagerFilter {
    public Function1<? super OnSwipeTouchListener.StateEvent, Boolean> touchListener;


    public SingerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override // viewpager.ViewPagerFilter
    public boolean matches(OnSwipeTouchListener.StateEvent event) {
        Function1<? super OnSwipeTouchListener.StateEvent, Boolean> resultFunction;
        // The event counts as not matching when no listener is set.
        if (this.touchListener == null || (resultFunction = this.touchListener) == null) {
            return false;
        }
        Boolean invoke = resultFunction.invoke(event);
        // A null result from the listener is also treated as no match.
        if (invoke != null) {
            return invoke.booleanValue();
        }
        return false;
    }

    /**
     * Replaces any earlier listener; passing null makes matches return false for every event.
     */
    public final void setTouchListener(Function1<? super OnSwipeTouchListener.StateEvent, Boolean> touchListener) {
        this.touchListener = touchListener;
    }
}
