/*
 * Packs many unrelated small jobs into one class. Each constructor sets a kind code and fills four
 * untyped slots, and each method casts those slots to the types its own job needs. The jobs
 * include adapter-status reporting, proto and JSON request building, reflective calls into a
 * signal object, lazily built settings loaders, load-event forwarding with period remapping, RTB
 * signal collection, signal request dispatch with a timeout, and a one-at-a-time task queue. An
 * instance must be used only through the methods that match its constructor; otherwise the casts
 * fail or the wrong slot data is read.
 */
package app.ads.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzach;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbxf;
import com.google.android.gms.internal.ads.zzcct;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TaskHolder implements 
        	LoadEventListener,  DrmEventListener,
        	EngineCallback, JsonWritable,
        	ResultCallback, ProtoMutator, 
        	AsyncCallable {

	// Set by each constructor; picks the behaviour of the methods shared by several roles.
	public final int kind;
	/**
	 * These four slots mean different things per kind; each constructor shows what it stores
	 * where.
	 */
	public Object primary;
	public Object secondary;
	public Object tertiary;
	public Object quaternary;

	// Kind 17 sets up a single-thread task queue; kinds other than 9 only create lock objects.
	public TaskHolder(int kind) {
		this.kind = kind;
		// Kind 9 leaves all four slots null.
		if (kind != 9) {
			if (kind != 17) {
				// getCachedSettings locks on primary and getSettings locks on secondary. tertiary
				// and quaternary start null so each loader is built on first use.
				primary = new Object();
				secondary = new Object();
				return;
			}
			// tertiary holds the waiting tasks and quaternary the running one; a null running task
			// means the queue is idle, which enqueueTask checks.
			tertiary = new ArrayDeque<>();
			quaternary = null;
			primary = new LinkedBlockingQueue<>();
			// Both the core and maximum pool sizes are one, with a one-second keep-alive, and the
			// executor draws from the LinkedBlockingQueue kept in primary.
			secondary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue) primary);
			return;
		}
	}

	public TaskHolder(View view, AdViewLoader loader, ViewMap map, ViewportObserver viewPortObserver) {
		kind = 0;
		this.secondary = view;
		this.quaternary = loader;
		this.primary = map;
		this.tertiary = viewPortObserver;
	}

	/**
	 * Used with the kind 15 constructor: primary matches error text, secondary finds adapters,
	 * tertiary makes pings and quaternary reports CSI events. When the reporting flag is on, the
	 * status goes out as a CSI event; otherwise it goes out as a ping. Both carry the instance id,
	 * latency j, status code i, any error code and matched error text, and the adapter name and
	 * versions. Only the ping adds the query id and the action name explicitly.
	 */
	public void reportAdapterStatus(AdResponse response, AdConfig config, int i, AdapterError error, long j) {
		if (FlagStore.instance.reader.get(AdFlags.ADAPTER_STATUS_REPORTING).booleanValue()) {
			CsiEvent event = CsiEvent.create("adapter_status");
			event.withResponse(response);
			event.params.put("aai", config.instanceId);
			event.params.put("adapter_l", String.valueOf(j));
			event.params.put("sc", Integer.toString(i));
			// A null error means success, so both the arec and areec keys are left out.
			if (error != null) {
				event.params.put("arec", Integer.toString(error.error.code));
				String findMatch = ((PatternMatcher) primary).findMatch(error.getMessage());
				// An error message with no pattern match adds no areec key, but arec is still
				// sent.
				if (findMatch != null) {
					event.params.put("areec", findMatch);
				}
			}
			AdapterInfo adapterInfo = ((AdapterRegistry) secondary).find(config.adapters);
			if (adapterInfo != null) {
				event.params.put("ancn", adapterInfo.name);
				zzbty version = adapterInfo.version;
				if (version != null) {
					event.params.put("adapter_v", version.toString());
				}
				zzbty sdkVersion = adapterInfo.sdkVersion;
				if (sdkVersion != null) {
					event.params.put("adapter_sv", sdkVersion.toString());
				}
			}
			((CsiReporter) quaternary).report(event);
			// Returning here keeps the ping path from also running, so each call sends exactly one
			// report.
			return;
		}
		PingBuilder ping = ((PingFactory) tertiary).create();
		((Map) ping.params).put("gqi", response.queryId);
		((Map) ping.params).put("aai", config.instanceId);
		((Map) ping.params).put("action", "adapter_status");
		((Map) ping.params).put("adapter_l", String.valueOf(j));
		((Map) ping.params).put("sc", Integer.toString(i));
		if (error != null) {
			((Map) ping.params).put("arec", Integer.toString(error.error.code));
			String findMatch2 = ((PatternMatcher) primary).findMatch(error.getMessage());
			if (findMatch2 != null) {
				((Map) ping.params).put("areec", findMatch2);
			}
		}
		AdapterInfo adapterInfo2 = ((AdapterRegistry) secondary).find(config.adapters);
		if (adapterInfo2 != null) {
			((Map) ping.params).put("ancn", adapterInfo2.name);
			zzbty version2 = adapterInfo2.version;
			if (version2 != null) {
				((Map) ping.params).put("adapter_v", version2.toString());
			}
			zzbty sdkVersion2 = adapterInfo2.sdkVersion;
			if (sdkVersion2 != null) {
				((Map) ping.params).put("adapter_sv", sdkVersion2.toString());
			}
		}
		ping.send();
	}

	/**
	 * Pairs a new AdEventHandler, built with a trailing 0, with the default ad executor, so its
	 * events are delivered on that executor.
	 */
	public static final ListenerExecutorPair<AdEventListener> createFactory(Context context, zzcct versionInfo, AdConfig requestInfo, ListenerConfig factoryConfig) {
		return new ListenerExecutorPair<>(new AdEventHandler(context, versionInfo, requestInfo, factoryConfig, 0), AdExecutors.DEFAULT);
	}

	/**
	 * For kind 12, sets the client kind, the app name and type, and the request identifier. Before
	 * each write, an isBuilt check copies a message that was already built and clears the flag, so
	 * a built message is never changed in place and later checks skip the copy.
	 */
	@Override
	public void populateProto(RequestProtoBuilder builder) {
		com.google.android.gms.internal.ads.h_2 clientKind = (com.google.android.gms.internal.ads.h_2) this.primary;
		String str = (String) this.secondary;
		AppType appType = (AppType) this.tertiary;
		String str2 = (String) this.quaternary;
		ClientProtoBuilder clientBuilder = builder.getClient().toBuilder();
		if (clientBuilder.isBuilt) {
			clientBuilder.copyOnWrite();
			clientBuilder.isBuilt = false;
		}
		ClientProto.setKind(clientBuilder.instance, clientKind);
		builder.setClient(clientBuilder);
		AppProtoBuilder appBuilder = builder.instance.getApp().toBuilder();
		if (appBuilder.isBuilt) {
			appBuilder.copyOnWrite();
			appBuilder.isBuilt = false;
		}
		AppProto.setName(appBuilder.instance, str);
		if (appBuilder.isBuilt) {
			appBuilder.copyOnWrite();
			appBuilder.isBuilt = false;
		}
		AppProto.setType(appBuilder.instance, appType);
		builder.setApp(appBuilder);
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		// The identifier is written straight onto the request, unlike client and app, which are
		// edited through sub-builders and then stored back.
		RequestProto.setIdentifier(builder.instance, str2);
	}

	/**
	 * Wraps the bytes in an EncodedPayload of fixed type, serializes it and Base64-encodes the
	 * result. Null input returns null, while an empty array still produces a payload.
	 */
	@Nullable
	public static String encodeProtoBase64(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		EncodedPayloadBuilder builder = EncodedPayload.newBuilder();
		com.google.android.gms.internal.ads.x_2 type = com.google.android.gms.internal.ads.x_2.DG;
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		EncodedPayload.setType(builder.instance, type);
		builder.setData(ByteStringLite.copyFrom(bytes, 0, bytes.length));
		// The flags 11 equal URL_SAFE 8 plus NO_WRAP 2 plus NO_PADDING 1, giving a URL-safe string
		// with no line breaks and no trailing padding.
		return Base64.encodeToString(builder.build().toByteArray(), 11);
	}

	// The reflective calls below go to an object whose class is only known at runtime.
	public synchronized boolean invokeInit() throws SignalException {
		try {
			return ((Boolean) primary.getClass().getDeclaredMethod("init").invoke(this.primary)).booleanValue();
		} catch (Exception e) {
			throw new SignalException(2001, e);
		}
	}

	/**
	 * The elapsed milliseconds of close are reported under 3001. Because the report sits inside
	 * the try, a failing report also becomes SignalException 2003.
	 */
	public synchronized void invokeClose() throws SignalException {
		try {
			long currentTimeMillis = System.currentTimeMillis();
			primary.getClass().getDeclaredMethod("close").invoke(this.primary);
			((LatencyReporter) quaternary).report(3001, System.currentTimeMillis() - currentTimeMillis);
		} catch (Exception e) {
			throw new SignalException(2003, e);
		}
	}

	/**
	 * The map passes the motion event, a null aid and a new Throwable that captures the current
	 * stack. Latency is reported under 3003, and any failure becomes SignalException 2005.
	 */
	public synchronized void recordTouch(String str, MotionEvent motionEvent) throws SignalException {
		try {
			long currentTimeMillis = System.currentTimeMillis();
			HashMap hashMap = new HashMap();
			hashMap.put("t", new Throwable());
			hashMap.put("aid", null);
			hashMap.put("evt", motionEvent);
			primary.getClass().getDeclaredMethod("he", Map.class).invoke(this.primary, hashMap);
			((LatencyReporter) quaternary).report(3003, System.currentTimeMillis() - currentTimeMillis);
		} catch (Exception e) {
			throw new SignalException(2005, e);
		}
	}

	/**
	 * Kind 13 calls loadSignals, and every other kind calls loadQuerySignals. The service is
	 * fetched from the supplier in quaternary on each call.
	 */
	public Future2 fetchSignals(zzbxf request, int i) {
		switch (this.kind) {
			case 13:
				return ((SignalService) ((Supplier) quaternary).get()).loadSignals(request, i);
			default:
				return ((SignalService) ((Supplier) quaternary).get()).loadQuerySignals(request, i);
		}
	}

	@Override
	public void logParseFailure(Throwable e) {
		String valueOf = String.valueOf((Uri) tertiary);
		// The capacity adds 33, the exact length of the fixed prefix. A null Uri is printed as
		// null.
		app.ads4.AdLog.warn(new StringBuilder(valueOf.length() + 33).append("Failed to parse gmsg params for: ").append(valueOf).toString());
	}

	/**
	 * Builds one SettingsLoader lazily under the lock in secondary and caches it in quaternary, so
	 * concurrent callers share a single instance. Later calls ignore their context and version
	 * arguments. The application context is used, falling back to the given context when it is
	 * null.
	 */
	public SettingsLoader getSettings(Context context, zzcct versionInfo) {
		synchronized (this.secondary) {
			if ((SettingsLoader) this.quaternary == null) {
				this.quaternary = new SettingsLoader((context.getApplicationContext() != null ? context.getApplicationContext() : context), versionInfo, (String) LegacyFlags.SETTINGS_SOURCE.value());
			}
			return (SettingsLoader) this.quaternary;
		}
	}

	/**
	 * For kind 11, hands the parsed map, the list in primary and the string in secondary to the
	 * dispatcher in quaternary.
	 */
	@Override
	public void applyParams(Object o) {
		Map map = (Map) o;
		GmsgDispatcher dispatcher = (GmsgDispatcher) this.quaternary;
		List list = (List) this.primary;
		String str = (String) this.secondary;
		int i = GmsgDispatcher.STATE;
		dispatcher.handle(map, list, str);
	}

	/**
	 * This method and the four forward methods below share one pattern, and both branches of each
	 * are identical. updateEndpoints maps the window index and period, refreshing the dispatcher
	 * in secondary if needed, and only then is the event passed on. An unmappable period drops the
	 * event silently.
	 */
	@Override
	public void forwardEvent(int i, MediaPeriodId periodId, MediaLoadData loadData) {
		switch (this.kind) {
			case 4:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchEvent(loadData);
				}
				return;
			default:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchEvent(loadData);
				}
				return;
		}
	}

	@Override
	public void forwardWithBody(int i, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
		switch (this.kind) {
			case 4:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchWithBody(loadInfo, loadData);
				}
				return;
			default:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchWithBody(loadInfo, loadData);
				}
				return;
		}
	}

	@Override
	public void forwardDone(int i, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
		switch (this.kind) {
			case 4:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchDone(loadInfo, loadData);
				}
				return;
			default:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchDone(loadInfo, loadData);
				}
				return;
		}
	}

	@Override
	public void forwardFailed(int i, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
		switch (this.kind) {
			case 4:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchFailed(loadInfo, loadData);
				}
				return;
			default:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchFailed(loadInfo, loadData);
				}
				return;
		}
	}

	/**
	 * The IOException and the flag z are passed to the dispatcher unchanged.
	 */
	@Override
	public void forwardError(int i, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException iOException, boolean z) {
		switch (this.kind) {
			case 4:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchError(loadInfo, loadData, iOException, z);
				}
				return;
			default:
				if (updateEndpoints(i, periodId)) {
					((EventDispatcher) secondary).dispatchError(loadInfo, loadData, iOException, z);
				}
				return;
		}
	}

	public ListenerSet newSetHolder(Set < ListenerExecutorPair < AdEventListener >> set) {
		return new ListenerSet(set);
	}

	/**
	 * Works like getSettings but locks on primary, caches in tertiary and reads the source string
	 * from the flag store. The two caches are separate, so one instance can hold both loaders.
	 */
	public SettingsLoader getCachedSettings(Context context, zzcct versionInfo) {
		synchronized (this.primary) {
			if ((SettingsLoader) this.tertiary == null) {
				this.tertiary = new SettingsLoader((context.getApplicationContext() != null ? context.getApplicationContext() : context), versionInfo, (String) FlagStore.instance.reader.get(AdFlags.SETTINGS_CONFIG));
			}
			return (SettingsLoader) this.tertiary;
		}
	}

	/**
	 * Returns a copy so callers cannot change the kind 18 bytes; a null slot returns null.
	 */
	public byte[] getCopyOfBytes() {
		byte[] bytes = (byte[]) this.secondary;
		if (bytes == null) {
			return null;
		}
		return Arrays.copyOf(bytes, bytes.length);
	}

	/**
	 * For kind 3, starts from buildBaseSignals and adds gai plus three device-id keys. The device
	 * info comes from the fifth slot's supplier unless the seventh slot holds an override. The
	 * supplier is called even when the override wins. The base signals read the sixth and eighth
	 * slots instead, so the two parts of the map can draw on different device info.
	 */
	public Map<String, Object> buildSignals() {
		Map<String, Object> map = buildBaseSignals();
		ComponentBuilder builder = (ComponentBuilder) this.secondary;
		app.common.OptionalValue override = (app.common.OptionalValue) builder.seventh;
		DeviceInfo info = ((DeviceInfoSupplier) builder.fifth).get();
		if (override.isPresent()) {
			info = (DeviceInfo) override.get();
		}
		Boolean gai = ((ClientInfo) primary).isGaiEnabled();
		// The cast holds because buildBaseSignals always returns a HashMap.
		HashMap<String, Object> signals = (HashMap) map;
		signals.put("gai", gai);
		signals.put("did", info.deviceId());
		signals.put("dst", info.deviceIdType().value);
		signals.put("doo", info.isOptedOut());
		return map;
	}

	public Map<String, Object> buildBaseSignals() {
		HashMap<String, Object> map = new HashMap<>();
		ComponentBuilder builder = (ComponentBuilder) this.secondary;
		app.common.OptionalValue override = (app.common.OptionalValue) builder.eighth;
		DeviceInfo info = ((DeviceInfoSupplier) builder.sixth).get();
		DeviceInfo selected = override.isPresent() ? (DeviceInfo) override.get() : info;
		map.put("v", ((ClientInfo) primary).getVersion());
		map.put("gms", ((ClientInfo) primary).getGmsVersion());
		map.put("int", selected.integrityToken());
		map.put("up", ((UploadParams) quaternary).value);
		// A fresh Throwable records the caller's stack at the moment the signals are built.
		map.put("t", new Throwable());
		return map;
	}

	/**
	 * Maps a child event's window index and period id to the outer ones. The cached dispatchers
	 * are replaced only when either value differs, so repeated events for the same period reuse
	 * them. Returns false when a non-null period cannot be mapped; a null period stays null and is
	 * always accepted.
	 */
	public boolean updateEndpoints(int i, MediaPeriodId periodId) {
		switch (this.kind) {
			// Kind 4 looks for a holder period with the same sequence number and, if one is found,
			// rewrites the uid as a pair of the holder uid and the child uid. With no match, the
			// event is dropped.
			case 4:
				MediaPeriodId adjusted = null;
                if (periodId != null) {
                    MediaSourceHolder t = (MediaSourceHolder) this.primary;
                    int index = 0;
                    while (true) {
                        if (index >= t.periods.size()) {
                            break;
                        } else if (t.periods.get(index).sequence == periodId.sequence) {
                            adjusted = periodId.withUid(Pair.create(t.uid, periodId.uid));
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (adjusted == null) {
                        return false;
                    }
                }
                // The holder's offset shifts the index; for example, child window 2 with offset 5
                // becomes window 7.
                int windowIndex = i + ((MediaSourceHolder) primary).indexOffset;
                if (((EventDispatcher) this.secondary).windowIndex != windowIndex || !Util.areEqual(((EventDispatcher) this.secondary).periodId, adjusted)) {
                    // New dispatchers come from the media source list's shared dispatchers with
                    // the mapped values; the DRM dispatcher is kept in tertiary.
                    this.secondary = ((MediaSourceList) this.quaternary).forwardingMap.withParameters(windowIndex, adjusted);
                }
                if (((DrmEventDispatcher) this.tertiary).windowIndex != windowIndex || !Util.areEqual(((DrmEventDispatcher) this.tertiary).periodId, adjusted)) {
                    this.tertiary = ((MediaSourceList) this.quaternary).timelineSnapshot.withParameters(windowIndex, adjusted);
                }
                return true;
			default:
				MediaPeriodId mappedId;
                MediaPeriodId adjust;
                // Other kinds, such as 5, ask the registry to adjust the period for the key in
                // primary and keep the window index unchanged.
                if (periodId == null) {
                    mappedId = null;
                } else {
                    mappedId = null;
                    adjust = ((LifecycleRegistry) this.quaternary).adjust(this.primary, periodId);
                    if (adjust == null) {
                        return false;
                    }
                    mappedId = adjust;
                }
                if (((EventDispatcher) this.secondary).windowIndex != i || !Util.areEqual(((EventDispatcher) this.secondary).periodId, mappedId)) {
                    EventDispatcher dispatcher = ((LifecycleRegistry) this.quaternary).eventDispatcher;
                    // The new dispatcher is built from the registry's listener list, so it still
                    // reaches the same listeners.
                    this.secondary = new EventDispatcher(dispatcher.listeners, i, mappedId);
                }
                if (((DrmEventDispatcher) this.tertiary).windowIndex != i || !Util.areEqual(((DrmEventDispatcher) this.tertiary).periodId, mappedId)) {
                    DrmEventDispatcher drmDispatcher = ((LifecycleRegistry) this.quaternary).drmEventDispatcher;
                    this.tertiary = new DrmEventDispatcher(drmDispatcher.listeners, i, mappedId);
                }
                return true;
		}
	}

	/**
	 * Starts with the list's own dispatchers. updateEndpoints swaps them for re-parameterized ones
	 * the first time an event's index or period differs.
	 */
	public TaskHolder(MediaSourceList mediaSourceList, MediaSourceHolder holder) {
		this.kind = 4;
		this.quaternary = mediaSourceList;
        this.secondary = mediaSourceList.forwardingMap;
        this.tertiary = mediaSourceList.timelineSnapshot;
		this.primary = holder;
	}

    /**
     * Starts with dispatchers set to window 0 and no period, so the first event with another index
     * or any period makes updateEndpoints build new ones.
     */
    public TaskHolder(LifecycleRegistry lifecycleRegistry, Object obj) {
        this.kind = 5;
        this.quaternary = lifecycleRegistry;
        this.secondary = lifecycleRegistry.eventDispatcher.withParameters(0, null);
        this.tertiary = lifecycleRegistry.drmEventDispatcher.withParameters(0, null);
        this.primary = obj;
    }

	/**
	 * The two new flag arrays have the length taken from the source and start all false.
	 */
	public TaskHolder(zzach source, boolean[] flags) {
		this.kind = 6;
        this.primary = source;
        this.secondary = flags;
        int i = source.s;
        this.tertiary = new boolean[i];
        this.quaternary = new boolean[i];
	}

    /**
     * Holds the task, result holder, request and future that invokeJavascript reads later.
     */
    public TaskHolder(AdTask adTask, AdResultHolder adResultHolder, Object obj, ResultFuture z) {
        this.kind = 8;
        this.quaternary = adTask;
        this.primary = adResultHolder;
        this.secondary = obj;
        this.tertiary = z;
    }

	/**
	 * For kind 16, creates the adapter named by secondary, stores it in the cache (replacing any
	 * earlier entry) and asks it to collect signals. It uses the first bundle in tertiary's list,
	 * and the returned future is completed through RtbSignalCallback.
	 */
	@Override
	public Future2 loadRtbSignals() {
		RtbSignalSource source = (RtbSignalSource) this.primary;
		String str = (String) this.secondary;
		List list = (List) this.tertiary;
		Bundle bundle = (Bundle) this.quaternary;
		Objects.requireNonNull(source);
		ResultFuture<JSONObject> result = new ResultFuture<>();
		RtbAdapterCache cache = source.adapterCache;
		Objects.requireNonNull(cache);
		try {
			// A RemoteException is only logged; the adapter is still looked up afterwards, and a
			// null lookup makes requireNonNull throw.
			cache.adapters.put(str, cache.factory.create(str));
		} catch (RemoteException e) {
			app.ads4.AdLog.error("Couldn't create RTB adapter : ", e);
		}
		RtbAdapter adapter = source.adapterCache.get(str);
		Objects.requireNonNull(adapter);
		// An empty bundle list fails here at list.get(0).
		adapter.collectSignals(new app.dynamic.ObjectWrapper<>(source.context), source.signalType, bundle, (Bundle) list.get(0), source.requestConfig.adSize, new RtbSignalCallback(str, adapter, result));
		return result;
	}

	/**
	 * For kind 10, writes a params object holding firstline (uri and verb), then the headers, then
	 * the body. The writer must already be inside an open object, because writing starts with a
	 * name.
	 */
	@Override
	public void writeRequestJson(JsonWriter jsonWriter) throws IOException {
		String str = (String) primary;
		String str2 = (String) secondary;
		Map map = (Map) tertiary;
		byte[] bytes = (byte[]) quaternary;
		Object helper = JsonHelper.DEFAULT;
		jsonWriter.name("params").beginObject();
		jsonWriter.name("firstline").beginObject();
		jsonWriter.name("uri").value(str);
		jsonWriter.name("verb").value(str2);
		jsonWriter.endObject();
		JsonHelper.writeHeaders(jsonWriter, map);
		// A null body leaves out the body key; otherwise the bytes are Base64-encoded with the
		// default flags.
		if (bytes != null) {
			jsonWriter.name("body").value(Base64.encodeToString(bytes, 0));
		}
		jsonWriter.endObject();
	}

	/**
	 * Handles kinds 13 and 14, with 14 taking the default branch. Restricted packages get a future
	 * that is already done with ResponseEvent(1). Otherwise, kind 13 runs SignalCallable on
	 * primary and chains ExecutionException handling on secondary. The default branch joins one
	 * shared pending request and bounds it with a timeout.
	 */
	public Future2 dispatchRequest(zzbxf request) {
		switch (this.kind) {
			case 13:
				Future2 future2;
				String str = request.v;
				app.ads4.AdUtils utils = app.ads.internal.AdServices.instance.utils;
				if (app.ads4.AdUtils.isRestricted(str)) {
					ResponseEvent failure = new ResponseEvent(1);
					future2 = new com.google.android.gms.internal.ads.f1_2<>(failure);
				} else {
					future2 = com.google.android.gms.internal.ads.e1_2.j(((Executor2) primary).submit(new app.ads4.SignalCallable(this, request)), ExecutionException.class, ExecutionUnwrapper.INSTANCE, (Executor2) secondary);
				}
				Class<ResponseEvent> cls = ResponseEvent.class;
				// The calling uid is read before any async step, since Binder reports the caller
				// only on the thread handling the incoming call.
				int callingUid = Binder.getCallingUid();
				return com.google.android.gms.internal.ads.e1_2.j(future2, cls, new SignalErrorHandler(this, request, callingUid), (Executor2) secondary);
			default:
				Future2 signalsFuture;
				String str2 = request.v;
				app.ads4.AdUtils runtimeUtils = app.ads.internal.AdServices.instance.utils;
				if (app.ads4.AdUtils.isRestricted(str2)) {
					ResponseEvent restricted = new ResponseEvent(1);
					signalsFuture = new com.google.android.gms.internal.ads.f1_2<>(restricted);
				} else {
					PendingSignalRequest pending = (PendingSignalRequest) this.tertiary;
					// Under the pending request's lock, only the first caller connects the client
					// and records its request. Later callers share the same future, even when
					// their request differs.
					synchronized (pending.lock) {
						if (pending.started) {
							signalsFuture = pending.future;
						} else {
							pending.started = true;
							pending.request = request;
							pending.client.connect();
							ResultFuture pendingFuture = pending.future;
							app.ipc.RequestCompletionListener listener = new app.ipc.RequestCompletionListener(pending);
							Executor2 executor = AdExecutors.DEFAULT;
							// The completion listener runs on the default ad executor once the
							// shared future finishes.
							pendingFuture.delegate.addListener(listener, executor);
							signalsFuture = pending.future;
						}
					}
				}
				int requestUid = Binder.getCallingUid();
				ChainedFuture future = ChainedFuture.from(signalsFuture);
				Flag timeout = AdFlags.SIGNAL_TIMEOUT_SECONDS;
				// The wait is bounded by the SIGNAL_TIMEOUT_SECONDS flag, using the scheduler in
				// primary, and any Throwable is chained to SignalErrorHandler on secondary.
				return com.google.android.gms.internal.ads.e1_2.j((ChainedFuture) com.google.android.gms.internal.ads.e1_2.k(future, ((Integer) FlagStore.instance.reader.get(timeout)).intValue(), TimeUnit.SECONDS, (ScheduledExecutorService) primary), Throwable.class, new SignalErrorHandler(this, request, requestUid, null), (Executor2) secondary);
		}
	}

	/**
	 * Points the task back to this queue and adds it, starting it right away only when no task is
	 * running. Later tasks wait until startNextTask is called again.
	 */
	public void enqueueTask(QueuedTask task) {
		task.queue = this;
		((ArrayDeque) this.tertiary).add(task);
		if (((QueuedTask) this.quaternary) == null) {
			startNextTask();
		}
	}

	/**
	 * Sets the running task to the next queued one, or to null when the queue is empty, which
	 * marks the queue idle for the next enqueueTask.
	 */
	public void startNextTask() {
		QueuedTask task = (QueuedTask) ((ArrayDeque) this.tertiary).poll();
		this.quaternary = task;
		if (task != null) {
			task.executeOnExecutor((ThreadPoolExecutor) this.secondary);
		}
	}

	public TaskHolder(com.google.android.gms.internal.ads.h0_2 first, com.google.android.gms.internal.ads.j0_2 second, com.google.android.gms.internal.ads.k0_2 third, com.google.android.gms.internal.ads.k0_2 fallback) {
		this.kind = 1;
		this.tertiary = first;
		this.quaternary = second;
		this.primary = third;
		// A null fallback is replaced by NONE, so secondary is never null for kind 1.
		if (fallback == null) {
			this.secondary = com.google.android.gms.internal.ads.k0_2.NONE;
		} else {
			this.secondary = fallback;
		}
	}

	public TaskHolder(Object obj, SignalRequest signalRequest, TaskHolder parent, LatencyReporter reporter) {
		this.kind = 2;
        this.primary = obj;
        this.secondary = signalRequest;
        this.tertiary = parent;
        this.quaternary = reporter;
	}

	public TaskHolder(Object obj, byte[] bytes, com.google.android.gms.internal.ads.m1_2 first, com.google.android.gms.internal.ads.n1_2 second) {
		this.kind = 18;
		this.primary = obj;
		// Copying means later changes by the caller do not reach this holder; a null array throws
		// here.
		this.secondary = Arrays.copyOf(bytes, bytes.length);
        this.tertiary = first;
        this.quaternary = second;
	}

	/**
	 * Kind 14 slots are read by dispatchRequest's default branch and by fetchSignals: the timeout
	 * scheduler, the error-handling executor, the shared pending request and the service supplier.
	 */
	public TaskHolder(ScheduledExecutorService scheduledExecutorService, Executor2 executor, PendingSignalRequest pending, Supplier supplier) {
		this.kind = 14;
		this.primary = scheduledExecutorService;
        this.secondary = executor;
        this.tertiary = pending;
        this.quaternary = supplier;
	}

	public TaskHolder(GmsgDispatcher dispatcher, List list, String str, Uri uri) {
		this.kind = 11;
		this.quaternary = dispatcher;
        this.primary = list;
        this.secondary = str;
        this.tertiary = uri;
	}

	public TaskHolder(RtbSignalSource source, String str, List list, Bundle bundle) {
		this.kind = 16;
        this.primary = source;
        this.secondary = str;
        this.tertiary = list;
        this.quaternary = bundle;
	}

	public TaskHolder(PatternMatcher patternMatcher, AdapterRegistry registry, PingFactory pingFactory, CsiReporter reporter) {
		this.kind = 15;
        this.primary = patternMatcher;
        this.secondary = registry;
        this.tertiary = pingFactory;
        this.quaternary = reporter;
	}

    /**
     * Kind 3 slots are read by buildSignals and buildBaseSignals.
     */
    public TaskHolder(ClientInfo clientInfo, ComponentBuilder builder, SignalCollector collector, UploadParams uploadParams) {
        this.kind = 3;
        this.primary = clientInfo;
        this.secondary = builder;
        this.tertiary = collector;
        this.quaternary = uploadParams;
    }

	/**
	 * In kind 13, primary runs the signal callable and secondary runs the chained error handling.
	 */
	public TaskHolder(Executor2 executor2, Executor2 executor22, SignalSource signalSource, Supplier supplier) {
		this.kind = 13;
		this.primary = executor2;
        this.secondary = executor22;
        this.tertiary = signalSource;
        this.quaternary = supplier;
	}

	public TaskHolder(String str, String str2, Map map, byte[] bytes) {
		this.kind = 10;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = map;
        this.quaternary = bytes;
	}

	public TaskHolder(com.google.android.gms.internal.ads.h_2 clientKind, String str, AppType appType, String str2) {
		this.kind = 12;
		this.primary = clientKind;
		this.secondary = str;
        this.tertiary = appType;
        this.quaternary = str2;
	}

	/**
	 * Unboxes the Integer that lcs returns; any failure becomes SignalException 2006.
	 */
	public synchronized int invokeLcs() throws SignalException {
		try {
			return (Integer) primary.getClass().getDeclaredMethod("lcs").invoke(this.primary);
		} catch (Exception e) {
			throw new SignalException(2006, e);
		}
	}

	@Nullable
	public synchronized byte[] invokeXss(Map < String, String > map, Map < String, Object > map2) {
		// Unlike the other reflective calls, this one never throws. A failure reports error 2007
		// with the elapsed time and returns null, and timing starts before the try so the failed
		// call is included.
		long currentTimeMillis = System.currentTimeMillis();
		try {
			return (byte[]) primary.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.primary,  map,  map2);
		} catch (Exception e) {
			((LatencyReporter) quaternary).reportError(2007, System.currentTimeMillis() - currentTimeMillis, e);
			return null;
		}
	}

	/**
	 * For kind 8, registers a callback under a random UUID and then calls the function named by
	 * task.next with an object holding id and args, where args is the request serialized by
	 * task.target. The id lets a later reply find its callback. On any failure, the future fails
	 * and the holder is released in a finally block, even if logging throws.
	 */
	@Override
	public void invokeJavascript(Object session) {
		JsEngine p = (JsEngineSession) session;
		AdTask task = (AdTask) quaternary;
		AdResultHolder ad = (AdResultHolder) primary;
		Object request = secondary;
		ResultFuture z = (ResultFuture) tertiary;
		try {
			app.ads4.AdUtils g = app.ads.internal.AdServices.instance.utils;
			String str = UUID.randomUUID().toString();
			Registries.jsCallbacks.register(str, new JsResultCallback(task, ad, z));
			JSONObject jSONObject = new JSONObject();
			jSONObject.put("id", str);
			jSONObject.put("args", ((ActiveViewListener) task.target).serialize(request));
			p.callFunction((String) task.next, jSONObject);
		} catch (Exception e) {
			try {
				z.setException(e);
				app.ads4.AdLog.error("Unable to invokeJavascript", e);
			} finally {
				ad.release();
			}
		}
	}

}
