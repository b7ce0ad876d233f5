// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import app.wrapper.LoaderALBuilder;

public interface PublisherAdViewLoadedListener {
    void onAdViewLoaded(RemoteAd p0, LoaderALBuilder p1);
}
