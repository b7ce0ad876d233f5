// Stand-in for a Google Mobile Ads SDK internal type (not served): hosts an ad web view.
package app.ads.loader;

public class WebViewHost {
}
