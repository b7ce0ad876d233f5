// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import remote.ObjectWrapper;

public class RemoteCreator {
    public Object getAdOverlay(ObjectWrapper p0) { return null; }
    public Object getSettings(ObjectWrapper p0, int p1) { return null; }
}
