package g3

import admanager.InterstitialAdManager
import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.lang.ref.WeakReference
import r0.AdFlags

/** A loaded full-screen ad shown before a download; [callback] hears when it closes. */
class DownloadAd(private val interstitial: InterstitialAd) {
    val isLoaded = true
    var callback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        interstitial.setFullScreenContentCallback(callback)
        interstitial.show(activity)
    }
}

/**
 * The ad shown before a standard download: the interstitial the ad manager keeps loaded
 * (InterstitialAdManager), over its activity.
 */
object InterstitialAdHolder {
    val activityRef: WeakReference<Activity>?
        get() = InterstitialAdManager.instance.activityRef

    val ad: DownloadAd?
        get() = InterstitialAdManager.instance.interstitialAd?.let { DownloadAd(it) }

    /** Drops the shown ad and loads the next one. */
    fun clear() {
        InterstitialAdManager.instance.interstitialAd = null
        InterstitialAdManager.instance.start()
    }
}

/**
 * The ad shown before an HD download. No rewarded ad is served to this build, so it is the same
 * interstitial as for standard downloads.
 */
object RewardedAdHolder {
    val activityRef: WeakReference<Activity>?
        get() = InterstitialAdHolder.activityRef

    val ad: DownloadAd?
        get() = InterstitialAdHolder.ad

    fun clear() = InterstitialAdHolder.clear()
}

/** Starts the download once the ad before it is closed. */
open class InterstitialCallback(private val complete: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdFlags.isShowing = false
        InterstitialAdHolder.clear()
        complete()
    }
}

class RewardedCallback(complete: () -> Unit) : InterstitialCallback(complete)
