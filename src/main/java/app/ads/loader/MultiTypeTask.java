/*
 * One class stands in for many callback and task interfaces. Each constructor fixes a numeric kind
 * and the payload object it acts on. Every interface method either switches on kind or casts
 * payload straight to the type it needs. A method is only meaningful on an instance built by the
 * matching constructor, and any other instance fails with ClassCastException or falls through to a
 * default branch. Related kinds share objects: a kind-21 dispatcher creates kind-15 tasks for its
 * listeners.
 */
package app.ads.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbxf;
import com.google.android.gms.internal.ads.zzbyh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class MultiTypeTask implements ResultCallback, ElementAction, EngineCallback, PlaybackHook,
        RefreshListener,
        app.ads.runtime.Pausable, AdFactory,
        InfoWriter, SqlAction, ReadyCallback, AsyncSupplier, AdQueryConfig,
        AdLoaderSource {
    public static MultiTypeTask instance;
    /**
     * kind selects the branch in accept, onSuccess, onFailure, onError and collectAds; payload is
     * what those branches cast, so the pair must stay as the constructors set it.
     */
    public final int kind;
    public final Object payload;

    // Kind 4 holds a list; every other kind holds a one-shot start flag.
    public MultiTypeTask(int type) {
        kind = type;
        // startInBackground casts payload to AtomicBoolean, so it works only on instances made
        // from an int other than 4.
        if (type == 4) {
            payload = new CopyOnWriteArrayList();
        } else {
            payload = new AtomicBoolean(false);
        }
    }

    public MultiTypeTask(ResultFuture resultFuture) {
        kind = 8;
        payload = resultFuture;
    }

    public MultiTypeTask(ComponentCache cachedResult) {
        kind = 25;
        payload = cachedResult;
    }

    @Override
    public void pause() {
        // Kind 18: pausing and resuming both lock the shared AdRefreshTimer, so neither can see a
        // half-updated paused and remainingMs pair.
        AdRefreshTimer timer = ((AdRefreshHost) payload).refreshTimer;
        synchronized (timer) {
            if (!timer.paused) {
                // A live task is cancelled and the time left is kept; with deadline 10000 ms and
                // now 7000 ms, remainingMs becomes 3000.
                if (timer.scheduledTask != null && !timer.scheduledTask.isCancelled()) {
                    timer.scheduledTask.cancel(true);
                    timer.remainingMs = timer.deadlineMs - timer.clock.elapsedRealtime();
                } else {
                    // -1 means there was nothing to resume, and resume only reschedules when
                    // remainingMs is positive.
                    timer.remainingMs = -1L;
                }
                // Setting paused makes a second pause a no-op, so the saved remainder is not
                // overwritten.
                timer.paused = true;
            }
        }
    }

    public MultiTypeTask setSignalsInfo(SignalsInfo signalsInfo) {
        ((SignalsHolder) payload).signalsInfo = signalsInfo;
        return this;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 7: {
                AdLoadTracker tracker = (AdLoadTracker) payload;
                LoadResult result = (LoadResult) obj;
                // Kind 7 marks the tracker with status 1 only on success; an unsuccessful result
                // leaves the status unchanged.
                if (result.isSuccessful()) {
                    tracker.status = 1;
                }
                break;
            }
            case 14:
                ((PresenterListener) obj).applyRenderOption(((AdPresenter) payload).adConfig.renderOption);
                break;
            case 15:
                ((ConfigListener) obj).onConfigured((AdConfiguration) payload);
                break;
            case 17:
                ((RewardListener) obj).onReward((zzbyh) payload);
                break;
            // Kinds not named above, such as kind 29 built from an AdProxy, land here and pass the
            // proxy to the listener.
            default:
                ((ProxyListener) obj).onProxy((AdProxy) payload);
                break;
        }
    }

    @Override
    public void resume() {
        AdRefreshTimer timer = ((AdRefreshHost) payload).refreshTimer;
        synchronized (timer) {
            if (timer.paused) {
                // remainingMs is tested first, so when pause stored -1 the task reference is never
                // touched; a 3000 ms remainder schedules the refresh 3000 ms ahead.
                if (timer.remainingMs > 0L && timer.scheduledTask.isCancelled()) {
                    timer.schedule(timer.remainingMs);
                }
                timer.paused = false;
            }
        }
    }

    @Override
    public Object executeSql(Object db) {
        // Kind 24 writes its CacheRequest into the database it is given and returns null because
        // no value is produced.
        CacheRequest data = (CacheRequest) payload;
        CacheStore.write((SQLiteDatabase) db, data);
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 1:
                ((AtomicInteger) ((FailureHandler) payload).state).set(1);
                return;
            case 9:
                PendingRegistry.pending.remove((PendingResult) payload);
                return;
            case 12:
                ((VideoSession) payload).controller.setReady(true);
                return;
            case 13:
                ((TimeoutAdListener) payload).listener.trigger();
                return;
            case 20:
                String msg = (String) obj;
                // Success and failure both lock this for kind 20, so the completion flag and
                // adapter status cannot be written by both paths at once.
                synchronized (this) {
                    AdsInitializer ai = (AdsInitializer) payload;
                    ai.initCompleted = true;
                    // The last argument is the init latency in milliseconds; a startTime of 1000
                    // and a clock of 1450 record 450.
                    AdsInitializer.putAdapterStatus((AdsInitializer) payload, "com.google.android.gms.ads.MobileAds", true, "",
                            (int) (app.ads.runtime.AdServices.instance.clock.elapsedRealtime() - ai.startTime));
                    ((AdsInitializer) payload).executor.execute(new InitSuccessTask(this, msg));
                }
                return;
            case 21:
                AdConfiguration config = (AdConfiguration) obj;
                ((ConfigDispatcher) payload).listeners.forEachListener(new MultiTypeTask(config));
                return;
            default:
                // Kind 25 stores the media config under the cache lock before loading starts, so
                // the config is in place before the load begins.
                synchronized ((ComponentCache) payload) {
                    ((ComponentCache) payload).mediaConfig = ((AdComponents) obj).mediaConfig;
                    ((AdComponents) obj).startLoading();
                }
        }
    }

    @Override
    public void refresh(boolean force) {
        // Kind 11 reloads with the controller's current request; the force flag is not read.
        AdViewController adView = (AdViewController) payload;
        adView.loadAd(adView.currentRequest);
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
            case 1:
                ((AtomicInteger) ((FailureHandler) payload).state).set(-1);
                break;
            case 9:
                PendingRegistry.pending.remove((PendingResult) payload);
                break;
            case 12:
                ((VideoSession) payload).controller.setReady(false);
                break;
            case 20:
                synchronized (this) {
                    AdsInitializer ai = (AdsInitializer) payload;
                    ai.initCompleted = true;
                    AdsInitializer.putAdapterStatus((AdsInitializer) payload, "com.google.android.gms.ads.MobileAds", false, "Internal Error.",
                            (int) (app.ads.runtime.AdServices.instance.clock.elapsedRealtime() - ai.startTime));
                    ((AdsInitializer) payload).initStatusFuture.setException(new Exception());
                }
                return;
        }
    }

    public MultiTypeTask(VideoSession videoController) {
        kind = 12;
        payload = videoController;
    }

    public MultiTypeTask(TimeoutAdListener listener) {
        kind = 13;
        payload = listener;
    }

    @Override
    public void onError() {
        switch (kind) {
            // Kind 8 fails its ResultFuture when no JavaScript engine can be obtained.
            case 8:
                ((ResultFuture) payload).setException(new app.ads.engine.EngineException("Cannot get Javascript Engine"));
                break;
            case 19:
                // Kind 19 reacts by sending an initialize AFMA event to its NotifyListener.
                dispatchEvent(new AfmaEvent("initialize"));
                break;
            default:
                synchronized ((ComponentCache) payload) {
                    break;
                }
        }
    }

    @Override
    public JsEngine getJsEngine(AdTarget adTarget) {
        // Kind 28 returns its stored engine whatever target is passed.
        return (JsEngine) payload;
    }

    public MultiTypeTask(NotifyListener renderer) {
        kind = 19;
        payload = renderer;
    }

    @Override
    public PendingResult createSession(zzbxf session) {
        // Kind 22 reaches the SignalService through the lazy provider and passes the caller's
        // Binder uid with the session.
        return ((SignalService) ((LazyProvider) ((AdRequestParams) payload).serviceProvider).get()).requestSignals(session, Binder.getCallingUid());
    }

    @Nullable
    public Thread startInBackground(Context context, @Nullable String value) {
        // compareAndSet lets only the first call start a thread; any later call returns null
        // without starting one.
        if (!((AtomicBoolean) payload).compareAndSet(false, true)) {
            return null;
        }
        Thread thread = new Thread(new app.ads.util.InitRunnable(this, context, value));
        thread.start();
        return thread;
    }

    public void reportCreationFailure(long id) {
        // Each report method fills an AfmaEvent and goes through dispatchEvent, so these need a
        // kind-19 instance whose payload is a NotifyListener.
        AfmaEvent evt = new AfmaEvent("creation");
        evt.id = id;
        evt.method = "nativeObjectNotCreated";
        dispatchEvent(evt);
    }

    public void reportInterstitialFailure(long id, int errorCode) {
        AfmaEvent evt = new AfmaEvent("interstitial");
        evt.id = id;
        evt.method = "onAdFailedToLoad";
        evt.errorCode = errorCode;
        dispatchEvent(evt);
    }

    public void reportRewardedLoadFailure(long id, int errorCode) {
        AfmaEvent evt = new AfmaEvent("rewarded");
        evt.id = id;
        evt.method = "onRewardedAdFailedToLoad";
        evt.errorCode = errorCode;
        dispatchEvent(evt);
    }

    public void reportRewardedShowFailure(long id, int errorCode) {
        AfmaEvent evt = new AfmaEvent("rewarded");
        evt.id = id;
        evt.method = "onRewardedAdFailedToShow";
        evt.errorCode = errorCode;
        dispatchEvent(evt);
    }

    public void dispatchEvent(AfmaEvent evt) {
        // The event is turned into JSON once; that same string is logged with the prefix and then
        // sent to the NotifyListener.
        String json = AfmaEvent.toJson(evt);
        String prefix = "Dispatching AFMA event on publisher webview: ";
        String text = String.valueOf(json);
        String full = text.length() != 0 ? prefix.concat(text) : new String(prefix);
        app.ads.util.AdLog.info(full);
        ((NotifyListener) payload).dispatchEvent(json);
    }

    @Override
    public void writeInfo(MessageBuilder builder) {
        InfoType type = (InfoType) payload;
        // Copy on write: a shared builder is copied before it is changed, and clearing shared
        // stops later writes from copying again.
        if (builder.shared) {
            builder.makeCopy();
            builder.shared = false;
        }
        InfoMessage.setType(builder.message, type);
    }

    public MultiTypeTask(FormBuilder formBuilder) {
        kind = 6;
        payload = formBuilder;
    }

    public MultiTypeTask(ConfigDispatcher dispatcher) {
        kind = 21;
        payload = dispatcher;
    }

    public MultiTypeTask(TileOverlay tileOverlay) {
        kind = 5;
        payload = tileOverlay;
    }

    public MultiTypeTask(JsEngine wrapper) {
        kind = 28;
        payload = wrapper;
    }

    public MultiTypeTask(SignalsHolder callback) {
        kind = 16;
        payload = callback;
    }

    public MultiTypeTask(AdapterSignalCollector request) {
        kind = 26;
        payload = request;
    }

    public MultiTypeTask(AdProxy proxy) {
        kind = 29;
        payload = proxy;
    }

    public MultiTypeTask(AdPresenter factory) {
        kind = 14;
        payload = factory;
    }

    public MultiTypeTask(AdRequestParams adRequestParams) {
        kind = 22;
        payload = adRequestParams;
    }

    public MultiTypeTask(JSONObject jSONObject) {
        kind = 2;
        payload = jSONObject;
    }

    public MultiTypeTask(CacheRequest cacheRequest) {
        kind = 24;
        payload = cacheRequest;
    }

    public MultiTypeTask(zzbyh signalRequest) {
        kind = 17;
        payload = signalRequest;
    }

    public MultiTypeTask(AdLoadTracker callback) {
        kind = 7;
        payload = callback;
    }

    public MultiTypeTask(AdsInitializer initializer) {
        kind = 20;
        payload = initializer;
    }

    public MultiTypeTask(InfoRequest request) {
        kind = 27;
        payload = request;
    }

    public MultiTypeTask(PendingResult futureStub) {
        kind = 9;
        payload = futureStub;
    }

    public MultiTypeTask(AdConfiguration config) {
        kind = 15;
        payload = config;
    }

    public MultiTypeTask(AdViewController adView) {
        kind = 11;
        payload = adView;
    }

    public MultiTypeTask(PlayerHost player) {
        kind = 10;
        payload = player;
    }

    public MultiTypeTask(FailureHandler handler) {
        kind = 1;
        payload = handler;
    }

    public MultiTypeTask(AdRefreshHost host) {
        kind = 18;
        payload = host;
    }

    public MultiTypeTask(MediaTask future) {
        kind = 3;
        payload = future;
    }

    public void notifyTimeUpdate(boolean force, long timeNs) {
        // Kind 10 forwards to the player's time listener and does nothing while no listener is
        // set.
        TimeUpdateCallback callback = ((PlayerHost) payload).timeListener;
        if (callback != null) {
            callback.onTimeUpdate(force, timeNs);
        }
    }

    public int getMediaType() {
        // A missing key yields -1. Mapping: media_type 0 gives 2, 1 gives 1, and anything else,
        // including -1, gives 3.
        int type = ((JSONObject) payload).optInt("media_type", -1);
        switch (type) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 3;
        }
    }

    @Override
    public PendingResult collectAds() {
        switch (kind) {
            case 26: {
                AdapterSignalCollector collector = (AdapterSignalCollector) payload;
                AdapterConfigCache cache = collector.configCache;
                String requestKey = collector.requestKey;
                String adUnit = collector.targeting.adUnit;
                Map configsByName;
                // Both the request key and the ad unit must be non-empty; otherwise no adapters
                // are queried.
                if (!TextUtils.isEmpty(requestKey) && !TextUtils.isEmpty(adUnit)) {
                    Map<String, List<AdapterConfig>> byAdUnit = cache.configs.get(requestKey);
                    if (byAdUnit == null) {
                        configsByName = Collections.emptyMap();
                    } else {
                        List<AdapterConfig> configs = byAdUnit.get(adUnit);
                        if (configs == null) {
                            // When the ad unit has no direct entry, a second lookup is tried with
                            // a key built from the cache options, the ad unit and the request key.
                            configs = byAdUnit.get(com.google.android.gms.internal.ads.e_2.f(cache.options, adUnit, requestKey));
                        }
                        if (configs == null) {
                            configsByName = Collections.emptyMap();
                        } else {
                            // Group the adapter settings by adapter name.
                            HashMap grouped = new HashMap<>();
                            configsByName = grouped;
                            // Configs for A:s1, B:s2 and A:s3 become {A:[s1, s3], B:[s2]}, so
                            // repeated names share one list.
                            for (AdapterConfig adapterConfig : configs) {
                                String name = adapterConfig.name;
                                if (!grouped.containsKey(name)) {
                                    grouped.put(name, new ArrayList<>());
                                }
                                ((List) grouped.get(name)).add(adapterConfig.settings);
                            }
                        }
                    }
                } else {
                    configsByName = Collections.emptyMap();
                }
                ArrayList futures = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) configsByName.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Bundle extras = collector.targeting.request.adapterExtras;
                    // Each adapter gets the bundle stored under its own name in the request's
                    // adapter extras, or null when the request has none.
                    Bundle adapterExtras = extras != null ? extras.getBundle(key) : null;
                    // One AdapterSignalTask per adapter name runs on the collector's executor.
                    ChainedResult signal = ChainedResult.from(com.google.android.gms.internal.ads.e1_2.h(
                            new AdapterSignalTask(collector, key, value, adapterExtras), collector.executor));
                    Flag timeoutFlag = Flags.adapterSignalTimeout;
                    // The adapterSignalTimeout flag is read as milliseconds and passed with the
                    // scheduler, and a SignalFallback for the adapter name is registered for any
                    // Throwable.
                    futures.add(com.google.android.gms.internal.ads.e1_2.i((ChainedResult) com.google.android.gms.internal.ads.e1_2.k(signal,
                            ((Long) FlagStore.instance.values.get(timeoutFlag)).longValue(), TimeUnit.MILLISECONDS, collector.scheduler),
                            Throwable.class, new SignalFallback(key), collector.executor));
                }
                // SignalListCombiner receives the whole list; with no configs the list is empty.
                return com.google.android.gms.internal.ads.e1_2.o(futures).c(new SignalListCombiner(futures), collector.executor);
            }
            default:
                // Kinds other than 26 return a result built from null.
                return com.google.android.gms.internal.ads.e1_2.c(null);
        }
    }
}
