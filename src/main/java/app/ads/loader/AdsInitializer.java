/*
 * Tracks whether the ads SDK has started and keeps a status entry per adapter name. initialize()
 * starts only if the disabled switch is off, versionInfo.u meets the configured minimum and
 * enabled is true. When it starts, it runs once under a double-checked lock: it begins
 * requestInfo, notifies signal listeners, attaches a DispatchRunnable to initStatusFuture,
 * schedules an InitTimeoutTask and runs a MultiTypeTask when the settings info future completes.
 * Otherwise it marks the MobileAds entry ready and completes initStatusFuture with false.
 * adapterStatuses is a ConcurrentHashMap shared by the writers and by getAdapterStatuses.
 */
package app.ads.loader;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import app.ads4.AppSettings;
import app.ads4.AppSettingsStore;
import app.ads4.InitTimeoutTask;
import app.ipc.DispatchRunnable;
import app.services.ServiceRegistry;

import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.zzbnj;
import com.google.android.gms.internal.ads.zzcct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdsInitializer
{
  public final Context context;
  public final WeakReference<Context> contextRef;
  public final Executor executor;
  public final AdsSettings adsSettings;
  public final zzcct versionInfo;
  public final RequestInfo requestInfo;
  public final Executor backgroundExecutor;
  public final ScheduledExecutorService scheduler;
  /**
   * Read once from the registry clock's elapsedRealtime at construction, so it measures from when
   * this object was built.
   */
  public final long startTime;
  /**
   * When false, initialize takes the skip path even if the switch and version checks pass.
   */
  public boolean enabled = true;
  public final SignalsProvider signalsProvider;
  
  public AdsInitializer(Executor backgroundExecutor, Context context, WeakReference<Context> contextRef, Executor executor, AdsSettings adsSettings, ScheduledExecutorService scheduler, RequestInfo requestInfo, zzcct versionInfo, SignalsProvider signalsProvider)
  {
    this.adsSettings = adsSettings;
    this.context = context;
    this.contextRef = contextRef;
    this.executor = executor;
    this.scheduler = scheduler;
    this.backgroundExecutor = backgroundExecutor;
    this.requestInfo = requestInfo;
    this.versionInfo = versionInfo;
    this.signalsProvider = signalsProvider;
    this.startTime = ServiceRegistry.INSTANCE.clock.elapsedRealtime();
    // Seeds the MobileAds entry as not ready with code 0 and an empty description; the skip path
    // in initialize replaces it with a ready entry.
    this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new zzbnj("com.google.android.gms.ads.MobileAds", false, 0, ""));
  }
  
  /**
   * Same effect as putAdapterStatus: replaces any earlier entry for the same name, so the last
   * report wins.
   */
  public static void recordAdapterStatus(AdsInitializer initializer, String name, boolean state, String description, int code)
  {
    initializer.adapterStatuses.put(name, new zzbnj(name, state, code, description));
  }
  
  public final void initialize()
  {
    // All three must hold to start; for example, with versionInfo.u at 10 and a configured minimum
    // of 12, control falls to the skip path.
    if ((!(Boolean)InitSwitches.disabled.get()) && (this.versionInfo.u >= ConfigStore.INSTANCE.reader.get(ConfigFlags.minInitVersion).intValue()) && (this.enabled))
    {
      // Unsynchronized fast exit; initialized is not volatile, so the repeat check inside the lock
      // is what keeps the start sequence from running twice.
      if (this.initialized) {
        return;
      }
      synchronized (this)
      {
        if (this.initialized) {
          return;
        }
        this.requestInfo.begin();
        this.signalsProvider.forEachListener(SignalCallback::notifyStarted);
        this.initStatusFuture.future.addListener(new DispatchRunnable(this), this.executor);
        // Set before the info future and timeout are wired, so a concurrent or later call returns
        // at either check.
        this.initialized = true;
        Future2<String> infoFuture = getInitFuture();
        // The timeout delay is read from config in seconds each time initialization starts.
        this.scheduler.schedule(new InitTimeoutTask(this), ConfigStore.INSTANCE.reader.get(ConfigFlags.initTimeoutSeconds).longValue(), TimeUnit.SECONDS);
        infoFuture.addListener(new FutureCallbackRunnable(infoFuture, new MultiTypeTask(this)), this.executor);
        return;
      }
    }
    // Initialization is skipped: report the SDK itself as ready without starting adapters.
    if (!this.initialized)
    {
      this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new zzbnj("com.google.android.gms.ads.MobileAds", true, 0, ""));
      // The skip path completes the status future with false and sets both flags, so any later
      // call to initialize changes nothing.
      this.initStatusFuture.set(Boolean.valueOf(false));
      this.initialized = true;
      this.initializing = true;
    }
  }
  
  /**
   * Builds a fresh list of copied statuses, so callers cannot change the map through it; order
   * follows the map's key iteration, not insertion.
   */
  public final List<zzbnj> getAdapterStatuses()
  {
    ArrayList statuses = new ArrayList();
    Iterator iterator = this.adapterStatuses.keySet().iterator();
    while (iterator.hasNext())
    {
      String name = (String)iterator.next();
      zzbnj status = (zzbnj)this.adapterStatuses.get(name);
      statuses.add(new zzbnj(name, status.t, status.u, status.v));
    }
    return statuses;
  }
  
  public boolean initialized = false;
  
  /**
   * Synchronized so the settings lookup and listener registration happen under this object's lock.
   * Non-empty stored content yields the future from e1_2.c at once; empty or missing content
   * yields a ResultFuture that a PendingValueListener added to the settings store is given to
   * fill.
   */
  public final synchronized Future2<String> getInitFuture()
  {
    ServiceRegistry registry = ServiceRegistry.INSTANCE;
    String content = ((AppSettingsStore)registry.settingsHolder.get()).getInfo().content;
    if (!TextUtils.isEmpty(content)) {
      return e1_2.c(content);
    }
    ResultFuture<String> resultFuture = new ResultFuture<>();
    AppSettings settings = registry.settingsHolder.get();
    PendingValueListener listener = new PendingValueListener(this, resultFuture, 0);
    ((AppSettingsStore)settings).listeners.add(listener);
    return resultFuture;
  }
  
  public final void putAdapterStatus(String name, boolean state, String description, int code)
  {
    Map statuses = this.adapterStatuses;
    zzbnj status = new zzbnj(name, state, code, description);
    statuses.put(name, status);
  }
  
  /**
   * In the shown code this is set only on the skip path of initialize.
   */
  public boolean initializing = false;
  @GuardedBy("this")
  public boolean initFailed = false;
  /**
   * Completed with false on the skip path; on the start path a DispatchRunnable is attached to it
   * and runs on executor when it completes.
   */
  public final ResultFuture<Boolean> initStatusFuture = new ResultFuture();
  public final Map<String, zzbnj> adapterStatuses = new ConcurrentHashMap();
}
