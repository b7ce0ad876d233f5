// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.media;

public class Storage {
}
