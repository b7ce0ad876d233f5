// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

public interface AdImpressionListener {
    void onAdEvent(AdEventData p0);
}
