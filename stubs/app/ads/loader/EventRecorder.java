// Stand-in for a Google Mobile Ads SDK internal type (not served): records an ad web view's events.
package app.ads.loader;

public class EventRecorder {
}
