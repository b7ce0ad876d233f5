/*
 * Feeds every touch through a GestureDetector and turns taps and long presses into StateEvents for
 * a StateListener. onTouch must see the whole gesture, from down to up or cancel, for the detector
 * to find taps and for a long press to be ended. Its return value is whatever the listener
 * answered.
 */
package com.garterix.social.catcher.facebook.ui.viewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touches on a story page into story events: a tap on the left third goes back, a tap
 * elsewhere goes forward, a long press holds the story and lifting the finger after it lets go.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    public enum StateEvent {
        TAP_LEFT,
        TAP_RIGHT,
        LONG_PRESS,
        UN_TOUCH
    }

    private final GestureDetector gestureDetector;
    private final StateListener stateListener;
    private boolean longPressed;
    private int width;

    public OnSwipeTouchListener(Context context, StateListener stateListener) {
        this.stateListener = stateListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes the detector report the down as handled. A view using this
                // as its touch listener then keeps getting the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // width comes from the last onTouch. Example: on a page 1080 wide, a tap at x
                // below 360 is TAP_LEFT and a tap at 360 or more is TAP_RIGHT.
                return send(e.getX() < width / 3f ? StateEvent.TAP_LEFT : StateEvent.TAP_RIGHT);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // This flag makes the release that ends a long press send UN_TOUCH.
                longPressed = true;
                send(StateEvent.LONG_PRESS);
            }
        });
        // Quick taps through the stories are each a tap, not a double tap that swallows the second.
        gestureDetector.setOnDoubleTapListener(null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        width = view.getWidth();
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // CANCEL counts as a release too, so a held story is let go when a parent takes the
        // gesture mid-press.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && longPressed) {
            longPressed = false;
            // The listener's answer to UN_TOUCH replaces the detector's result.
            handled = send(StateEvent.UN_TOUCH);
        }
        return handled;
    }

    private boolean send(StateEvent event) {
        // With no listener, every event reports unused.
        return stateListener != null && stateListener.onStateEvent(event);
    }

    /**
     * Receives each story event; returns whether it was used.
     */
    public interface StateListener {
        boolean onStateEvent(StateEvent event);
    }
}
