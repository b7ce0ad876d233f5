/*
 * Wraps one of thirteen kinds of payload as a Callable, and call() switches on the kind code that
 * the chosen constructor stored. Each branch casts the payload back to its own type and builds one
 * result. The results are: reading a URI, resolving a key, opening a writable database, assembling
 * config, fingerprint, consent-state, list or bundle signals, running a deferred task, collecting
 * the advertising ID, wrapping metrics data, or downloading and decoding an image of at most
 * 1048576 bytes. Any Throwable raised inside call() leaves through rethrow unchanged, so callers
 * see the original exception type.
 */
package app.ads4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.ads.loader.AdConfigStore;
import app.ads.loader.AdDatabaseHelper;
import app.ads.loader.AdIdInfo;
import app.ads.loader.AdIdInfoBuilder;
import app.ads.loader.AdLoadException;
import app.ads.loader.BundleSignal;
import app.ads.loader.ConfigSignal;
import app.ads.loader.ContentFetchThread;
import app.ads.loader.ContentFingerprint;
import app.ads.loader.ContextHolder;
import app.ads.loader.DeferredTask;
import app.ads.loader.EmptyListSignal;
import app.ads.loader.EmptySignalSource;
import app.ads.loader.FingerprintQueue;
import app.ads.loader.FingerprintSignalSource;
import adcore.Flag;
import adcore.FlagSettings;
import adcore.Flags;
import app.ads.loader.KeyedRequest;
import app.ads.loader.ListSignal;
import app.ads.loader.MissingListSignal;
import app.ads.loader.RequestParams;
import app.ads.loader.ResultSignal;
import app.ads.loader.SignalContext;
import app.ads.loader.SignalSource;
import app.ads.loader.SignalVariant;
import app.ads.loader.StateSignal;
import app.ads.loader.StateStore;
import app.ads.loader.TaskHandler;

import org.json.JSONObject;

import metrics.MetricsResult;

public final class BackgroundTask implements Callable {

    /**
     * Each constructor fixes the kind code os that call() dispatches on. The payload keeps its
     * real type only through that code.
     */
    public BackgroundTask(Uri m) {
        os = 0;
        payload = m;
    }

    public BackgroundTask(KeyedRequest m) {
        os = 1;
        payload = m;
    }

    public BackgroundTask(AdDatabaseHelper m) {
        os = 2;
        payload = m;
    }

    public BackgroundTask(SignalContext m) {
        os = 3;
        payload = m;
    }

    /**
     * The SignalVariant argument only selects code 6 instead of 3 and is not stored.
     */
    public BackgroundTask(SignalContext m, SignalVariant emp) {
        os = 6;
        payload = m;
    }

    public BackgroundTask(FingerprintSignalSource m) {
        os = 4;
        payload = m;
    }

    public BackgroundTask(SignalSource m) {
        os = 5;
        payload = m;
    }

    /**
     * The SignalVariant argument only selects code 7 instead of 5 and is not stored.
     */
    public BackgroundTask(SignalSource m, SignalVariant emp) {
        os = 7;
        payload = m;
    }

    public BackgroundTask(EmptySignalSource m) {
        os = 8;
        payload = m;
    }

    public BackgroundTask(DeferredTask m) {
        os = 9;
        payload = m;
    }

    public BackgroundTask(ContextHolder m) {
        os = 10;
        payload = m;
    }

    public BackgroundTask(metrics.MetricsSource m) {
        os = 11;
        payload = m;
    }

    public BackgroundTask(messaging.ImageFetch m) {
        os = 12;
        payload = m;
    }

    /**
     * Builds the consent state signal from the StateStore held in the SignalSource payload. The
     * signal carries the stored JSON string when the flag and store allow it, the store's active
     * flag, and whether debug signals are enabled.
     */
    private StateSignal buildConsentState() {
        // Stays empty unless an unexpired, non-empty state is found.
        String address = "";
        StateStore storage = (StateStore) ((SignalSource) payload).data;
        synchronized (storage) {
            Flag<Boolean> key = Flags.STORED_STATE_ENABLED;
            if (FlagSettings.instance.flags.get(key).booleanValue()) {
                if (storage.isEnabled()) {
                    // expirySeconds is in seconds, so the clock's milliseconds are divided by
                    // 1000. An expiry of 1000 counts as expired only once the clock reaches
                    // 1001000 ms, because the quotient must exceed 1000.
                    if (storage.expirySeconds < core.AdServices.instance.clock.currentTimeMillis() / 1000) {
                        // An expired state is reset to an empty object with an expiry of
                        // Long.MAX_VALUE, which no clock reading can pass. Later checks therefore
                        // see it as unexpired but empty.
                        storage.stateJson = "{}";
                        storage.expirySeconds = Long.MAX_VALUE;
                        address = "";
                    } else {
                        // The empty object "{}" is treated like no state and leaves address empty.
                        if (!storage.stateJson.equals("{}")) {
                            address = storage.stateJson;
                        }
                    }
                }
            }
        }
        // The active flag is read under a second lock on the same store, after the first block has
        // released it.
        StateStore storage2 = (StateStore) ((SignalSource) payload).data;
        boolean active;
        synchronized (storage2) {
            active = storage2.active;
        }
        boolean debugEnabled = core.AdServices.instance.debugSignals.isDebugSignalsEnabled();
        return new StateSignal(address, active, debugEnabled);
    }

    @Override
    public final Object call() throws tasks.TaskException, IOException, AdLoadException {
        try {
        switch (os) {
            case 0: {
                Uri uri = (Uri) payload;
                TaskHandler handler = AdUtils.handler;
                AdUtils adUtils = core.AdServices.instance.adUtils;
                return AdUtils.readUri(uri);
            }

            case 1: {
                KeyedRequest request = (KeyedRequest) payload;
                Objects.requireNonNull(request);
                // Resolves the request's key through the shared resolver. A null payload fails
                // first with a NullPointerException.
                return core.AdServices.instance.resolver.resolve(request.key);
            }

            case 2: {
                AdDatabaseHelper helper = (AdDatabaseHelper) payload;
                return helper.getWritableDatabase();
            }

            case 3: {
                SignalContext context = (SignalContext) payload;
                // Looks up a per-slot config for the request's category and slot, then the global
                // config, each behind its own flag. Either may be null in the returned
                // ConfigSignal.
                AdConfigStore configStore = (AdConfigStore) context.config;
                String slotId = ((RequestParams) context.params).slotId;
                String category = (String) context.category;
                Objects.requireNonNull(configStore);
                JSONObject config = null;
                Flag flag = Flags.SLOT_CONFIG_ENABLED;
                FlagSettings flagStore = FlagSettings.instance;
                JSONObject globalConfig = null;
                if (((Boolean) flagStore.flags.get(flag)).booleanValue() && slotId != null && category != null) {
                    // Configs are loaded lazily, on first use.
                    if (!configStore.loaded) {
                        configStore.load();
                    }
                    // configs maps a category to a map of slot id to JSONObject. With no map for
                    // the category, config is left null.
                    Map map = (Map) configStore.configs.get(category);
                    if (map == null) {
                        config = globalConfig;
                    } else {
                        config = (JSONObject) map.get(slotId);
                        if (config == null) {
                            // When the slot has no direct entry, an alias key is derived from the
                            // store settings, slot and category and looked up in the same map. No
                            // alias leaves config null.
                            String alias = com.google.android.gms.internal.ads.e_2.f(configStore.settings, slotId, category);
                            if (alias != null) {
                                config = (JSONObject) map.get(alias);
                            } else {
                                config = globalConfig;
                            }
                        }
                    }
                }
                AdConfigStore configStore2 = (AdConfigStore) context.config;
                Objects.requireNonNull(configStore2);
                flag = Flags.GLOBAL_CONFIG_ENABLED;
                // The global config is attached only when its own flag is on, whether or not a
                // slot config was found.
                if (((Boolean) flagStore.flags.get(flag)).booleanValue()) {
                    globalConfig = configStore2.globalConfig;
                }
                return new ConfigSignal(config, globalConfig);
            }

            case 4: {
                // Builds a ResultSignal whose extras carry fingerprint values. They come from the
                // fetch thread's queue when it has entries, and from stored preferences otherwise.
                // Extras stay null when there is no fetch thread, both fingerprint kinds are
                // disabled, or nothing was added.
                core.AdServices services = core.AdServices.instance;
                AdUtils adUtils = services.adUtils;
                ContentFetchThread fetchThread = ((AdPreferences) services.preferences.get()).getContentFetchThread();
                Bundle extras = null;
                if (fetchThread != null && (!((AdPreferences) services.preferences.get()).isFingerprintDisabled() || !((AdPreferences) services.preferences.get()).isVerticalFingerprintDisabled())) {
                    // A paused fetch thread is woken by clearing its flag and notifying all
                    // waiters under its pause lock.
                    if (fetchThread.paused) {
                        synchronized (fetchThread.pauseLock) {
                            fetchThread.paused = false;
                            fetchThread.pauseLock.notifyAll();
                            AdLog.debug("ContentFetchThread: wakeup");
                        }
                    }
                    FingerprintQueue queue = fetchThread.queue;
                    boolean removeOnRead = fetchThread.removeOnRead;
                    String altFingerprint = null;
                    String fingerprint = null;
                    String verticalFingerprint;
                    ContentFingerprint selected = null;
                    synchronized (queue.lock) {
                        if (((List) queue.items).size() == 0) {
                            AdLog.debug("Queue empty");
                        } else {
                            if (((List) queue.items).size() >= 2) {
                                // Picks the entry with the highest score
                                int bestIndex = 0;
                                // Starting from Integer.MIN_VALUE lets the first entry always
                                // become the first best. Only a strictly higher score replaces it,
                                // so ties keep the earliest entry; scores 5, 9, 9 pick index 1.
                                int bestScore = Integer.MIN_VALUE;
                                int index = 0;
                                for (ContentFingerprint candidate : (List<ContentFingerprint>) queue.items) {
                                    int score = candidate.score;
                                    int higher = (score > bestScore) ? 1 : 0;
                                    bestIndex = (score > bestScore) ? index : bestIndex;
                                    bestScore = (score > bestScore) ? score : bestScore;
                                    selected = (higher != 0) ? candidate : selected;
                                    index++;
                                }
                                ((List) queue.items).remove(bestIndex);
                            } else {
                                // A single entry is either removed, when removeOnRead is set, or
                                // kept with its score lowered by 100 for later picks.
                                selected = (ContentFingerprint) ((List) queue.items).get(0);
                                if (removeOnRead) {
                                    ((List) queue.items).remove(0);
                                } else {
                                    synchronized (selected.lock) {
                                        selected.score -= 100;
                                    }
                                }
                            }
                        }
                    }
                    // Non-null fingerprints from the picked entry are written to preferences.
                    if (selected != null) {
                        fingerprint = selected.fingerprint;
                        altFingerprint = selected.altFingerprint;
                        verticalFingerprint = selected.verticalFingerprint;
                        if (fingerprint != null) {
                            AdPreferences prefs = (AdPreferences) core.AdServices.instance.preferences.get();
                            prefs.setFingerprint(fingerprint);
                        }
                        if (verticalFingerprint != null) {
                            AdPreferences prefs = (AdPreferences) core.AdServices.instance.preferences.get();
                            prefs.setVerticalFingerprint(verticalFingerprint);
                        }
                    } else {
                        // With no queued entry, the stored fingerprints are used once preferences
                        // have loaded, and there is no alternate fingerprint.
                        core.AdServices current = core.AdServices.instance;
                        AdPreferences prefs = (AdPreferences) current.preferences.get();
                        prefs.waitForLoad();
                        synchronized (prefs.lock) {
                            fingerprint = prefs.fingerprint;
                        }
                        verticalFingerprint = ((AdPreferences) current.preferences.get()).getVerticalFingerprint();
                        altFingerprint = null;
                    }

                    Bundle bundle = new Bundle(1);
                    core.AdServices latest = core.AdServices.instance;
                    // The preference flags are read again here, so a fingerprint kind that is
                    // disabled is left out of the bundle.
                    if (! ((AdPreferences) latest.preferences.get()).isVerticalFingerprintDisabled()) {
                        // A missing or empty vertical fingerprint is sent as "no_hash" rather than
                        // omitted.
                        if (verticalFingerprint != null && !TextUtils.isEmpty(verticalFingerprint)) {
                            bundle.putString("v_fp_vertical", verticalFingerprint);
                        } else {
                            bundle.putString("v_fp_vertical", "no_hash");
                        }
                    }
                    if (fingerprint != null && !((AdPreferences) latest.preferences.get()).isFingerprintDisabled()) {
                        bundle.putString("fingerprint", fingerprint);
                        // v_fp is added only when the alternate differs from the main fingerprint.
                        // On the preferences path altFingerprint is null, which stores v_fp with a
                        // null value.
                        if (!fingerprint.equals(altFingerprint)) {
                            bundle.putString("v_fp", altFingerprint);
                        }
                    }
                    // An empty bundle is dropped, so the result carries null extras instead.
                    if (!bundle.isEmpty()) {
                        extras = bundle;
                    }
                }
                return new ResultSignal(extras, 0);
            }

            case 5: {
                return buildConsentState();
            }

            case 6: {
                // Returns shared singleton signals for a null or an empty entry list, and a new
                // ListSignal only when entries exist.
                SignalContext context = (SignalContext) payload;
                ArrayList entries = ((RequestParams) context.params).entries;
                if (entries == null) {
                    return MissingListSignal.INSTANCE;
                }
                if (entries.isEmpty()) {
                    return EmptyListSignal.INSTANCE;
                }
                return new ListSignal(context, entries);
            }

            case 7: {
                SignalSource source = (SignalSource) payload;
                Bundle data = (Bundle) source.data;
                return new BundleSignal(data, 1);
            }

            case 8: {
                // The result always carries a new, empty JSONObject.
                JSONObject json = new JSONObject();
                return new ResultSignal(json);
            }

            case 9: {
                ((DeferredTask) payload).execute();
                return null;
            }

            case 10: {
                // Starts an advertising ID client for the context and reads its info. The builder
                // gets an id, the limit-tracking flag and the id type only when an id is present;
                // otherwise an AdIdInfo with none of them set is built.
                Context context = (Context) ((ContextHolder) payload).context;
                AdIdInfoBuilder builder = AdIdInfo.newBuilder();
                AdvertisingIdClient client = new AdvertisingIdClient(context);
                client.start();
                AdvertisingIdClient.Info info = client.getInfo();
                String adId = info.getId();
                // A UUID-shaped id is packed into 16 bytes and Base64-encoded
                if (adId != null && adId.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    // The 36-character UUID text becomes its 16 raw bytes, most significant half
                    // first, then Base64 text with flags 11, which is shorter than the hex form.
                    UUID uuid = UUID.fromString(adId);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    adId = Base64.encodeToString(bytes, 11);
                }
                // An id that does not match the UUID pattern is kept exactly as returned.
                if (adId != null) {
                    builder.setId(adId);
                    boolean limitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
                    // Before each setter touches builder.instance, copyOnWrite is called and the
                    // flag cleared whenever the builder is marked built.
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdIdInfo.setLimitAdTrackingEnabled(builder.instance, limitAdTrackingEnabled);
                    com.google.android.gms.internal.ads.w_2 idType = com.google.android.gms.internal.ads.w_2.DEVICE_IDENTIFIER_ANDROID_AD_ID;
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdIdInfo.setIdType(builder.instance, idType);
                }
                return (AdIdInfo) builder.build();
            }

            case 11: {
                metrics.MetricsSource source = (metrics.MetricsSource) payload;
                return new MetricsResult(source.data);
            }

            default: {
                // Downloads the image at fetch.url and decodes it to a Bitmap. Content over
                // 1048576 bytes is rejected, first by its declared length and then by the bytes
                // actually read. A body that cannot be decoded raises an IOException.
                messaging.ImageFetch fetch = (messaging.ImageFetch) payload;
                String url = String.valueOf(fetch.url);
                // 22 is the length of the fixed text "Starting download of: ". The later log
                // builders likewise size for their fixed text: 34, 24 and 31 characters.
                int capacity = url.length() + 22;
                Log.i("FirebaseMessaging",
                        new StringBuilder(capacity).append("Starting download of: ").append(url).toString());
                URLConnection connection = fetch.url.openConnection();
                // A declared length over the limit fails before any read. An unknown length, -1,
                // passes and is caught by the read cap below.
                if (connection.getContentLength() > 1048576) {
                    throw new IOException("Content-Length exceeds max size of 1048576");
                }
                InputStream inputStream = connection.getInputStream();
                byte[] bytes;
                readAll: {
                    try {
                        fetch.stream = inputStream;
                        int bufferSize = streams.StreamUtils.BUFFER_SIZE;
                        streams.WrappedInputStream source = new streams.WrappedInputStream(inputStream);
                        ArrayDeque deque = new ArrayDeque<>(20);
                        // Reads into chunks that double in size until the stream ends
                        int chunkSize = 8192;
                        int total = 0;
                        // Capacity grows 8192, 24576, 57344 … and reading stops once total reaches
                        // 1048577, one byte past the image size limit.
                        while (total < 1048577) {
                            // The last chunk is trimmed to what remains under the cap. After seven
                            // chunks total is 1040384, so the eighth requests min(1048576, 8193) =
                            // 8193 bytes.
                            int min = Math.min(chunkSize, 1048577 - total);
                            byte[] chunk = new byte[min];
                            deque.add(chunk);
                            int offset = 0;
                            while (offset < min) {
                                int read = source.read(chunk, offset, min - offset);
                                // At end of stream the chunks are joined into total bytes, leaving
                                // the loop before the extra-byte check.
                                if (read == -1) {
                                    bytes = streams.StreamUtils.combine(deque, total);
                                    break readAll;
                                }
                                offset += read;
                                total += read;
                            }
                            // Doubling is done in long and clamped to int range, so the chunk size
                            // cannot wrap negative.
                            long current = chunkSize;
                            long doubled = current + current;
                            if (doubled > 2147483647L) {
                                chunkSize = Integer.MAX_VALUE;
                            } else {
                                if (doubled < -2147483648L) {
                                    chunkSize = Integer.MIN_VALUE;
                                    continue;
                                }
                                chunkSize = (int) doubled;
                            }
                        }
                        // At the cap, one more readable byte means the input exceeds the size
                        // limit.
                        if (source.read() != -1) {
                            throw new IOException("Image exceeds max size of 1048576");
                        }
                        // Reaching here means exactly 1048577 bytes were read and the stream then
                        // ended; the length check after closing rejects this.
                        bytes = streams.StreamUtils.combine(deque, 1048577);
                    } catch (Throwable e) {
                        Throwable error = e;
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                streams.Suppressor.INSTANCE.addSuppressed(error, closeError);
                            }
                        }
                        throw error;
                    }
                }
                // On success the stream is closed here, after all reads have finished.
                inputStream.close();
                if (Log.isLoggable("FirebaseMessaging", 2)) {
                    String source = String.valueOf(fetch.url);
                    int length = source.length() + 34;
                    Log.v("FirebaseMessaging",
                            new StringBuilder(length).append("Downloaded ").append(bytes.length).append(" bytes from ")
                            .append(source).toString());
                }
                // Rejects a body of exactly 1048577 bytes, which passes the extra-byte check
                // above.
                if (bytes.length > 1048576) {
                    throw new IOException("Image exceeds max size of 1048576");
                }
                // decodeByteArray returns null for data it cannot decode, which becomes an
                // IOException naming the URL.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    String source = String.valueOf(fetch.url);
                    int length = source.length() + 24;
                    String message = new StringBuilder(length).append("Failed to decode image: ").append(source).toString();
                    throw new IOException(message);
                }
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String source = String.valueOf(fetch.url);
                    int length = source.length() + 31;
                    Log.d("FirebaseMessaging",
                            new StringBuilder(length).append("Successfully downloaded image: ").append(source)
                            .toString());
                }
                return bitmap;
            }
        }
        } catch (Throwable th) {
            // Every Throwable, checked or unchecked, leaves through rethrow unchanged and
            // unwrapped.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind code from 0 to 12, set by the constructor, that selects the call() branch.
     */
    private final int os;
    /**
     * The constructor argument, cast back to its type by the branch that os selects.
     */
    private final Object payload;
}
