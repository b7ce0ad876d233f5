// Stand-in for a Google Mobile Ads SDK internal type (not served): an ad HTTP request's failure listener.
package app.ads.loader;

public interface FailureListener {
}
