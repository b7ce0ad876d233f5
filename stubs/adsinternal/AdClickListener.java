// Stand-in for a Google Mobile Ads SDK internal type (not served).
package adsinternal;

public interface AdClickListener {
    void onSuccess(Object p0);

    void onFailure(Throwable p0);
}
