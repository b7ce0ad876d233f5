/*
 * Puts two ad sources behind DownloadAd, so callers show either one the same way. Each read of a
 * holder's ad wraps whatever ad is loaded at that moment, or gives null when none is.
 * InterstitialCallback runs on close or on a failed show: it clears AdFlags.isShowing, has the
 * holder load the next ad through clear(), then starts the download; RewardedCallback changes only
 * which holder reloads.
 */
package g3

import admanager.InterstitialAdManager
import android.app.Activity
import adsettings.AdsSettings
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.lang.ref.WeakReference
import r0.AdFlags
import remoteconfig.AdUnitIds
import utils.DownloadUtils

/** A loaded full-screen ad shown before a download; [callback] hears when it closes. */
class DownloadAd(private val showAd: (Activity, FullScreenContentCallback?) -> Unit) {
    /**
     * Always true, since a DownloadAd is made only around a loaded ad.
     */
    val isLoaded = true
    var callback: FullScreenContentCallback? = null

    /**
     * callback is handed to the ad at show time, so it must be set before show.
     */
    fun show(activity: Activity) = showAd(activity, callback)
}

/**
 * The ad shown before a standard download: the interstitial the ad manager keeps loaded
 * (InterstitialAdManager), over its activity.
 */
object InterstitialAdHolder {
    val activityRef: WeakReference<Activity>?
        get() = InterstitialAdManager.instance.activityRef

    /**
     * A new wrapper on every read, capturing the ad loaded at that moment.
     */
    val ad: DownloadAd?
        get() = InterstitialAdManager.instance.interstitialAd?.let { ad ->
            DownloadAd { activity, callback ->
                ad.setFullScreenContentCallback(callback)
                ad.show(activity)
            }
        }

    /** Drops the shown ad and loads the next one. */
    fun clear() {
        InterstitialAdManager.instance.interstitialAd = null
        InterstitialAdManager.instance.start()
    }
}

/**
 * The rewarded ad shown before an HD download, from the AdMob unit of snapsave_rewarded_ad_unit,
 * loaded over the ad manager's activity; the HD download is its reward.
 */
object RewardedAdHolder {
    val activityRef: WeakReference<Activity>?
        get() = InterstitialAdHolder.activityRef

    private var rewardedAd: RewardedAd? = null
    private var loading = false

    val ad: DownloadAd?
        get() = rewardedAd?.let { ad ->
            DownloadAd { activity, callback ->
                ad.setFullScreenContentCallback(callback)
                // The reward listener is empty; the download starts from the dismiss callback
                // instead.
                ad.show(activity) {}
            }
        }

    /** Drops the shown ad and loads the next one. */
    fun clear() {
        rewardedAd = null
        // Without a live activity nothing loads, and rewardedAd stays null until a later clear
        // finds one.
        val activity = activityRef?.get() ?: return
        val adUnitId = DownloadUtils.toAdUnitId(AdUnitIds.getString("snapsave_rewarded_ad_unit"))
        // loading blocks a second load while one is in flight; a missing ad unit id or disabled
        // ads skip the load too.
        if (loading || adUnitId == null || !AdsSettings.instance.enabled) return
        loading = true
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                loading = false
                this@RewardedAdHolder.rewardedAd = rewardedAd
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
            }
        })
    }
}

/** Starts the download once the ad before it is closed, and has the next ad loaded. */
open class InterstitialCallback(private val complete: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdFlags.isShowing = false
        clear()
        complete()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failed show counts as a close, so the download still starts and the next ad still
        // loads.
        onAdDismissedFullScreenContent()
    }

    open fun clear() = InterstitialAdHolder.clear()
}

class RewardedCallback(complete: () -> Unit) : InterstitialCallback(complete) {
    override fun clear() = RewardedAdHolder.clear()
}
