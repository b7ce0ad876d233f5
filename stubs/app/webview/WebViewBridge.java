// Stand-in for an ad SDK's web view bridge (under app.webview, not served): holds the web view.
package app.webview;

public abstract class WebViewBridge {
    public sc.b_2 webViewHolder;
}
