/*
 * Packs many small callbacks into one class: each constructor records a kind number and a payload,
 * and each interface method either switches on kind or assumes one payload type, then casts
 * payload and forwards to it. Some methods share a payload: handleResult and releaseResources set
 * and clear an AdLoaderState under its monitor, and handleResult and onError both write a
 * RequestThrottler's RequestLimits. CompositeAdListener dispatches a kind-15 instance, and
 * notifyListener for kind 15 passes the request event to an AdLoadListener.
 */
package app.ads.loader;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzazm;
import com.google.android.gms.internal.ads.zzbxf;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

import org.json.JSONObject;

import app.ads4.AdLog;
import app.ads4.CompletionTask;
import app.ads4.DeviceInfo;

public final class DispatchingAdapter implements ResultTransform, EventCallback, DigestSource, app.ads.callbacks.StateCallback, MessageCallback, BytesProvider, RequestProvider, ClickCallback, ViewCallback, EventPopulator, AdFactory, ResultCallback, app.ads.core.ResourceCallback, ListenerConsumer{
    // Selects the role of this instance; the type of payload depends on it.
    public final int kind;
    /**
     * Its runtime type must match kind, because each method casts it unchecked and a mismatch
     * throws ClassCastException.
     */
    public Object payload;

    @Override
    public void onAdClicked() {
        // Kind 21 reports a click to lifecycle listeners as onAdOpened. Any other kind treats
        // payload as an AdEventHub and sends onAdClicked to its click targets.
        switch (kind) {
            case 21:
                ((AdViewController)payload).eventDispatcher.dispatch(AdLifecycleListener::onAdOpened);
                return;
            default:
                ((AdEventHub)payload).clickDispatcher().dispatch(ClickTarget::onAdClicked);
                return;
        }
    }


    /**
     * Kind 14: applies each update entry to a handler found by key. A JSON handler wins when both
     * registries hold the key, and keys with no handler are skipped. The input is returned
     * unchanged so this can sit in a transform chain.
     */
    @Override
    public Object applyUpdates(Object input) {
        UpdateContext context = (UpdateContext) this.payload;
        AdRequest request = (AdRequest)input;
        HandlerRegistry registry = context.registry;
        Objects.requireNonNull(registry);
        Iterator ita = ((List)request.response.updates).iterator();
        while(ita.hasNext()) {
            UpdateEntry entry = (UpdateEntry)ita.next();
            if (registry.jsonHandlers.containsKey(entry.key)) {
                ((JsonHandler)registry.jsonHandlers.get(entry.key)).handle(entry.data);
            } else if (registry.mapHandlers.containsKey(entry.key)) {
                MapHandler handler = (MapHandler)registry.mapHandlers.get(entry.key);
                JSONObject data = entry.data;
                HashMap hashMap = new HashMap();
                // Flattens one level: {"w":320,"ok":true} becomes {"w":"320","ok":"true"}, and a
                // nested object becomes its JSON text.
                Iterator ita2 = data.keys();

                while(ita2.hasNext()) {
                   String key = (String)ita2.next();
                   String value = data.optString(key);
                   if (value != null) {
                     hashMap.put(key, value);
                   }
                }
                handler.handle(hashMap);
            }
        }

        return input;
    }

    @Override
    public void refreshAdState() {
        // Kind 21 sends onLoaded to the web client listeners. Other kinds fire the AdEventHub
        // primary listener before the secondary one.
        switch (kind) {
            case 21:
                ((AdViewController)payload).webClient.dispatch(WebEventListener::onLoaded);
                return;
            default:
                ((AdEventHub)payload).primaryListener().onEvent();
                ((AdEventHub)payload).secondaryListener().onEvent();
                return;
        }
    }


    @Override
    public void saveStateTo(StateReceiver receiver) {
        receiver.restoreState((Bundle)payload);
    }

    @Override
    public void handleTouch(MotionEvent event) {
    }

    @Override
    public void handleResult(Object result) {
        switch (kind) {
            // Kind 1: result is a VM id used with the request and config to build click URLs.
            // Those URLs are pinged with mode 2 when the device check passes for the app context,
            // else with mode 1.
            case 1:
                String vmId = (String)result;
                UrlPinger pinger = ((TrackingContext)payload).pinger;
                UrlBuilder urlBuilder = ((TrackingContext)payload).urlBuilder;
                AdRequest request = ((TrackingContext)payload).request;
                AdConfig config = ((TrackingContext)payload).config;
                List list = urlBuilder.build(request, config, false, "", vmId, config.clickUrls);
                DeviceInfo deviceInfo = app.ads.core.Services.instance.deviceInfo;
                if(DeviceInfo.isSupported(((TrackingContext)payload).appContext)){
                    pinger.ping(list, 2);
                }else{
                    pinger.ping(list, 1);
                }
                break;

            // Kind 23: with the requestLimits flag on, copies the response's limit and delay into
            // RequestLimits, each under its own lock.
            case 23:
                AdRequest loadedRequest = (AdRequest)result;
                Flag<Boolean> flag = Flags.requestLimits;
                if (Settings.instance.flags.get(flag).booleanValue()) {
                    RequestLimits limits = ((RequestThrottler)payload).limits;
                    int limit = ((ResponseInfo)loadedRequest.response.config).limit;
                    synchronized (limits.limitLock) {
                        limits.limit = limit;
                    }
                    RequestLimits delayLimits = ((RequestThrottler)payload).limits;
                    long delay = ((ResponseInfo)loadedRequest.response.config).delay;
                    synchronized (delayLimits.delayLock) {
                        delayLimits.delay = delay;
                    }
                }
                break;

            // Kind 27 runs the PendingAction result; payload is not read.
            case 27:
                ((PendingAction)result).run();
                break;

            // Kind 29: sets and starts the ad under the AdLoaderState monitor, which
            // releaseResources also takes to clear it, so the ad can't be cleared between
            // assignment and start().
            default:
                synchronized ((AdLoaderState) payload) {
                    Object state = payload;
                    ((AdLoaderState) payload).currentAd = (LoadedAd)result;
                    ((AdLoaderState)state).currentAd.start();
                }
                break;
        }
    }

    @Override
    public void notifyListener(Object target) {
        switch (kind) {
            // Kind 7 opens a fresh engine session and completes the holder's future with it.
            case 7:
                JsEngine engine = (JsEngine) target;
                AdLog.info("Getting a new session for JS Engine.");
                AdResultHolder holder = (AdResultHolder)payload;
                JsSession session = engine.newSession();
                ((ResultFuture) holder.value).complete(session);
                break;

            case 8:
                ((ResultFuture)payload).complete((EngineResult)target);
                break;

            // Kind 15 is the event CompositeAdListener dispatches for onAdRequested.
            case 15:
                RequestEvent requestEvent = (RequestEvent)payload;
                ((AdLoadListener)target).onAdRequested(requestEvent);
                break;

            case 16:
                Context context = (Context)payload;
                ((ContextListener)target).onContext(context);
                break;

            case 17:
                AdComponents components = (AdComponents)payload;
                ((ComponentsListener) target).onComponents(components);
                break;

            // Kind 18 and any kind without its own case cast payload to the request type.
            default:
                zzbxf request = (zzbxf)payload;
                ((RequestListener) target).onRequest(request);
                break;
        }
    }

    /**
     * Kind 6: feeds bytes from offset up to offset+length into each digest, so offset 10 and
     * length 5 hash bytes 10 to 14. offset must fit in an int.
     */
    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        ByteBuffer buffer = (ByteBuffer) payload;
        // The lock covers only moving the shared buffer's limit and position. The slice has its
        // own indices, so hashing runs outside it.
        synchronized (buffer) {
            ((Buffer) buffer).limit((int) offset + length);
            ((Buffer) buffer).position((int) offset);
            slice = buffer.slice();
        }

        for (MessageDigest digest : digests) {
            ((Buffer) slice).position(0);
            digest.update(slice);
        }
    }
    
    /**
     * Kind 9: a RemoteException is logged and swallowed, so the caller never learns the send
     * failed.
     */
    public void sendMessage(String message) {
        try {
           ((MessageSink) payload).send(message);
        } catch (RemoteException e) {
           AdLog.error("", e);
        }
    }
    
    /**
     * Kind 12: the update is dropped when the player has no time listener.
     */
    public void notifyTimeUpdate(boolean flag, long time) {
        TimeListener timeListener = ((PlayerController) payload).timeListener;
        if (timeListener != null) {
           timeListener.onTimeUpdate(flag, time);
        }
    }
    
    @Override
    public void onError(Throwable throwable) {
        // Kind 1 ignores errors. Any kind other than 1 and 23 treats payload as a
        // DelayedBannerLoader.
        switch (kind) {
            case 1:
                break;
            default:
                // Maps the throwable with the loader's current error codes, notifies banner
                // listeners with that error, then reports it.
                zzazm error = com.google.android.gms.internal.ads.e_2.l(throwable, ((DelayedBannerLoader) payload).adLoader.currentConfig().errorCodes);
                ((DelayedBannerLoader)payload).listeners.dispatch(new BannerFailureEvent(error, 0));
                AdItemUtilsKt.report(error.s, throwable, "DelayedBannerAd.onFailure");
                break;
                
            case 23:
                Flag<Boolean> flag = Flags.requestLimits;
                if (Settings.instance.flags.get(flag).booleanValue() && throwable.getMessage() != null) {
                   // matches() needs the whole message to fit the pattern. Group 1 becomes the new
                   // limit, and the delay is left as is.
                   Matcher matcher = RequestThrottler.LIMIT_PATTERN.matcher(throwable.getMessage());
                   if (matcher.matches()) {
                       String group = matcher.group(1);
                       RequestLimits limits = ((RequestThrottler)payload).limits;
                       int limit = Integer.parseInt(group);
                      
                      synchronized (limits.limitLock) {
                          limits.limit = limit;
                      }
                   }
                }
                break;
        }
    }
    
    @Override
    public AdFuture loadAd(zzbxf request) {
        AdFuture result;
        // Kind 25 gets a loader from the provider on every call and loads with request.B.
        switch (this.kind) {
            default:
                result = ((AdLoader)((Provider)((LoaderHolder)payload).loaderProvider).get()).load(request.B);
                break;
                
            // Kind 24: runs entirely under the coordinator lock, so concurrent callers see the
            // state and loading flag change together.
            case 24:
                AdLoadCoordinator coordinator = (AdLoadCoordinator)payload;
                synchronized (coordinator.lock) {
                   int state = ((AdLoadCoordinator)payload).state;
                   // Only states 1 and 2 accept a load. Any other state gets a future built from
                   // LoadError(2).
                   if (state != 1 && state != 2) {
                       LoadError error = new LoadError(2);
                       result = new com.google.android.gms.internal.ads.f1_2<Object>(error);
                   } else if (((AdLoadCoordinator)payload).loading) {
                       result = ((AdLoadCoordinator)payload).future;
                   } else {
                       ((AdLoadCoordinator)payload).state = 2;
                       ((AdLoadCoordinator)payload).loading = true;
                       ((AdLoadCoordinator)payload).request = request;
                       ((AdLoadCoordinator)payload).timer.start();
                       ResultFuture future = ((AdLoadCoordinator)payload).future;
                       CompletionTask task = new CompletionTask(((AdLoadCoordinator)payload));
                       Executor2 executor = AdExecutors.direct;
                       future.delegate.addListener(task, executor);
                       result = ((AdLoadCoordinator)payload).future;
                   }
                }
                
                return result;
        }

        return result;
    }

    /**
     * Kind 22: writes the request's requestId into the info of the builder's event. It then
     * rebuilds info and event and stores the event back.
     */
    @Override
    public void populateEvent(EventBuilder builder) {
        AdRequest request = (AdRequest)payload;
        EventMessageBuilder eventBuilder = builder.getEvent().toBuilder();
        MessageBuilder infoBuilder = (InfoBuilder)builder.getEvent().getInfo().toBuilder();
        String requestId = ((ResponseInfo)request.response.config).requestId;
        // A builder that already built a message is copied before a setter runs, so that message
        // stays unchanged. Clearing the flag lets later setters reuse the copy.
        if (infoBuilder.built) {
            infoBuilder.copyOnWrite();
            infoBuilder.built = false;
        }
        InfoMessage.setRequestId((InfoMessage)infoBuilder.instance, requestId);
        if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
        }
        EventMessage.setInfo(eventBuilder.instance, (InfoMessage)infoBuilder.build());
        builder.setEvent(eventBuilder);
    }

    @Override
    public long getCapacity() {
        // Kind 6: equals what remained of the caller's buffer at construction, so position 4 and
        // limit 20 give 16.
        return (long)((ByteBuffer)payload).capacity();
    }

    @Override
    public RequestInfo createRequest() throws AdCreationException {
        RequestFactory factory = (RequestFactory)payload;
        Objects.requireNonNull(factory);
        // Kind 26: any Throwable from the source, Errors included, comes out as
        // AdCreationException.
        try {
           return factory.source.create();
        } catch (Throwable e) {
           throw new AdCreationException(e);
        }
    }

    @Override
    public void releaseResources() {
        switch (kind) {
            // Kind 20 unregisters the video media view under the native ad state's lock, or does
            // nothing when no state is set.
            case 20:
                NativeAdState adState = ((NativeAdController) payload).adState;
                if (adState != null) {
                    synchronized(adState) {
                       adState.views.unregisterView("_videoMediaView");
                    }
                }break;
                
            case 21:
                ((AdViewController)payload).eventDispatcher.dispatch(AdLifecycleListener::onReadyCheck);
                break;
                
            // Kind 29 clears the current ad under the monitor handleResult uses.
            default:
                synchronized ((AdLoaderState) payload) {
                    ((AdLoaderState)payload).currentAd = null;
                }
                break;

        }
    }
    
    @Override
    public JSONObject getJsonData() {
        return null;
    }
    
    @Override
    public void bindView(View view) { }

    public DispatchingAdapter(Context context) {
       kind = 16;
       payload = context;
    }

    @Override
    public ByteInput wrapBytes() {
        byte[] bytes = (byte[]) payload;
        return new ByteArrayInput(bytes);
    }

    public DispatchingAdapter(TrackingContext trackingContext) {
       kind = 1;
       payload = trackingContext;
    }

    public DispatchingAdapter(AdComponents components) {
       kind = 17;
       payload = components;
    }

    /**
     * Slicing fixes the window at construction, so later position or limit changes on the caller's
     * buffer don't move it, though the bytes stay shared.
     */
    public DispatchingAdapter(ByteBuffer buffer) {
       kind = 6;
       payload = buffer.slice();
    }

    public DispatchingAdapter(UpdateContext context) {
       kind = 14;
       payload = context;
    }

    public DispatchingAdapter(AdSessionInfo sessionInfo) {
       kind = 0;
       payload = sessionInfo;
    }
    
    public DispatchingAdapter(final AdEventHub eventHub) {
       kind = 28;
       payload = eventHub;
    }

    public DispatchingAdapter(RequestEvent requestEvent) {
       kind = 15;
       payload = requestEvent;
    }

    public DispatchingAdapter(NativeAdInfo adInfo) {
       kind = 19;
       payload = adInfo;
    }

    public DispatchingAdapter(NativeAdController controller) {
       kind = 20;
       payload = controller;
    }
    
    public DispatchingAdapter(AdRequest request) {
       kind = 22;
       payload = request;
    }
    
    public DispatchingAdapter(AdViewController controller) {
       kind = 21;
       payload = controller;
    }

    public DispatchingAdapter(RequestThrottler throttler) {
       kind = 23;
       payload = throttler;
    }

    public DispatchingAdapter(AdLoadCoordinator coordinator) {
       kind = 24;
       payload = coordinator;
    }

    public DispatchingAdapter(LoaderHolder holder) {
       kind = 25;
       payload = holder;
    }

    public DispatchingAdapter(RequestFactory factory) {
       kind = 26;
       payload = factory;
    }

    public DispatchingAdapter(DelayedBannerLoader loader) {
       kind = 27;
       payload = loader;
    }

    public DispatchingAdapter(AdLoaderState state) {
       kind = 29;
       payload = state;
    }
    
    public DispatchingAdapter(ResultFuture future) {
       kind = 8;
       payload = future;
    }

    public DispatchingAdapter(PlayerController controller) {
       kind = 12;
       payload = controller;
    }

    public DispatchingAdapter(AdResultHolder holder) {
       kind = 7;
       payload = holder;
    }

    public DispatchingAdapter(MessageSink sink) {
       kind = 9;
       payload = sink;
    }

    public DispatchingAdapter(SignalProvider provider) {
       kind = 3;
       payload = provider;
    }
    
    public DispatchingAdapter(Bundle bundle) {
       kind = 11;
       payload = bundle;
    }

    public DispatchingAdapter(zzbxf request) {
       kind = 18;
       payload = request;
    }

    public DispatchingAdapter(byte[] bytes) {
       kind = 13;
       payload = bytes;
    }

    /**
     * Kind 5 leaves payload null, kind 10 gets a new WeakHashMap and any other mode gets
     * EmptyState.INSTANCE.
     */
    public DispatchingAdapter(int mode, InitToken token) {
       kind = mode;
       if (kind != 5) {
           if (kind != 10) {
               this.payload = EmptyState.INSTANCE;
           } else {
               this.payload = new WeakHashMap();
           }
       }
   }

}
