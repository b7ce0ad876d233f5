/*
 * Tracks ad loads: a synchronized map from request key to ad record and a synchronized list of
 * loaded ads, plus the current response and the first config that had its load recorded.
 * updateAdLoadTime writes a load time and optional error onto a record that is already in the map.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzazm;
import com.google.android.gms.internal.ads.zzbab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdLoadTracker {
    public AdResponseInfo currentAd = null;
    public AdConfig loadingAd = null;
    public final Map<String, zzbab> adsByKey = Collections.synchronizedMap(new HashMap<>());
    public final List<zzbab> loadedAds = Collections.synchronizedList(new ArrayList<>());

    /**
     * Keys absent from adsByKey are ignored with no effect, not even on loadingAd. Only the first
     * matching call sets loadingAd, and later calls leave it unchanged.
     */
    public final void updateAdLoadTime(AdConfig key, long loadTime, @Nullable zzazm error) {
        String keyStr = key.requestKey;
        if (!this.adsByKey.containsKey(keyStr)) {
            return;
        }

        if (this.loadingAd == null) {
            this.loadingAd = key;
        }

        zzbab ad = this.adsByKey.get(keyStr);

        ad.t = loadTime;
        ad.u = error;
    }
}
