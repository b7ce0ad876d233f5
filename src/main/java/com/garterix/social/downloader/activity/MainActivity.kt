/*
 * Runs the main screen. It locks portrait mode and, when ads are enabled, sets up the ad managers.
 * It sends URLs to MainActivityViewModel from text/plain share intents and from the clipboard each
 * time the window gains focus, and hasUrlFromIntent and cacheAutoUrl decide which clipboard URLs
 * go on. Download completions can open a one-time rate dialog. Back presses go first to the
 * registered callbacks, and only then to the exit dialog or finish.
 */
package com.garterix.social.downloader.activity

import admanager.AppWallManager
import admanager.BackPressHandler
import admanager.InterstitialAdManager
import admanager.NativeAdManager
import adsettings.AdsSettings
import adunit.AdUnit
import adunit.AdUnitParser
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import appwall.AppWallConfig
import com.allvideodownloader.snapsave.videohd4k.R
import com.garterix.social.downloader.MyApplication
import com.garterix.social.downloader.databinding.MainActivityBinding
import disclaimer.DisclaimerDialog
import app.bindingadapter.AppPrefs
import app.bindingadapter.ViewUtils
import java.lang.ref.WeakReference
import app.download.DownloadInfo
import org.json.JSONObject
import rate.RateAppDialog
import remoteconfig.AdUnitIds
import services.AppServices
import styles.AppWallStyle
import trigger.AdTriggerType
import triggertype.TriggerAdTypeHelper

class MainActivity : AppCompatActivity() {
    private lateinit var binding: MainActivityBinding
    /**
     * Set when a share intent delivers a URL. The next new valid clipboard URL is then cached but
     * not forwarded, and the flag is cleared.
     */
    private var hasUrlFromIntent = false
    private val activityViewModel: MainActivityViewModel by viewModels()
    /**
     * Clipboard URLs this activity instance has already seen, so each distinct URL is handled at
     * most once, however often focus returns.
     */
    private val cacheAutoUrl = mutableListOf<String>()
    private lateinit var backPressed: BackPressHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApplication).reloadApplicationIfNeed()
        super.onCreate(savedInstanceState)
        ViewUtils.prepareWindow(this)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        ViewUtils.finishWindowSetup(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initAd()
        handleIntent(intent)
        // The disclaimer is shown on every creation while the stored flag is false or missing.
        if (!AppPrefs.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false)) DisclaimerDialog(this, true).show()
        initRateDialog()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) getFirstTimeClipboard()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun initAd() {
        // True only while the stored value is below 204. With nothing stored, the default 0 makes
        // it true; a stored 204 makes it false.
        AppPrefs.shouldShowRate = 204 > AppPrefs.sharedPreferences.getInt(
            "rate_in_version",
            0
        )
        // Created whatever the ad settings are, because onBackPressed always reads it.
        backPressed = BackPressHandler(this)
        if (AdsSettings.instance.enabled) with(InterstitialAdManager.instance) {
            // Held weakly, so the manager instance does not keep a destroyed activity from being
            // collected.
            activityRef = WeakReference(this@MainActivity)
            start()
        }
        if (AdsSettings.instance.enabled) with(NativeAdManager.instance) {
            activityRef = WeakReference(this@MainActivity)
            start()
        }
        if (AdsSettings.instance.enabled) WeakReference(this)
        if (AdsSettings.instance.enabled) with(AppWallManager.instance) {
            activityRef = WeakReference(this@MainActivity)

            val config = AppWallConfig(this@MainActivity)
            val adUnitJson = AdUnitIds.getString("snapsave_trigger_ad_unit")
            val adUnits = HashMap<AdTriggerType, List<AdUnit>>()
            try {
                val json = JSONObject(adUnitJson)
                for (key in json.keys()) {
                    // JSON keys are matched to AdTriggerType keys ignoring case, and keys with no
                    // match are skipped. If two keys differ only by case, the one read last fills
                    // the entry.
                    val type = AdTriggerType.values().firstOrNull { it.key.equals(key, ignoreCase = true) }
                    if (type != null) adUnits[type] = AdUnitParser.parseAdUnitList(json.getJSONObject(key))
                }
            } catch (e: Exception) {
                // a malformed config leaves the map with what was parsed so far
            }
            config.adUnits = adUnits
            val showType = AdUnitIds.getString("snapsave_trigger_show_type")
            // type 4 is used when no type matches the configured key
            config.triggerType = TriggerAdTypeHelper.values()
                .firstOrNull { TriggerAdTypeHelper.key(it) == showType } ?: 4
            config.style = AppWallStyle().apply {
                statusBarColor =
                    R.color.ad_matrix_app_wall_default_status_bar_color
            }
            // The config is assigned only after its units, trigger type and style are set.
            with(AppWallManager.instance) { this.config = config }
        }
    }

    private fun initRateDialog() {
        activityViewModel.complete.observe(this) { handleRateComplete(it) }
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val type = intent.type
        // Only ACTION_SEND with a non-null type counts as a share. A share with a type other than
        // text/plain, or without EXTRA_TEXT, does nothing and skips the notification check.
        if (Intent.ACTION_SEND == action && type != null) {
            if ("text/plain" == type) {
                intent.getStringExtra(Intent.EXTRA_TEXT)?.also {
                    hasUrlFromIntent = true
                    activityViewModel.shareOrClipboardUrl(it)
                }
            }
        } else {
            // -1 is the default when the extra is missing, so only an intent that carries the
            // extra reports an ID.
            val id = intent.getLongExtra("notification_id", -1)
            if (id != -1L) {
                activityViewModel.shareClickedNotifyID(id)
                // Removing the extra stops a later pass over the same Intent object from reporting
                // the ID again.
                intent.removeExtra("notification_id")
            }
        }
    }

    private fun getFirstTimeClipboard() {
        ViewUtils.getClipboardText(this).also {
            it?.let { catchWithClipboard(it) }
        }
    }

    override fun onBackPressed() {
        // The pages' back callbacks (web history, the news-feed tab, MainFragment's page 0) come first.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) return super.onBackPressed()
        val dialog = backPressed.dialog
        // The exit dialog is used only when it exists and ads are enabled. Otherwise back finishes
        // the handler's activity directly.
        if (dialog != null && AdsSettings.instance.enabled) {
            dialog.show()
        } else {
            backPressed.activity.finish()
        }
    }

    private fun catchWithClipboard(url: String) {
        if (AppServices.urlValidator.isValid(url)) {
            // Example: a share delivers U and sets the flag. On focus the clipboard holds a valid
            // V, so V is cached, the flag is cleared and nothing is sent. A later focus with V is
            // ignored because V is cached, while a new W is forwarded.
            if (cacheAutoUrl.firstOrNull { it == url } == null) {
                cacheAutoUrl.add(url)
                if (hasUrlFromIntent) {
                    hasUrlFromIntent = false
                } else {
                    activityViewModel.shareOrClipboardUrl(url)
                }
            }
        }
    }

    private fun handleRateComplete(item: DownloadInfo) {
        if (AppPrefs.shouldShowRate) {
            val videoId = item.resource.resourceId
            // Cleared before the dialog is shown, so later completions do not open it again until
            // initAd recomputes the flag on the next creation.
            AppPrefs.shouldShowRate = false
            RateAppDialog(this, videoId).show()
        }
    }
}
