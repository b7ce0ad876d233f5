// Stand-in for a Google Mobile Ads SDK internal type (not served).
package common;

import app.ads.loader.Provider;

public class EncoderProviders {
    public static Provider FACTORY;
}
