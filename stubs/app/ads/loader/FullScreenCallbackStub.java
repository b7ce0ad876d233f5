// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import callback.FullScreenCallback;

public class FullScreenCallbackStub {
    public FullScreenCallbackStub(FullScreenCallback p0) {}
}
