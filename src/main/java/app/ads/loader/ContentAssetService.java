/*
 * Binder interface answering per-key asset queries: presence, renderability, and view or cache
 * handles.
 */
package app.ads.loader;

import android.os.IInterface;

public interface ContentAssetService extends IInterface {
    public boolean hasAsset(String key);
    public boolean isRenderable(String key);
    public AdViewHandle getAdView(String key);
    public AdCacheHandle getAdCache(String key);
}
