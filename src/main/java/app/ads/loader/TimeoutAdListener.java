/*
 * Settles an ad load exactly once. onSuccess and onFailed are synchronized and return early once
 * resultFuture is done, and otherwise cancel any armed timeout and pass true or a bare exception
 * to the future. With the loadTimeout flag on and loadType 2, scheduleTimeout registers a listener
 * on the future and schedules a TimeoutTask after timeoutMs. onReadyCheck reports ready directly
 * for load types 0 and 1.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzazm;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ads.runnables.TimeoutTask;

public final class TimeoutAdListener implements AdLifecycleListener, AdTimeoutSource, AdStateListener, AdImpressionListener {

  public final com.google.android.gms.internal.ads.h1_2<Boolean> resultFuture;
  public final AdConfig config;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;
  public final ReadyListener listener;


  /**
   * Set only by scheduleTimeout, so it stays null on the other paths, and both completion methods
   * check for that before cancelling.
   */
  public ScheduledFuture<?> timeoutTask;

  public TimeoutAdListener(ReadyListener listener, AdConfig config, ScheduledExecutorService scheduler, Executor executor){
    this.resultFuture = new com.google.android.gms.internal.ads.h1_2<>();
    this.listener = listener;
    this.config = config;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public final synchronized void onSuccess() {
    if (resultFuture.isDone()) {
      return;
    }
    ScheduledFuture<?> task = this.timeoutTask;
    if (task != null) {
      // Passing true interrupts the timeout task if it is already running.
      task.cancel(true);
    }
    resultFuture.k(true);
  }

  @Override
  public void onAdLoaded() {

  }



  @Override
  public final synchronized void onFailed(zzazm error) {
    if (resultFuture.isDone()) {
      return;
    }
    ScheduledFuture<?> task = this.timeoutTask;
    if (task != null) {
      task.cancel(true);
    }
    // The zzazm error is not passed on; the future gets an exception with no detail.
    resultFuture.l(new Exception());
  }

  @Override
  public void onAdImpression() {

  }

  @Override
  public final void onReadyCheck() {
    // Load type 2 is handled by scheduleTimeout instead.
    int i = config.loadType;
    if(i == 0 || i == 1){
      listener.onReady();
    }
  }

  @Override
  public void onAdClosed() {

  }

  @Override
  public void onAdOpened() {

  }

  @Override
  public void onAdLeftApp() {

  }

  @Override
  public void onAdStarted() {

  }

  @Override
  public void onRewarded(RewardInfo reward, String first, String second) {

  }

  // Completes immediately without a timeout; otherwise waits for the result and arms a timeout.
  @Override
  public final void scheduleTimeout() {
    Settings settings = Settings.instance;
    if (settings.flags.get(Flags.loadTimeout).booleanValue()) {
      if (config.loadType == 2) {
        if (config.timeoutMs == 0) {
          listener.onReady();
        } else {
          com.google.android.gms.internal.ads.a1_2 future = resultFuture;
          final MultiTypeTask task = new MultiTypeTask(this);
          // The listener runs MultiTypeTask on the given executor once the future completes.
          future.d(new FutureListener(future, task), this.executor);
          // Kept so that whichever of onSuccess or onFailed comes first can cancel it.
          this.timeoutTask = this.scheduler.schedule(new TimeoutTask(this), this.config.timeoutMs, TimeUnit.MILLISECONDS);
        }
      }
    }
  }
}
