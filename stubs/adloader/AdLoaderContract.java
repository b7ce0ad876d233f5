// Stand-in for the matrixad mediation library's ad loader interface (not served).
package adloader;

import adlistener.AdListener;

public interface AdLoaderContract {
    void setLoadCallback(AdListener listener);

    void loadAd();

    void destroy();
}
