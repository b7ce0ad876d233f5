/*
 * A FrameLayout that, on load, picks an AdMob unit id from its stored values and requests one
 * native ad. It then binds the ad into the given content view and swaps that view in. Results go
 * to the NativeAdListener: onAdLoaded after binding, and onAdFailed when no unit resolves or the
 * request fails. The setters only store values, so they must be called before load.
 */
package k1;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

import o1.AdUnitResolver;
import q0.NativeAdListener;
import w0.NativeAdViewBuilder;

/**
 * A slot that loads one native ad from the first of its ad units that names an AdMob unit, and
 * shows it in the content view it was given.
 */
public final class NativeAdContainer extends FrameLayout {
    private final List<String> adUnits = new ArrayList<>();
    private int autoRefreshInSecond;
    private NativeAdViewBuilder contentView;
    private NativeAdListener adListener;

    public NativeAdContainer(Context context) {
        super(context);
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect the next load.
     */
    public void setAdUnits(List<String> adUnits) {
        this.adUnits.clear();
        this.adUnits.addAll(adUnits);
    }

    /** 0 loads once; the ads here do not refresh. */
    public void setAutoRefreshInSecond(int seconds) {
        this.autoRefreshInSecond = seconds;
    }

    public void setNativeContentView(NativeAdViewBuilder contentView) {
        this.contentView = contentView;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void load() {
        String adUnitId = "";
        // Stops at the first value that resolves to a non-empty id. With no values, adUnitId stays
        // empty.
        for (String value : adUnits) {
            adUnitId = AdUnitResolver.resolve(value);
            if (!adUnitId.isEmpty()) break;
        }
        // With no usable unit, failure is reported at once and no request is made.
        if (adUnitId.isEmpty()) {
            if (adListener != null) adListener.onAdFailed();
            return;
        }
        new AdLoader.Builder(getContext(), adUnitId)
                .forNativeAd(ad -> {
                    // Without a content view the ad is not shown, but onAdLoaded still fires.
                    if (contentView != null) {
                        contentView.bind(ad);
                        // removeAllViews also detaches rootView if an earlier load added it, so
                        // addView does not get a view that already has this parent, and only one
                        // ad view is ever a child.
                        removeAllViews();
                        addView(contentView.rootView);
                    }
                    if (adListener != null) adListener.onAdLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (adListener != null) adListener.onAdFailed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
