/*
 * Shows the launch screen and hands over to MainActivity. On the first launch it only records that
 * the app was opened and waits two seconds. Later launches load a native splash ad when ads are
 * enabled. A loaded ad is placed in the container and starts an eight-second skip countdown, while
 * a missing or failed ad moves on at once. A five-second fallback moves on only if no countdown
 * was started.
 */
package com.garterix.social.downloader.activity

import ad.callbacks.DownloadClickListener
import adsettings.AdsSettings
import adunit.AdUnitParser
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.allvideodownloader.snapsave.videohd4k.R
import com.garterix.social.downloader.databinding.ActivitySplashBinding
import app.bindingadapter.ViewUtils
import kotlinx.coroutines.delay
import nativead.NativeSplashAd
import nativelistener.NativeSplashListener
import remoteconfig.AdUnitIds
import remoteconfig.SplashAdListener
import remoteconfig.SplashPrefs

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.prepareWindow(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        ViewUtils.finishWindowSetup(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Defaults to true, so a missing preference counts as a first launch.
        val isFirstTimeOpenApp = SplashPrefs.instance!!.prefs.getBoolean("is_first_time_open_app", true)
        if (!isFirstTimeOpenApp) {
            initAd()
            lifecycleScope.launchWhenResumed {
                delay(5000)
                // Once a countdown has started, it owns the handover and the fallback leaves it
                // alone. If no ad has shown within five seconds, the screen moves on here.
                if (timer == null) {
                    startMainActivity()
                }
            }
        } else {
            lifecycleScope.launchWhenResumed {
                // The flag is written before the delay, so the next launch takes the ad path even
                // if this screen ends during the wait.
                SplashPrefs.instance!!.prefs.edit().putBoolean("is_first_time_open_app", false).apply()
                delay(2000)
                startMainActivity()
            }
        }
    }

    private fun initAd() {
        val glideAdViewListener = { ad: View? ->
            if (!isDestroyed) {
                if (ad == null) {
                    startMainActivity()
                } else {
                    binding.nativeContainer.removeAllViews()
                    binding.nativeContainer.addView(
                        ad,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    binding.motionLayout.transitionToEnd()
                    startCountDown()
                }
            }
        }

        if (AdsSettings.instance.enabled) {
            val nativeAd = NativeSplashAd(this)
            nativeAd.adUnits = AdUnitParser.parseAdUnits(AdUnitIds.getString("snapsave_native_splash_ad_unit"))
            nativeAd.onAdLoaded = NativeSplashListener(this, glideAdViewListener)
            nativeAd.onAdFailed = SplashAdListener(glideAdViewListener)
            nativeAd.loader.load()
        } else {
            glideAdViewListener(null)
        }
    }

    private fun startCountDown() {
        binding.shipButton.setOnClickListener(DownloadClickListener(this))
        val skipText = getString(R.string.skip)
        // Runs eight seconds and ticks every second. onTick shows whole seconds left by integer
        // division, so 7999 ms displays the skip text with (7).
        val timer = object : CountDownTimer(8000, 1000) {
            override fun onFinish() {
                startMainActivity()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.shipButton.text = String.format("%s (%d)", skipText, millisUntilFinished / 1000)
            }
        }
        timer.start()
        // Stored so the five-second fallback can see that a countdown is running, and so onDestroy
        // can cancel it.
        this.timer = timer
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from starting MainActivity after this screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /** The skip button's click (DownloadClickListener). */
        @JvmStatic
        fun onSkipClicked(activity: SplashActivity, view: View) {
            activity.startMainActivity()
        }
    }
}
