/*
 * A WebView base class that holds one WebViewListener for subclasses to report to, and that joins
 * the AndroidX nested scrolling system so a scrolling parent can move along with drags inside the
 * page. Every NestedScrollingChild method hands off to one NestedScrollingChildHelper made in the
 * constructor. onTouchEvent starts a vertical nested scroll on touch down and offers each move to
 * the parent before and after the WebView scrolls. It stops the nested scroll on up or cancel.
 * loadHomeWeb and openFaceBookLink do nothing here and are left for subclasses to override.
 */
package com.garterix.social.catcher.facebook.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;
import media.CatchInfo;

public class IWebView extends WebView implements NestedScrollingChild {
    /**
     * Set through either setter below, which both write this same field; it stays null until one
     * of them is called.
     */
    private WebViewListener listener;
    /**
     * Created in every constructor before setNestedScrollingEnabled is called, because that method
     * goes through it.
     */
    private final NestedScrollingChildHelper mChildHelper;

    public IWebView(Context context) {
        super(context);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public IWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public IWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.webViewStyle);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public final WebViewListener getListener() {
        return listener;
    }

    /**
     * Does nothing here; FaceBookWebView overrides it.
     */
    public void loadHomeWeb(boolean url) {

    }

    public void openFaceBookLink(String url, boolean isSkipLogin) {
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public final void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);

    }

    @Override
    public boolean isNestedScrollingEnabled() {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        nestedScrollingChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        NestedScrollingChildHelper nestedScrollingChildHelper = mChildHelper;
        Intrinsics.checkNotNull(nestedScrollingChildHelper);
        return nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public interface WebViewListener {
        void onWebError();

        void onWebLoading(int percent);

        void onFaceBookVideoReturn(CatchInfo data);

        void onLogoutAccount();

        void onLoginSuccess();

        void onLoadingWeb();

        void onLoadPageStated();

    }

    /**
     * Output arrays reused on each move: the parent's window offset goes into mScrollOffset and
     * its consumed distance into mScrollConsumed, with index 1 holding y.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];
    /**
     * Raw y of the last handled event, used to work out the next move's distance.
     */
    private int mLastY;
    /**
     * Total distance the parent has moved this view since touch down, added back to each event so
     * the WebView sees steady coordinates.
     */
    private int mNestedOffsetY;

    // Passes vertical drags through the nested scrolling parent before and after the web view scrolls
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;
        // Works on a copy so that shifting its location leaves the caller's event unchanged.
        MotionEvent ev = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts from zero offset.
            mNestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        // The copy is shifted by the offset built up so far, while eventY keeps the raw position
        // used for distances.
        ev.offsetLocation(0, mNestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(ev);
                mLastY = eventY;
                // Only the vertical axis is offered to the parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: mLastY 500 and eventY 480 give dy
                // 20; if the parent takes 8 in the pre-scroll, 12 is left for the WebView and
                // passed on as unconsumed.
                int dy = mLastY - eventY;
                int offsetY = 0;
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {
                    dy -= mScrollConsumed[1];
                    offsetY += mScrollOffset[1];
                    // The event is moved back by however far the parent shifted this view, so the
                    // WebView does not read that shift as finger movement.
                    ev.offsetLocation(0, -mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                }
                returnValue = super.onTouchEvent(ev);

                if (dispatchNestedScroll(0, mScrollOffset[1], 0, dy, mScrollOffset)) {
                    offsetY += mScrollOffset[1];
                    ev.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }
                // The next move is measured from this position minus the parent's shift, so parent
                // movement is not counted twice.
                mLastY = eventY - offsetY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Touch up or cancel ends the nested scroll after the WebView handles the event.
                returnValue = super.onTouchEvent(ev);
                stopNestedScroll();
                break;
        }
        return returnValue;
    }
}
