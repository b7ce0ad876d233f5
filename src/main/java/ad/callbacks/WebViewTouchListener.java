/*
 * Passes each touch event on a view to the C field of a BaseHtmlWebView. It then reports the event
 * as consumed only when the action equals MotionEvent.ACTION_MOVE, so every other action still
 * reaches the view's own handling.
 */
package ad.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;

public class WebViewTouchListener implements View.OnTouchListener {

    public final BaseHtmlWebView webView;

    public WebViewTouchListener(BaseHtmlWebView BaseTemp) {
        webView = (BaseHtmlWebView)BaseTemp;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // C is dereferenced on every event, so it must be set before the first touch arrives.
        this.webView.C.onTouchEvent(event);
        return event.getAction() == 2;
    }
}
