// Stand-in for a Google Mobile Ads SDK internal type (not served).
package common;

import app.ads.loader.Provider;

public class ValueProvider extends Provider {
    public ValueProvider(Object p0) {}
}
