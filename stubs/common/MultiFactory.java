// Stand-in for a Google Mobile Ads SDK internal type (not served).
package common;

import app.ads.loader.Provider;

public class MultiFactory extends Provider {
    public MultiFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int p6) {}
}
