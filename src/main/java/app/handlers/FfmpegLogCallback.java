/*
 * Wraps one target object and exposes it through many single-method callback interfaces, so a
 * single class can stand in for each of those callbacks. Each constructor records the target
 * together with a kind code, and most interface methods simply cast the target to the type they
 * expect. Because of that, the method a caller invokes must match the constructor that was used.
 * apply and test read kind to choose among several behaviours. These behaviours include a gzip
 * JSON POST, grouping cursor rows, ffmpeg progress reporting, in-app message impression logging
 * and filling a native ad layout.
 */
package app.handlers;

import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.media2.common.SessionPlayer;
import media2.MediaPlayer;
import media2.MediaPlayer$8;

import async.AsyncResult;
import async.AsyncResults;
import async.FailureRelay;
import async.ResultSink;
import async.ResultStep;
import async.SuccessStep;

import binding.BindingRegistry;
import binding.BindingSession;
import binding.BindingTracker;

import campaigns.CampaignResponse;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;
import com.mopub.common.CloseableLayout;
import com.mopub.mobileads.FullscreenAdController;

import common.NoResult;

import conditions.TriggerCondition;

import app.ffmpeg.Statistics;

import deferred.AvailabilityHandler;
import deferred.DeferredSource;
import deferred.EmptySource;

import diag.DebugLog;

import dispatch.ListenerNotification;

import display.DisplayHolder;

import app.media.download.FfmpegDownloader;
import app.media.download.MediaProcessor;

import encoding.EncodingFailure;

import functions.Condition;
import functions.Mapper;
import functions.Runner;

import guard.LockGuard;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonEncoder;

import logging.TransportLog;

import messages.BannerMessage;
import messages.CardMessage;
import messages.ImageOnlyMessage;
import messages.InAppMessage;
import messages.ModalMessage;

import messaging.CampaignCacheClient;
import messaging.DisplayController;
import messaging.IdListener;
import messaging.ImpressionTask;
import messaging.ListenerRegistry;

import model.LogResponse;
import model.LogResponseParser;

import nativead.NativeAdBinder;
import nativeui.NativeAdRenderer;
import nativeui.NativeAdViewHolder;

import playback.PlaybackController;

import playerstate.PlayerState;

import proxies.DeferredProxy;

import reactive.Emitter;
import reactive.EmitterSubscriber;

import app.download.DownloadState;
import download.DownloadUpdate;

import store.EventDatabase;
import store.EventStore;

import transport.CctBackend;

import triggers.CampaignContent;

public final class FfmpegLogCallback implements MediaPlayer.SessionPlayerCallbackNotifier, PlaybackController.Listener,
        NativeAdBinder, LockGuard.GuardedBlock, EventDatabase.CursorFunction, DeferredSource, ResultStep, Mapper,
        Runner, Condition, EmitterSubscriber, SuccessStep, BindingRegistry.Callback, CloseableLayout.OnCloseListener,
        com.arthenica.mobileffmpeg.StatisticsCallback {
    // Selects which of the shared callback behaviours applies to the wrapped target.
    public final int kind;
    /**
     * The wrapped object, set once in a constructor. Methods cast it without checking its type, so
     * calling a method that does not match the constructor fails with ClassCastException.
     */
    public final Object target;

    @Override
    public void accept(Object first, Object second) {
        // The second argument is ignored. The session is registered with the shared tracker first,
        // and only then is the sink completed with that same session.
        BindingSession session = (BindingSession) target;
        ResultSink sink = (ResultSink) first;
        BindingTracker.shared.register(session);
        sink.setResult(session);
    }

    @Override
    public Object apply(Object input) {
        // Any Throwable raised in any branch, checked or not, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow, even though Mapper declares no checked
        // exceptions.
        try {
            switch (kind) {
                case 3:
                    {
                        // Posts the request body as gzip-compressed JSON and turns the outcome
                        // into a Response made of status code, redirect URL and wait time in
                        // milliseconds.
                        CctBackend backend = (CctBackend) target;
                        CctBackend.Request request = (CctBackend.Request) input;
                        TransportLog.debug("CctTransportBackend", "Making request to: %s", request.url);
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                        // comes from the backend instance.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed here; a 301, 302 or 307 is returned to the
                        // caller together with its Location header instead.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Both streams are closed when this block ends, in reverse order, so the
                        // gzip stream is closed before the response code is requested below.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream stream = new GZIPOutputStream(outputStream)) {
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            ((JsonEncoder) backend.encoder).encode(request.body, writer);
                        } catch (ConnectException | UnknownHostException e) {
                            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new CctBackend.Response(500, null, 0L);
                        } catch (EncodingFailure | IOException e) {
                            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new CctBackend.Response(400, null, 0L);
                        }
                        // An IOException from here on is not caught locally; it reaches the outer
                        // catch and propagates to the caller.
                        int responseCode = connection.getResponseCode();
                        TransportLog.info("CctTransportBackend", "Status Code: " + responseCode);
                        TransportLog.info("CctTransportBackend",
                                "Content-Type: " + connection.getHeaderField("Content-Type"));
                        TransportLog.info("CctTransportBackend",
                                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        // Example: a 307 with a Location header yields Response(307, that URL, 0).
                        // A missing header makes new URL(null) throw, which is rethrown.
                        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                            String location = connection.getHeaderField("Location");
                            return new CctBackend.Response(responseCode, new URL(location), 0L);
                        }
                        // Any other status besides 200 returns at once without reading the body,
                        // for example Response(503, null, 0).
                        if (responseCode != 200) {
                            return new CctBackend.Response(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the server's Content-Encoding is
                        // exactly "gzip"; any other value is read raw.
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream) {
                            // Of the parsed response, only nextRequestWaitMillis is kept and
                            // reported with the 200 status.
                            long waitMillis = ((LogResponse) LogResponseParser.parse(
                                    new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                            return new CctBackend.Response(responseCode, null, waitMillis);
                        }
                    }
                case 6:
                    {
                        // Groups cursor rows into the target map. Column 0 is the event id, and
                        // columns 1 and 2 become the two strings of a Metadata entry. Example:
                        // rows (5,a,b), (5,c,d), (7,e,f) give {5: {(a,b),(c,d)}, 7: {(e,f)}}. The
                        // method returns null because the result lives in the map.
                        Map<Long, Set<EventDatabase.Metadata>> metadataByEvent =
                                (Map<Long, Set<EventDatabase.Metadata>>) target;
                        Cursor cursor = (Cursor) input;
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            Set<EventDatabase.Metadata> set = metadataByEvent.get(eventId);
                            // The set for an id is created on its first row and reused for later
                            // rows with the same id.
                            if (set == null) {
                                set = new HashSet<>();
                                metadataByEvent.put(eventId, set);
                            }
                            set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2), null));
                        }
                        return null;
                    }
                case 11:
                    {
                        // Forwards a failure to the relay's sink. Exceptions pass through as they
                        // are, while other throwables such as Errors are wrapped in
                        // RuntimeException, because setException takes an Exception.
                        FailureRelay relay = (FailureRelay) target;
                        Throwable error = (Throwable) input;
                        if (error instanceof Exception) {
                            relay.sink.setException((Exception) error);
                        } else {
                            relay.sink.setException(new RuntimeException(error));
                        }
                        return NoResult.INSTANCE;
                    }
                // Any other kind, such as 13 from the CampaignContent constructor, ignores the
                // input and returns the wrapped content.
                default:
                    {
                        return (CampaignContent) target;
                    }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void subscribe(Emitter emitter) {
        // The emitter is never used; the only effect is a NullPointerException when the holder has
        // no displayer.
        Objects.requireNonNull(((DisplayHolder) target).displayer);
    }

    @Override
    public void bind(NativeAdRenderer renderer) {
        // Inflates the ad layout without attaching it (attachToRoot false), so that the view the
        // renderer returns becomes the container's only child.
        ViewGroup container = (ViewGroup) target;
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.native_popup_catcher_item, container, false);
        View loadingView = view.findViewById(R.id.ad_matrix_native_loading);
        if (loadingView != null) {
            // The loading view is hidden and the ad is shown.
            loadingView.setVisibility(View.GONE);
        }
        View nativeView = view.findViewById(R.id.ad_matrix_native);
        if (nativeView != null) {
            nativeView.setVisibility(View.VISIBLE);
        }
        // A holder field stays unset whenever the layout lacks the matching id, so the renderer
        // has to cope with missing views.
        NativeAdViewHolder adViews = new NativeAdViewHolder(view, null);
        View iconView = view.findViewById(R.id.ad_matrix_native_icon);
        if (iconView != null) {
            adViews.iconView = (MatrixMediaView) iconView;
        }
        View headlineView = view.findViewById(R.id.ad_matrix_native_headline);
        if (headlineView != null) {
            adViews.headlineView = (TextView) headlineView;
        }
        View bodyView = view.findViewById(R.id.ad_matrix_native_body);
        if (bodyView != null) {
            adViews.bodyView = (TextView) bodyView;
        }
        View callToActionView = view.findViewById(R.id.ad_matrix_native_call_to_action);
        if (callToActionView != null) {
            adViews.callToActionView = (Button) callToActionView;
        }
        View mediaView = view.findViewById(R.id.ad_matrix_native_media_container);
        if (mediaView != null) {
            adViews.mediaView = (MatrixMediaView) mediaView;
        }
        View sponsoredView = view.findViewById(R.id.ad_matrix_native_sponsored_layout);
        if (sponsoredView != null) {
            adViews.sponsoredView = (MatrixSponsoredView) sponsoredView;
        }
        View adView = renderer.render(adViews);
        // Existing children are removed first, so repeated binds replace the ad instead of
        // stacking ads.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public AsyncResult onSuccess(Object input) {
        // Ignores the input and returns a result that is already complete and holds the wrapped
        // value.
        return AsyncResults.completed((com.google.firebase.remoteconfig.internal.a_2.a_3) target);
    }

    @Override
    public void whenAvailable(AvailabilityHandler handler) {
        DeferredProxy proxy = (DeferredProxy) target;
        // Locking the proxy makes the EmptySource check and the handler registration a single step
        // with respect to other code that synchronizes on the same proxy.
        synchronized (proxy) {
            if (proxy.delegate instanceof EmptySource) {
                // While the proxy has no real delegate, the handler is also queued on the proxy,
                // and it is still passed to the current delegate on the next line.
                proxy.pendingHandlers.add(handler);
            }
            proxy.delegate.whenAvailable(handler);
        }
    }

    public void onStatistics(Statistics statistics) {
        FfmpegDownloader job = (FfmpegDownloader) target;
        // FfmpegDownloader.lastTime is static, so every job shares it. Work is done only when the
        // reported time changes.
        int lastTime = FfmpegDownloader.lastTime;
        int time = statistics.time;
        if (lastTime != time) {
            // Maps elapsed ffmpeg time onto progress 50..99 using percent / 2 + 50. Example: a
            // duration of 120000 and a time of 60000 give percent 50, so progress becomes 75. With
            // no duration, a time of 15000 also gives 75, and any time of 30000 or more keeps
            // percent at 99, so progress becomes 99.
            long elapsed = time;
            DownloadState state = job.status;
            if (state == DownloadState.RUNNING) {
                long duration = job.durationMs;
                int percent = 99;
                // Without a known duration, 30 seconds is used as the reference length.
                if (duration == -1L) {
                    if (elapsed < 30000L) {
                        percent = (int) (elapsed * 100.0F / 30000);
                    }
                } else if (elapsed < duration) {
                    percent = (int) (elapsed * 100.0F / duration);
                }
                int progress = job.progress;
                // Progress is only ever raised, and the listener hears about it only when the
                // value grows.
                if (progress < percent / 2 + 50) {
                    int reported = job.progress = percent / 2 + 50;
                    if (state == DownloadState.RUNNING) {
                        job.status = DownloadState.RUNNING;
                        MediaProcessor.StatusListener callback = job.listener;
                        if (callback != null) {
                            // The update reports RUNNING, the new progress and the output path,
                            // with -1 as its last argument.
                            callback.onStatus(new DownloadUpdate(DownloadState.RUNNING, reported, job.outputPath, -1L));
                        }
                    }
                }
            }
        }
        // lastTime is updated even when the job is not running, so a repeated time is skipped for
        // every job.
        FfmpegDownloader.lastTime = statistics.time;
    }

    @Override
    public Object then(AsyncResult result) {
        ((CountDownLatch) target).countDown();
        return null;
    }

    @Override
    public void onClose() {
        FullscreenAdController controller = (FullscreenAdController) target;
        // destroy runs before the finish call.
        controller.destroy();
        controller.a.finish();
    }

    @Override
    public void run() {
        ImpressionTask task = (ImpressionTask) target;
        DisplayController controller = task.controller;
        InAppMessage message = task.message;
        // Test messages skip the installation-id lookup and impression logging, but listeners
        // below are still notified.
        if (!message.metadata.isTest) {
            AsyncResult idResult = controller.installations.getId();
            idResult.addSuccessListener(new IdListener(controller, message, 1));
            boolean countAsConversion = false;
            // An impression counts as a conversion when the message offers nothing to act on. A
            // card counts only when both its primary and secondary actions are missing, and an
            // unknown type logs an error and counts as no conversion.
            switch (message.type) {
                case CARD:
                    {
                        CardMessage card = (CardMessage) message;
                        boolean noPrimaryAction = !controller.hasAction(card.primaryAction);
                        boolean noSecondaryAction = !controller.hasAction(card.secondaryAction);
                        countAsConversion = noPrimaryAction && noSecondaryAction;
                        break;
                    }
                case MODAL:
                    countAsConversion = !controller.hasAction(((ModalMessage) message).action);
                    break;
                case BANNER:
                    countAsConversion = !controller.hasAction(((BannerMessage) message).action);
                    break;
                case IMAGE_ONLY:
                    countAsConversion = !controller.hasAction(((ImageOnlyMessage) message).action);
                    break;
                default:
                    {
                        Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                        break;
                    }
            }
            controller.logEvent(message, "fiam_impression", countAsConversion);
        }
        // Each registered listener gets its own notification task on the shared executor, so
        // listeners run off the calling thread.
        for (ListenerRegistry.Entry entry : controller.registry.listeners.values()) {
            ListenerRegistry.EXECUTOR.execute(new ListenerNotification(entry, message));
        }
    }

    @Override
    public boolean test(Object input) {
        switch (kind) {
            case 9:
                {
                    // Decides whether cached campaigns are still usable. An explicit expiry makes
                    // the cache valid strictly before that time. With no expiry and no cache file,
                    // the result is true.
                    CampaignCacheClient cache = (CampaignCacheClient) target;
                    CampaignResponse response = (CampaignResponse) input;
                    long expiry = response.expiryMillis();
                    long now = cache.clock.now();
                    File file = new File(cache.application.getApplicationContext().getFilesDir(),
                            "fiam_eligible_campaigns_cache_file");
                    if (expiry != 0L) {
                        if (now >= expiry) {
                            return false;
                        }
                    } else if (file.exists()) {
                        // Without an explicit expiry the cache file is valid for one day.
                        long lastModified = file.lastModified();
                        // Example: a file last modified at T becomes invalid once now reaches T +
                        // 86400000.
                        if (now >= TimeUnit.DAYS.toMillis(1L) + lastModified) {
                            return false;
                        }
                    }
                    return true;
                }
            default:
                {
                    // The default branch, reached through the String constructor (kind 12), treats
                    // the target as an event name.
                    String eventName = (String) target;
                    CampaignContent content = (CampaignContent) input;
                    // ON_FOREGROUND matches foreground-triggered content right away. In every
                    // other case a trigger must match the name either as its trigger value or as
                    // its event name, and an empty trigger list yields false.
                    if (!eventName.equals("ON_FOREGROUND") || !content.isForegroundTriggered()) {
                        for (TriggerCondition condition : content.triggers()) {
                            if (!condition.trigger().toString().equals(eventName)
                                    && !condition.event().getName().equals(eventName)) {
                                continue;
                            }
                            DebugLog.logInfo(String.format("The event %s is contained in the list of triggers", eventName));
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
        }
    }

    /**
     * Each constructor fixes kind from the target's type. Only apply and test read kind; the other
     * methods depend only on the cast of target.
     */
    public FfmpegLogCallback(ViewGroup target) {
        kind = 2;
        this.target = target;
    }

    public FfmpegLogCallback(MediaPlayer$8 target) {
        kind = 0;
        this.target = target;
    }

    public FfmpegLogCallback(FailureRelay target) {
        kind = 11;
        this.target = target;
    }

    public FfmpegLogCallback(PlayerState target) {
        kind = 1;
        this.target = target;
    }

    public FfmpegLogCallback(com.google.firebase.remoteconfig.internal.a_2.a_3 target) {
        kind = 15;
        this.target = target;
    }

    public FfmpegLogCallback(FullscreenAdController target) {
        kind = 17;
        this.target = target;
    }

    public FfmpegLogCallback(CctBackend target) {
        kind = 3;
        this.target = target;
    }

    public FfmpegLogCallback(CampaignCacheClient target) {
        kind = 9;
        this.target = target;
    }

    public FfmpegLogCallback(ImpressionTask target) {
        kind = 10;
        this.target = target;
    }

    public FfmpegLogCallback(DisplayHolder target) {
        kind = 14;
        this.target = target;
    }

    /**
     * Kind 13 falls to apply's default branch, which returns this content.
     */
    public FfmpegLogCallback(CampaignContent target) {
        kind = 13;
        this.target = target;
    }

    public FfmpegLogCallback(String target) {
        kind = 12;
        this.target = target;
    }

    /**
     * Raw Map; apply's case 6 assumes the map is keyed by Long with Set of Metadata values and
     * mutates it in place.
     */
    public FfmpegLogCallback(Map target) {
        kind = 6;
        this.target = target;
    }

    public FfmpegLogCallback(CountDownLatch target) {
        kind = 8;
        this.target = target;
    }

    public FfmpegLogCallback(EventStore target) {
        kind = 4;
        this.target = target;
    }

    public FfmpegLogCallback(BindingSession target) {
        kind = 16;
        this.target = target;
    }

    public FfmpegLogCallback(DeferredProxy target) {
        kind = 7;
        this.target = target;
    }

    public FfmpegLogCallback(FfmpegDownloader target) {
        kind = 18;
        this.target = target;
    }

    @Override
    public void callCallback(SessionPlayer.PlayerCallback callback) {
        MediaPlayer$8.a((MediaPlayer$8) target, callback);
    }

    @Override
    public Object execute() {
        // Returns whatever the event store's executeInGuard produces.
        return ((EventStore) target).executeInGuard();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and it never
        // actually returns.
        throw (T) thrown;
    }
}
