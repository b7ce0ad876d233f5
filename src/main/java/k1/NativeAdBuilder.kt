/*
 * Holds the settings of one native ad request and starts it through AdLoader. Set adUnitId,
 * callback and listener first, because load reads them only when it runs.
 */
package k1

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/** Loads one native ad from [adUnitId]: [callback] gets the ad, [listener] hears a failed load. */
class NativeAdBuilder(private val context: Context) {
    var adUnitId: String = ""
    var callback: NativeAd.OnNativeAdLoadedListener? = null
    var listener: AdListener? = null

    /**
     * Each read makes a new Loader, and every Loader shares this builder's fields, so a change
     * made between loads applies to the next load.
     */
    val loader: Loader
        get() = Loader()

    inner class Loader {
        fun load() {
            // Without a listener an empty AdListener is passed, so failures go unheard; with a
            // null callback the loaded ad is dropped.
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad -> callback?.onNativeAdLoaded(ad) }
                .withAdListener(listener ?: object : AdListener() {})
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
