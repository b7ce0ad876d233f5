// Stand-in for an ad SDK's shrunk holder of a web view (sc.b, not served).
package sc;

import android.webkit.WebView;

public class b_2 {
    public final WebView webView;

    public b_2(WebView webView) {
        this.webView = webView;
    }
}
