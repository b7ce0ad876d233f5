/*
 * Turns ad lifecycle callbacks into event codes on a ClearcutEventLogger. Construction logs the
 * request, plus a prefetch marker when a prefetch request is given, and each later callback logs
 * one event. The three cache callbacks that take an EventModifier first merge it into the logger's
 * event builder under the logger's lock, only while the logger is enabled, and then log their
 * event outside the lock. Impression and click handlers are synchronized on this instance.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.ads.zzazm;
import com.google.android.gms.internal.ads.zzbxf;

import runtime.ServiceRegistry;

public final class AdRequestLogger implements AdRequestListener, AdLoadedListener, AdFailedToLoadListener,
        AdImpressionListener, AdClickListener, AdCacheListener {
    public final ClearcutEventLogger clientLogger;
    /**
     * Guarded by this instance's monitor through the synchronized onAdClicked, so two concurrent
     * clicks cannot both count as the first.
     */
    public boolean firstClickRecorded = false;

    public AdRequestLogger(ClearcutEventLogger clientLogger, PrefetchRequest adRequest) {
        this.clientLogger = clientLogger;

        // Logged on every construction, before the prefetch marker, so a prefetch request records
        // both events.
        clientLogger.logEvent(g_2.AD_REQUEST);

        if (adRequest != null) {
            clientLogger.logEvent(g_2.REQUEST_IS_PREFETCH);
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        clientLogger.logEvent(g_2.AD_IMPRESSION);
    }

    @Override
    public final void onCacheLoaded(EventModifier modifier) {
        ClearcutEventLogger clientLogger = this.clientLogger;
        // The merge runs under the logger's monitor so it cannot interleave with other code that
        // changes the builder while holding the same lock.
        synchronized (clientLogger) {
            if (clientLogger.enabled) {
                try {
                    clientLogger.eventBuilder.merge(modifier);
                } catch (NullPointerException e) {
                    AdsState adsState = ServiceRegistry.instance.adsState;
                    CrashReporter.getInstance(adsState.context, adsState.versionInfo).report(e, "AdMobClearcutLogger.modify");
                }
            }
        }
        // Runs even when the logger is disabled or the merge failed; only the modifier is skipped
        // in those cases.
        this.clientLogger.logEvent(g_2.REQUEST_LOADED_FROM_CACHE);
    }

    @Override
    public final void onAdLoaded() {
        clientLogger.logEvent(g_2.AD_LOADED);
    }

    @Override
    public final void onAdRequestFailed(AdRequest adListener) {
        // No event code is logged here; the failed request is wrapped in a DispatchingAdapter and
        // applied as a modifier instead.
        clientLogger.applyModifier(new DispatchingAdapter(adListener));
    }

    @Override
    public final void onAdLoadError(zzazm errCode) {
        // Maps the error's code field s to a specific failure event, for example s = 3 logs
        // AD_FAILED_TO_LOAD_NO_FILL. Any value outside 1 to 7, including 0 and negatives, logs the
        // generic AD_FAILED_TO_LOAD.
        switch (errCode.s) {
            case 1:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_INVALID_REQUEST);
                break;
            case 2:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_NETWORK_ERROR);
                break;
            case 3:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_NO_FILL);
                break;
            case 4:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_TIMEOUT);
                break;
            case 5:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_CANCELLED);
                break;
            case 6:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_NO_ERROR);
                break;
            case 7:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD_NOT_FOUND);
                break;
            default:
                clientLogger.logEvent(g_2.AD_FAILED_TO_LOAD);
                break;
        }

    }

    @Override
    public final void onCacheLoadFailed() {
        clientLogger.logEvent(g_2.REQUEST_FAILED_TO_LOAD_FROM_CACHE);
    }

    @Override
    public final synchronized void onAdClicked() {
        // The first call on an instance logs AD_FIRST_CLICK and sets the flag; every later call
        // logs AD_SUBSEQUENT_CLICK.
        if (!firstClickRecorded) {
            clientLogger.logEvent(g_2.AD_FIRST_CLICK);
            firstClickRecorded = true;
        } else {
            clientLogger.logEvent(g_2.AD_SUBSEQUENT_CLICK);
        }
    }

    @Override
    public final void onCacheKeyRequested(boolean succeeded) {
        clientLogger.logEvent(succeeded
                ? g_2.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED
                : g_2.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED);
    }

    @Override
    public final void onPrefetchIntercepted(EventModifier modifier) {
        ClearcutEventLogger clientLogger = this.clientLogger;
        // Same merge-then-log pattern as onCacheLoaded, ending with the prefetch-intercepted
        // event.
        synchronized (clientLogger) {
            if (clientLogger.enabled) {
                try {
                    clientLogger.eventBuilder.merge(modifier);
                } catch (NullPointerException e) {
                    AdsState adsState = ServiceRegistry.instance.adsState;
                    CrashReporter.getInstance(adsState.context, adsState.versionInfo).report(e, "AdMobClearcutLogger.modify");
                }
            }
        }
        this.clientLogger.logEvent(g_2.REQUEST_PREFETCH_INTERCEPTED);
    }

    @Override
    public final void onCacheSaved(EventModifier modifier) {
        ClearcutEventLogger clientLogger = this.clientLogger;
        // Same merge-then-log pattern as onCacheLoaded, ending with the saved-to-cache event.
        synchronized (clientLogger) {
            if (clientLogger.enabled) {
                try {
                    clientLogger.eventBuilder.merge(modifier);
                } catch (NullPointerException e) {
                    AdsState adsState = ServiceRegistry.instance.adsState;
                    CrashReporter.getInstance(adsState.context, adsState.versionInfo).report(e, "AdMobClearcutLogger.modify");
                }
            }
        }
        this.clientLogger.logEvent(g_2.REQUEST_SAVED_TO_CACHE);
    }

    @Override
    public final void onCacheHitNotified(boolean succeeded) {
        clientLogger.logEvent(succeeded
                ? g_2.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED
                : g_2.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED);
    }

    @Override
    public final void onNativeAdAssetsReady(zzbxf loadedAd) {}
}
