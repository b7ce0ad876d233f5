/*
 * Fills the shared holders once per process and creates an app open ad manager when ads are on.
 * These holders are the preferences, the ad unit ids, the Room database and the download manager.
 * setUp sets them all and marks AppPrefs ready last. reloadApplicationIfNeed reruns setUp only
 * while that mark is unset.
 */
package com.garterix.social.downloader

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.room.Room
import adsettings.AdsSettings
import app.ads3.AppOpenAdConfig
import app.ads3.AppOpenAdManager
import app.cache.DownloadManagerConfig
import app.cache.DownloadManagerHolder
import app.download.database.DBFuncHelperImpl
import app.bindingadapter.AppPrefs
import com.garterix.social.downloader.activity.MainActivity
import com.garterix.social.downloader.database.DatabaseHelper
import remoteconfig.AdUnitIds
import remoteconfig.SplashPrefs

/**
 * The application: sets up what the screens read at start.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext is a lateinit companion field, so reading it before this line throws.
        appContext = applicationContext
        setUp()
        // The app open ad shows when the user comes back to the main screen from outside the app.
        if (AdsSettings.instance.enabled) AppOpenAdManager(this, AppOpenAdConfig().apply {
            adUnitId = AdUnitIds.getString("snapsave_app_open_ad_unit")
            adActivities.add(MainActivity::class.java)
            trackedPrefixes.add("com.garterix.social")
        })
    }

    /**
     * Sets up the shared holders when they are not ready; MainActivity calls it at start, so a
     * screen restored into a fresh process finds them ready too.
     */
    fun reloadApplicationIfNeed() {
        // A false isReady means setUp has not finished in this process.
        if (!AppPrefs.isReady) setUp()
    }

    private fun setUp() {
        AppPrefs.sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The dark-mode switch of the settings menu stores "theme"; it holds from the next start.
        if (AppPrefs.sharedPreferences.contains("theme")) {
            AppCompatDelegate.setDefaultNightMode(
                if (AppPrefs.sharedPreferences.getBoolean("theme", false)) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        SplashPrefs.instance = SplashPrefs(this)
        AdUnitIds.init(this)
        DownloadManagerHolder.appContext = applicationContext
        // allowMainThreadQueries stops Room from throwing when the database is queried on the main
        // thread. Each setUp call builds a new instance.
        DatabaseHelper.instance = Room.databaseBuilder(applicationContext, DatabaseHelper::class.java, "download_database").allowMainThreadQueries().build()
        DownloadManagerHolder.dbFuncHelper = DBFuncHelperImpl()
        DownloadManagerHolder.downloadManager = DownloadManager(DownloadManagerConfig.DEFAULT)
        // initialized is marked only after all of DownloadManagerHolder's fields are set.
        DownloadManagerHolder.initialized = true
        // Because this flag is set last, a failure earlier leaves isReady false, and the next
        // reloadApplicationIfNeed runs setUp again.
        AppPrefs.isReady = true
    }

    companion object {
        lateinit var appContext: Context
    }
}
