/*
 * Shows a preloaded app-open ad when the user returns to a listed activity. The constructor
 * registers for activity lifecycle events and starts a load, and the load callbacks store the
 * result in appOpenAd. onActivityPaused records a qualifying activity's class. The next
 * onActivityResumed checks that class, then either shows the ad through an AppOpenAdCallback or
 * requests a load, and clears the class. isShowingAd and skipNextResume are public static, so
 * every instance shares them.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adloader.AdLoader;
import loader.AppOpenAdLoadCallback;
import openad.AppOpenAd;
import settings.AppSettings;
import utils.DownloadUtils;

public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * AppOpenAdCallback sets this to true when an ad appears and to false on dismissal; while it
     * is true, a matching resume requests a load instead of showing an ad.
     */
    public static boolean isShowingAd = false;
    public static boolean skipNextResume = false;
    public final Application application;
    public final AppOpenAdConfig config;
    public AppOpenAd appOpenAd;
    /**
     * Holds the class of the last paused listed or tracked-prefix activity; while it is null, no
     * resume can show an ad.
     */
    public Class<?> lastActivityClass;
    public AdLoader adLoader;

    public AppOpenAdManager(Application application, AppOpenAdConfig config) {
        this.config = config;
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);

        adLoader = new AdLoader(application);
        adLoader.adUnitId = DownloadUtils.toAdUnitId(config.adUnitId);

        loadAd();
    }

    public void loadAd() {

        // An ad is already loaded and may be shown, so there is nothing to load
        if (appOpenAd != null && AppSettings.instance.canShowAppOpenAd) {
            return;
        }

        // A new callback is set on the shared loader before each load; success stores the ad and
        // failure resets it to null.
        adLoader.callback = new AppOpenAdLoadCallback(1) {

            @Override
            public void onAppOpenAdLoaded(AppOpenAd appOpenAd1) {
                Log.d("Ads", "onAppOpenAdLoaded = " + appOpenAd1.getClass().getName());
                appOpenAd = appOpenAd1;
            }

            @Override
            public void onAppOpenAdFailedToLoad() {
                Log.d("Ads", "onAppOpenAdFailedToLoad");
                appOpenAd = null;
            }
        };
        adLoader.request.load();
    }

    /**
     * Returns true when any class in config.adActivities passes the isAssignableFrom check; an
     * empty list gives false.
     */
    public final boolean isAdActivity(Activity activity) {
        boolean listed = false;
        for (Class<?> className : config.adActivities) {
            if (activity.getClass().isAssignableFrom(className)) {
                listed = true;
            }
        }
        return listed;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle save) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        // skipNextResume suppresses one resume of a listed activity and forgets the paused
        // class, so no ad follows it.
        if (isAdActivity(activity)) {
            if (skipNextResume) {
                skipNextResume = false;
                lastActivityClass = null;
                return;
            }
        }
        // Acts only when the last paused class is this activity's class or a subclass; ads are
        // shown only on listed activities.
        if (lastActivityClass != null && activity.getClass().isAssignableFrom(lastActivityClass)) {
            if (isAdActivity(activity)) {
                if (!isShowingAd) {
                    if (appOpenAd != null && appOpenAd.isReady() && AppSettings.instance.canShowAppOpenAd) {
                        appOpenAd.show(activity, new AppOpenAdCallback(this));
                    } else {
                        // Runs when no ad is ready or the settings disallow showing one; loadAd
                        // still returns early if an ad is held and showing is allowed.
                        loadAd();
                    }
                } else {
                    loadAd();
                }
            }
        }
        // Cleared on every path, so a recorded pause affects at most one later resume.
        lastActivityClass = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        boolean match = isAdActivity(activity);

        if (!match) {
            // Unlisted activities are recorded only if their full class name starts with a
            // tracked prefix.
            boolean isTrackedPrefix = false;
            String activityName = activity.getClass().getName();
            for (String prefix : config.trackedPrefixes) {
                if (activityName.startsWith(prefix)) {
                    isTrackedPrefix = true;
                    break;
                }
            }
            if (!isTrackedPrefix) {
                return;
            }
        }

        // Each qualifying pause overwrites this, so only the most recent one is matched by the
        // next resume.
        lastActivityClass = activity.getClass();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle save) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
