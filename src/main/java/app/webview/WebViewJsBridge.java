/*
 * Enables JavaScript on the given WebView when it is off, then wraps the view in sc.b_2 as
 * webViewHolder. A null view skips the settings step.
 */
package app.webview;

import android.webkit.WebView;

public class WebViewJsBridge extends WebViewBridge {
    public WebViewJsBridge(WebView webView) {
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.webViewHolder = new sc.b_2(webView);
    }
}
