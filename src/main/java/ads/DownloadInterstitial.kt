/*
 * Holds downloads behind an interstitial. loadAd fills interstitial with one ad. The caller sets a
 * listener on that ad and calls show. When the ad is dismissed or fails to show, the slot is
 * emptied, the listener starts the download and a fresh load begins. DownloadInterstitial and
 * HdDownloadInterstitial each keep their own shared instance, so the two slots load and show
 * apart. The listener clears AdState's full-screen flag before it runs the waiting callback.
 */
package ads

import android.app.Activity
import adsettings.AdsSettings
import adunit.AdNetwork
import appstate.AdState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import trigger.AdTriggerType
import java.lang.ref.WeakReference

/**
 * The interstitial shown before a download starts, loaded over the activity in [activityRef]
 * from the first AdMob unit of the interstitial ad units. The download waits for the ad to close.
 */
open class DownloadInterstitial {
    var activityRef: WeakReference<Activity>? = null

    /** The loaded ad, null until one has loaded. */
    var interstitial: LoadedInterstitial? = null
    private var loading = false

    /** Loads an ad unless one is loaded or loading, ads are off, or the activity is gone. */
    fun loadAd() {
        val activity = activityRef?.get() ?: return
        if (loading || interstitial != null || !AdsSettings.instance.enabled) return
        // The first AdMob unit in config order is requested. With none, the call returns before
        // loading is set, so a later call can still try.
        val adUnit = AdTriggerType.INTERSTITIAL.adUnits().firstOrNull { it.network == AdNetwork.AD_MOB } ?: return
        loading = true
        InterstitialAd.load(activity, adUnit.id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                loading = false
                interstitial = LoadedInterstitial(interstitialAd)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
            }
        })
    }

    /** A loaded ad; it shows once, then its [listener] is told it closed. */
    inner class LoadedInterstitial(private val ad: InterstitialAd) {
        var listener: DownloadInterstitialListener? = null
        private var shown = false

        /**
         * Stays ready only until show is called, while the slot itself is cleared when the ad
         * closes.
         */
        fun isReady(): Boolean = !shown

        fun show(activity: Activity) {
            shown = true
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // interstitial is cleared before loadAd runs, because loadAd returns at once
                    // while a loaded ad is still held.
                    interstitial = null
                    listener?.onAdClosed()
                    loadAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failed show is treated as a close, so the waiting download still starts
                    // and a new ad is requested.
                    onAdDismissedFullScreenContent()
                }
            })
            ad.show(activity)
        }
    }

    companion object {
        @JvmField
        val instance = DownloadInterstitial()
    }
}

/** The interstitial before a download in HD (720p and up): a slot of its own. */
class HdDownloadInterstitial : DownloadInterstitial() {
    companion object {
        @JvmField
        val instance = HdDownloadInterstitial()
    }
}

/** Starts the waiting download once the ad has closed. */
class DownloadInterstitialListener(private val callback: () -> Unit) {
    fun onAdClosed() {
        AdState.isShowingFullScreenAd = false
        callback()
    }
}

typealias HdDownloadInterstitialListener = DownloadInterstitialListener
