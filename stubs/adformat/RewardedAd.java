// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adformat;

import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {
    public Object getResponseInfo() { return null; }

    public static class LoadCallback {
        public void onSuccess(Object p0) {}
        public void onFailure(LoadAdError p0) {}
    }
}
