// Stand-in for a Google Mobile Ads SDK internal type (not served): an ad web view's client.
package app.ads.loader;

public class HostWebViewClient {
}
