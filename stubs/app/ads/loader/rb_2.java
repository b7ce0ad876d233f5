// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public interface rb_2 {
}
