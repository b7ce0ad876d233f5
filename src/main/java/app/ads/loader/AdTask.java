/*
 * Implements a Task step whose behaviour depends on kind: apply(input) either chains futures,
 * renders, opens a Custom Tabs overlay, loads with a timeout, resolves a query response against
 * held state, or finishes a preload. The four Object fields hold the constructor arguments, and
 * apply casts them back to the concrete types for the current kind. A kind therefore only works
 * with the field layout its own constructor wrote. Kinds 0 and 1 go through evaluate and the rest
 * are handled inline. Several branches change state inside the objects they receive, such as
 * task.lastComponent, holder.pending and the coordinator flags, and they take those objects'
 * monitors while doing so.
 */
package app.ads.loader;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbxf;
import com.google.android.gms.internal.ads.zzcct;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import signals.AdTaskFunction;
import logging.AdLog;

// One task class serves several pipeline steps; the constructor used sets kind, which selects the step.
public final class AdTask<I, O> implements Task {

    /**
     * Fixed by the constructor: 0 and 1 go through evaluate, 2 chains requestAd, 3, 5 and 7 call
     * render, 4 opens a Custom Tabs overlay, 6 loads with a timeout, 8 resolves a query response,
     * and 9 finishes a preload.
     */
    public final int kind;
    /**
     * Generic slots whose meaning changes with kind; apply casts them back, so reading a slot
     * under the wrong kind fails with ClassCastException.
     */
    public final Object source;
    public final Object target;
    public final Object handler;
    public final Object next;

    public AdTask(AdLoadingTask source, AdRequest target, AdConfig handler, AdLoader2 next) {
        this.kind = 6;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    /**
     * Kind 0 stores its arguments in a different order from most constructors: the factory in
     * handler, the key in next, the view state in target and the listener in source.
     */
    public AdTask(OverlayFactory factory, String key, ActiveViewState endView, ActiveViewListener listener) {
        this.kind = 0;
        this.handler = factory;
        this.next = key;
        this.target = endView;
        this.source = listener;
    }

    /**
     * Kind 1 keeps the future in handler, which evaluate's default branch casts to Future2, and
     * sets next to a constant event name instead of taking a key.
     */
    public AdTask(Future2 future, ActiveViewState endView, ActiveViewListener listener) {
        this.kind = 1;
        this.handler = future;
        this.next = "google.afma.activeView.handleUpdate";
        this.target = endView;
        this.source = listener;
    }

    public AdTask(AdRequestParams source, AdFactory target, zzbxf handler, Task next) {
        this.kind = 2;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    public AdTask(AdRenderer source, AdConfig target, AdRequest handler, RenderingAdapter next) {
        this.kind = 3;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    public AdTask(CustomTabsRenderer source, Uri target, AdRequest handler, AdConfig next) {
        this.kind = 4;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    public AdTask(AdQueryTask source, AdRequestContext target, AdRequestInfo handler, AdQueryConfig next) {
        this.kind = 8;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    /**
     * The marker argument is not stored; it only makes this overload distinct, so kind 7 gets the
     * same fields and the same render call as kind 3.
     */
    public AdTask(AdRenderer source, AdConfig target, AdRequest handler, RenderingAdapter next, TertiaryMarker extra) {
        this.kind = 7;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    public AdTask(PreloadCoordinator source, ComponentHolder target, PreloadCallback handler, ResponseSupplier next) {
        this.kind = 9;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    /**
     * As with kind 7, the marker only selects the overload; kind 5 behaves exactly like kind 3.
     */
    public AdTask(AdRenderer source, AdConfig target, AdRequest handler, RenderingAdapter next, SecondaryMarker extra) {
        this.kind = 5;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.next = next;
    }

    /**
     * Kind 0 builds its own result future; every other kind treats handler as a Future2 and passes
     * it to e1_2.l, together with an AdTaskFunction bound to this task and the input and the
     * callback executor.
     */
    public Future2 evaluate(Object input) {
        switch (kind) {
            case 0: {
                ResultFuture result = new ResultFuture<>();
                // The holder is acquired with a null argument; result is passed only to the two
                // callbacks, so within this method those callbacks are the only code that can
                // settle it.
                AdResultHolder future = ((OverlayFactory) this.handler).acquire(null);

                future.addCallbacks(new TaskHolder(this, future, input, result),
                        new FailureHandler(result, future));

                return result;
            }
            default:
                return com.google.android.gms.internal.ads.e1_2.l(
                        (Future2) this.handler,
                        new AdTaskFunction(this, input),
                        ExecutorHolder.callbackExecutor);
        }
    }

    /**
     * Dispatches on kind; every branch returns a Future2, and kind 4 logs and then rethrows
     * anything it catches.
     */
    @Override
    public final Future2 apply(Object input) throws TaskException {
        switch (kind) {
            case 0:
                return evaluate(input);
            case 1:
                return evaluate(input);
            case 2: {
                // Kind 2 requests the ad through the factory and chains task onto that future,
                // using the executor taken from params.second; params contributes nothing else
                // here.
                AdRequestParams params = (AdRequestParams) this.source;
                AdFactory factory = (AdFactory) this.target;
                zzbxf request = (zzbxf) this.handler;
                Task task = (Task) this.next;

                return com.google.android.gms.internal.ads.e1_2.l(
                        factory.requestAd(request),
                        task,
                        (ListeningExecutor) params.second);
            }
            case 3:
                // Kinds 3, 5 and 7 pass the incoming input straight through as the last render
                // argument.
                return ((AdRenderer) this.source).render(
                        (AdConfig) this.target, (AdRequest) this.handler, (RenderingAdapter) this.next, input);
            case 4: {
                CustomTabsRenderer renderer = (CustomTabsRenderer) this.source;
                Uri uri = (Uri) this.target;
                AdRequest request1 = (AdRequest) this.handler;
                AdConfig configuration = (AdConfig) this.next;

                try {
                    // Builds a default Custom Tabs intent and sets the ad uri as its data before
                    // wrapping it for the overlay.
                    CustomTabsIntent intent = new CustomTabsIntent.Builder()
                            .build();
                    intent.intent.setData(uri);
                    zzc overlayInfo = new zzc(intent.intent, null);
                    // result1 is given to the overlay callback before it holds a value; it is
                    // filled only after createOverlay returns, because the parcel needs the
                    // overlay listener taken from pending.
                    ResultFuture result1 = new ResultFuture<>();
                    PendingSignals pending =
                            renderer.components.createOverlay(new AdRequestParams(request1, configuration, null),
                                    new SignalsSource(new OverlayResultCallback(result1, 1), null));
                    result1.set(new AdOverlayInfoParcel(overlayInfo, null, pending.getOverlayListener(), null,
                            new zzcct(0, 0, false, false, false), null));
                    // The event is recorded only after result1 is set, so a failure anywhere above
                    // skips it and goes straight to the catch block.
                    renderer.eventTracker.record(2, 3);
                    return com.google.android.gms.internal.ads.e1_2.c(pending.getAd());
                } catch (Throwable th) {
                    // The failure is logged and the same Throwable is rethrown, so callers still
                    // receive the original error.
                    AdLog.error("Error in CustomTabsAdRenderer", th);
                    throw th;
                }
            }
            case 5:
                return ((AdRenderer) this.source).render(
                        (AdConfig) this.target, (AdRequest) this.handler, (RenderingAdapter) this.next, input);
            case 6: {
                AdLoadingTask task = (AdLoadingTask) this.source;
                AdRequest request = (AdRequest) this.target;
                AdConfig configuration = (AdConfig) this.handler;
                AdLoader2 adLoader2 = (AdLoader2) this.next;

                LoadTimer timer = task.timer;
                ResponseContext instance = (ResponseContext) request.response.responseContext;

                // loadTimeoutMillis is passed with TimeUnit.MILLISECONDS, so a value of 5000 is
                // read as five seconds; the task's own timeout executor is handed over with it.
                Future2 result =
                        com.google.android.gms.internal.ads.e1_2.k(
                                adLoader2.load(request, configuration),
                                configuration.loadTimeoutMillis,
                                TimeUnit.MILLISECONDS,
                                task.timeoutExecutor);

                // The start time comes from the timer's clock after load has been called, and it
                // is used only by the timing listener below.
                long elapsedRealtime = timer.clock.elapsedRealtime();
                String query = configuration.query;

                // Timing is tracked only when the configuration has a query; without one, the
                // future is returned with no listener attached.
                if (query != null) {
                    LoadTimingListener listener =
                            new LoadTimingListener(
                                    timer,
                                    elapsedRealtime,
                                    query,
                                    configuration,
                                    instance);
                    // The runner wraps both the future and the listener, and it is registered to
                    // run on the shared callback executor.
                    result.addListener(new FutureCallbackRunner(result, listener), ExecutorHolder.callbackExecutor);
                }

                return result;
            }
            case 7:
                return ((AdRenderer) this.source).render(
                        (AdConfig) this.target, (AdRequest) this.handler, (RenderingAdapter) this.next, input);
            case 8: {
                // session stays null unless the holder's loader supplies one; a null input skips
                // the whole reuse path and loads from the delegate using the original request.
                Future2 session = null;
                AdQueryTask task = (AdQueryTask) this.source;
                AdRequestContext request = (AdRequestContext) this.target;
                AdRequestInfo info = (AdRequestInfo) this.handler;
                AdQueryConfig configuration = (AdQueryConfig) this.next;

                AdResponse2 response = (AdResponse2) input;

                if (response != null) {
                    AdResponseData previous = response.data;

                    // Copies every field of info except the last, which becomes the data of the
                    // received response, so the queued or reloaded info carries that response.
                    AdRequestInfo previousInfo =
                            new AdRequestInfo<>(
                                    info.adUnit,
                                    info.requestParcel,
                                    info.format,
                                    info.params,
                                    info.listener,
                                    info.options,
                                    previous);

                    // For an error response, the stale component is cleared and the copied info is
                    // queued in pending under the holder's lock before the error goes to the
                    // task's handler.
                    if (response.error != null) {
                        task.lastComponent = null;
                        AdStateHolder errorHolder = (AdStateHolder) task.stateHolder;
                        synchronized (errorHolder) {
                            errorHolder.pending.add(previousInfo);
                        }

                        return task.handleError(response.error, request, configuration);
                    }

                    AdStateHolder holder = (AdStateHolder) task.stateHolder;
                    // Status is set to 2 whether or not a session is found; a closed holder yields
                    // no session, and the request then falls through to the delegate.
                    synchronized (holder) {
                        holder.status = 2;
                        if (!holder.isClosed()) {
                            session = holder.loader.load(previousInfo);
                        }
                    }

                    // When a session exists, lastComponent is rebuilt for the request's target and
                    // the session is chained with an AdTaskFunction on the task's executor.
                    if (session != null) {
                        task.lastComponent =
                                (AdComponent) configuration
                                        .withTarget((AdTarget) request.target)
                                        .build();

                        return com.google.android.gms.internal.ads.e1_2.l(
                                session,
                                new AdTaskFunction(task, configuration),
                                (Executor) task.executor);
                    }

                    // With no session, the info is queued back and the request is rebuilt with the
                    // response's placement before falling through to the delegate.
                    AdStateHolder fallbackHolder = (AdStateHolder) task.stateHolder;
                    synchronized (fallbackHolder) {
                        fallbackHolder.pending.add(previousInfo);
                    }
                    request = new AdRequestContext((AdTarget) request.target, response.placement);
                }

                // The same delegate is cast to AdServiceProvider to load and to CachingAdService
                // to read the component, and that read happens after the load call.
                Future2 future = ((AdServiceProvider) task.delegate).load(request, configuration);
                task.lastComponent = ((CachingAdService) task.delegate).getLastComponent();

                return future;
            }
            default: {
                // Any kind not matched above, which in practice is kind 9, finishes a preload;
                // input must be a PreloadRequest.
                PreloadCoordinator coordinator = (PreloadCoordinator) this.source;
                ComponentHolder holder = (ComponentHolder) this.target;
                PreloadCallback callback = (PreloadCallback) this.handler;
                ResponseSupplier supplier = (ResponseSupplier) this.next;
                PreloadRequest preload = (PreloadRequest) input;

                Future2 result;
                // The whole step runs under the coordinator's lock, so setting started and reading
                // awaitingResult happen with no other synchronized caller in between.
                synchronized (coordinator) {
                    coordinator.started = true;
                    preload.component = ((DefaultAdService) holder.service).builder.build();
                    // If no result is awaited, the supplier's data goes straight to the callback
                    // and the future holds null; otherwise the future carries a PreloadResult
                    // holding the request and the supplier.
                    if (!coordinator.awaitingResult) {
                        AdResponseData data = supplier.get();
                        ((PreloadResultSink) callback).onLoaded(data, preload);
                        result = com.google.android.gms.internal.ads.e1_2.c(null);
                    } else {
                        result = com.google.android.gms.internal.ads.e1_2.c(new PreloadResult<>(preload, supplier));
                    }
                }
                return result;
            }
        }
    }
}
