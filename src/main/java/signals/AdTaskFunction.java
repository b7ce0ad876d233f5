/*
 * Runs one asynchronous step of ad loading, and which step it runs is fixed by the constructor
 * that built it. Each constructor stores its two arguments in firstArg and secondArg and sets a
 * different kind. apply casts them back, together with the previous stage's output passed in as
 * obj, and returns an AsyncResult. The steps cover fetching requests, registering and calling
 * JavaScript handlers, loading signal requests, building and loading web views, pre-processing
 * native ad JSON, loading prefetched queries and marking a gate as failed. Kind 7 builds a kind-8
 * instance to handle the JSON reply of the call it makes.
 */
package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.zzbxf;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzevc;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import adcore.ViewSize;
import adcore.CacheInfoBuilder;
import adcore.JsResultCallback;
import app.ads.loader.AdContext;
import adcore.CacheInfo;
import adcore.AdRequestException;
import adcore.PrefetchEventBuilder;
import adcore.Flags;
import adcore.RequestProcessor;
import app.ads.loader.AdResultWrapper;
import app.ads.loader.MultiTypeTask;
import app.ads.loader.ExecutorProvider;
import adcore.AdWebView;
import adcore.ClientHandle;
import app.ads.loader.Task;
import adcore.VideoRenderListener;
import adcore.JsTarget;
import adcore.CacheDetails;
import app.ads.loader.DispatchingAdapter;
import app.ads.loader.AdRequestParams;
import adcore.JsCallbackRegistry;
import adcore.SessionPool;
import adcore.AdWebViewClient;
import adcore.JsHandler;
import adcore.AdRequestInfo;
import app.ads.loader.AdGate;
import adcore.PrefetchEvent;
import adcore.NativeVideoRenderer;
import adcore.WebViewFactory;
import adcore.ViewConfig;
import app.ads.loader.TaskHolder;
import app.ads.loader.Provider;
import adcore.AdWebViewImpl;
import adcore.ViewFuture;
import app.ads.loader.AdConfig;
import adcore.JsEngine;
import adcore.FlagSettings;
import adcore.AsyncResult;
import app.ads.loader.AdQueryTask;
import adcore.PrefetchEventTask;
import app.ads.loader.AdQueryConfig;
import adcore.ViewExtras;
import adcore.LoadCompleteListener;
import adcore.JsSession;
import adcore.AdSource;
import app.ads.loader.AdTask;
import app.ads.loader.ResultFuture;
import adcore.SignalRequestLoader;
import adcore.NativeOmidLoader;

import org.json.JSONObject;

import util.AdUtil;

/**
 * The constructor parameter lists are all distinct, so the argument types alone choose the kind,
 * and the values 0 through 10 are each used by exactly one constructor.
 */
public final class AdTaskFunction implements Task {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Set once per constructor and switched on in apply; kind 10 is the only value that reaches
     * the default branch.
     */
    public final int kind;

    /**
     * Although secondArg is declared as Object here, apply casts it to JSONObject, so any other
     * type fails with ClassCastException when the step runs.
     */
    public AdTaskFunction(AdTask adTask, Object obj) {
        this.kind = 2;
        this.firstArg = adTask;
        this.secondArg = obj;
    }

    public AdTaskFunction(d0_2 nativeLoader, AdConfig adConfig) {
        this.kind = 7;
        this.firstArg = nativeLoader;
        this.secondArg = adConfig;
    }

    /**
     * Used only from kind 7, which passes on its own loader and the session it just called so that
     * the session can be given back to the pool.
     */
    public AdTaskFunction(d0_2 nativeLoader, JsSession session) {
        this.kind = 8;
        this.firstArg = nativeLoader;
        this.secondArg = session;
    }

    public AdTaskFunction(NativeOmidLoader omidLoader, String str) {
        this.kind = 4;
        this.firstArg = omidLoader;
        this.secondArg = str;
    }

    public AdTaskFunction(Executor executor, TaskHolder taskHolder) {
        this.kind = 0;
        this.firstArg = executor;
        this.secondArg = taskHolder;
    }

    public AdTaskFunction(NativeVideoRenderer renderer, JSONObject jSONObject) {
        this.kind = 5;
        this.firstArg = renderer;
        this.secondArg = jSONObject;
    }

    public AdTaskFunction(SignalRequestLoader requestLoader, zzevc requestContext) {
        this.kind = 3;
        this.firstArg = requestLoader;
        this.secondArg = requestContext;
    }

    /**
     * The string is the name under which the handler is registered on the engine that apply
     * receives.
     */
    public AdTaskFunction(String str, JsHandler handler) {
        this.kind = 1;
        this.firstArg = str;
        this.secondArg = handler;
    }

    /**
     * For this kind, apply processes the request stored here rather than its input, asking the
     * provider for a RequestProcessor on every call.
     */
    public AdTaskFunction(Provider provider, zzbxf request) {
        this.kind = 6;
        this.firstArg = provider;
        this.secondArg = request;
    }

    public AdTaskFunction(AdGate adGate, AdContext adContext) {
        this.kind = 10;
        this.firstArg = adGate;
        this.secondArg = adContext;
    }

    public AdTaskFunction(AdQueryTask adQueryTask, AdQueryConfig adQueryConfig) {
        this.kind = 9;
        this.firstArg = adQueryTask;
        this.secondArg = adQueryConfig;
    }

    @Override
    public final AsyncResult apply(Object obj) {
        // Every case sits inside this try, so checked JSONExceptions from put and getJSONObject,
        // and the exception that kind 10 rethrows, all reach rethrow below.
        try {
            switch (this.kind) {
                case 0:
                    zzbxf request = (zzbxf) obj;
                    // The request fetched through the TaskHolder is paired with a RequestFunction
                    // bound to the same request, and the stored executor is passed along with
                    // both.
                    return e1_2.l(((TaskHolder) this.secondArg).fetch(request), new RequestFunction(request), (Executor) this.firstArg);
                case 1:
                    String name = (String) this.firstArg;
                    JsHandler handler = (JsHandler) this.secondArg;
                    JsEngine engine = (JsEngine) obj;
                    // Registers the handler and then returns the same engine, so a later step
                    // receives an engine that already has the handler.
                    engine.addHandler(name, handler);
                    return e1_2.c(engine);
                case 2:
                    AdTask adTask = (AdTask) this.firstArg;
                    Object args = this.secondArg;
                    JsTarget target = (JsEngine) obj;
                    Objects.requireNonNull(adTask);
                    ResultFuture result = new ResultFuture<>();
                    AdUtil adUtil = core.AdServices.instance.util;
                    // A fresh UUID ties the JavaScript reply to this call. It is registered with a
                    // JsResultCallback that holds result and is also sent as "id" in the message,
                    // so the returned ResultFuture is not completed here but only through that
                    // callback.
                    String uuid = UUID.randomUUID().toString();
                    JsCallbackRegistry.pending.register(uuid, new JsResultCallback(adTask, result));
                    JSONObject message = new JSONObject();
                    message.put("id", uuid);
                    message.put("args", (JSONObject) args);
                    // The JavaScript function to call is named by the task's functionName, with
                    // the message {id, args} as its payload.
                    target.invoke((String) adTask.functionName, message);
                    return result;
                case 3:
                    SignalRequestLoader requestLoader = (SignalRequestLoader) this.firstArg;
                    zzevc requestContext = (zzevc) this.secondArg;
                    zzbxf signalRequest = (zzbxf) obj;
                    Objects.requireNonNull(requestLoader);
                    // The context is stored on the request before load is called, so the load sees
                    // it.
                    signalRequest.A = requestContext;
                    AdRequestParams params = requestLoader.params;
                    RequestCallback callback = new RequestCallback(signalRequest);
                    AdSource source = (AdSource) params.source;
                    // The adapter dispatches to the params' source, and the callback is built for
                    // the same request that is being loaded.
                    return params.load(signalRequest, new DispatchingAdapter(source), new MultiTypeTask(params), callback);
                case 4:
                    NativeOmidLoader omidLoader = (NativeOmidLoader) this.firstArg;
                    String html = (String) this.secondArg;
                    Objects.requireNonNull(omidLoader);
                    WebViewFactory webViewFactory = core.AdServices.instance.webViewFactory;
                    // Creates a new web view from the loader's context, view config, client info,
                    // delegate and extras, using the default size. Because the result is cast to
                    // AdWebViewImpl below, the factory must return that type.
                    AdWebView omidWebView = WebViewFactory.create((Context) omidLoader.context, ViewSize.defaultSize(), "native-omid", false, false, (ViewConfig) omidLoader.viewConfig, null, (zzcct) omidLoader.clientInfo, null, null, (core.AdDelegate) omidLoader.delegate, (ViewExtras) omidLoader.extras, null, null);
                    ViewFuture viewFuture = new ViewFuture(omidWebView);
                    AdWebViewImpl webViewImpl = (AdWebViewImpl) omidWebView;
                    // The listener is attached before loadData, so it is already in place when the
                    // HTML starts to load. The caller gets the ViewFuture that wraps this view.
                    ClientHandle client = webViewImpl.getClient();
                    ((AdWebViewClient) client).listener = new LoadCompleteListener(viewFuture, 0);
                    // The HTML is loaded directly as UTF-8 text/html data rather than from a URL.
                    webViewImpl.webView.loadData(html, "text/html", "UTF-8");
                    return viewFuture;
                case 5:
                    NativeVideoRenderer renderer = (NativeVideoRenderer) this.firstArg;
                    JSONObject videoArgs = (JSONObject) this.secondArg;
                    AdWebView webView = (AdWebView) obj;
                    Objects.requireNonNull(renderer);
                    ViewFuture renderFuture = new ViewFuture(webView);
                    // The two branches differ only in the first ViewSize argument, which depends
                    // on whether the renderer's config has a video part.
                    if (renderer.config.video != null) {
                        webView.setViewSize(new ViewSize(5, 0, 0, 2));
                    } else {
                        webView.setViewSize(new ViewSize(4, 0, 0, 2));
                    }
                    // As in kind 4, the listener is set before the view is asked to do anything,
                    // here before the renderVideo call.
                    ClientHandle videoClient = webView.getClient();
                    ((AdWebViewClient) videoClient).listener = new VideoRenderListener(renderer, webView, renderFuture, 1);
                    webView.invoke("google.afma.nativeAds.renderVideo", videoArgs);
                    return renderFuture;
                case 6:
                    Provider provider = (Provider) this.firstArg;
                    zzbxf processRequest = (zzbxf) this.secondArg;
                    AdRequestException exception = (AdRequestException) obj;
                    // The processor is fetched afresh from the provider each time this step runs.
                    return ((RequestProcessor) provider.get()).process(processRequest);
                case 7:
                    d0_2 nativeLoader = (d0_2) this.firstArg;
                    AdConfig adConfig = (AdConfig) this.secondArg;
                    JsSession session = (JsSession) obj;
                    Objects.requireNonNull(nativeLoader);
                    JSONObject sdkParams = new JSONObject();
                    // "isNonagon" is always sent. "skipDeepLinkValidation" is added only when its
                    // flag is on and ApiLevel.isSupported() holds; otherwise the key is left out
                    // entirely.
                    sdkParams.put("isNonagon", true);
                    if (FlagSettings.instance.flags.get(Flags.skipDeepLinkValidation).booleanValue() && compat.ApiLevel.isSupported()) {
                        sdkParams.put("skipDeepLinkValidation", true);
                    }
                    JSONObject payload = new JSONObject();
                    // The payload sent to preProcessJson has the shape {"response": the response
                    // body, "sdk_params": {...}}.
                    payload.put("response", adConfig.response.body);
                    payload.put("sdk_params", sdkParams);
                    return e1_2.l(session.call("google.afma.nativeAds.preProcessJson", payload), new AdTaskFunction(nativeLoader, session), nativeLoader.b);
                case 8:
                    d0_2 parentLoader = (d0_2) this.firstArg;
                    JsSession jsSession = (JsSession) this.secondArg;
                    JSONObject response = (JSONObject) obj;
                    SessionPool pool = parentLoader.d;
                    // The session goes back to the front of the pool before success is checked, so
                    // it is returned whether or not processing succeeded. The lock on the pool
                    // keeps additions from different threads from interleaving.
                    AsyncResult sessionResult = e1_2.c(jsSession);
                    synchronized (pool) {
                        pool.sessions.addFirst(sessionResult);
                    }
                    // A missing "success" counts as false and ends in ProcessJsonException. On
                    // success, a missing "json" or "ads" makes get throw JSONException, which is
                    // passed on through rethrow.
                    if (response.optBoolean("success")) {
                        return e1_2.c(response.getJSONObject("json").getJSONArray("ads"));
                    }
                    throw new v4.ProcessJsonException("process json failed");
                case 9:
                    AdQueryTask adQueryTask = (AdQueryTask) this.firstArg;
                    AdQueryConfig adQueryConfig = (AdQueryConfig) this.secondArg;
                    AdResultWrapper adResultWrapper = (AdResultWrapper) obj;
                    Objects.requireNonNull(adQueryTask);
                    // The wrapper, its adLoader and its info must all be non-null; if any one is
                    // null the step fails with AdRequestException(1, "Empty prefetch").
                    if (adResultWrapper != null && adResultWrapper.adLoader != null) {
                        ExecutorProvider executorProvider = adResultWrapper.info;
                        if (executorProvider != null) {
                            // The info must actually be an AdRequestInfo, because its request is
                            // what gets loaded below.
                            AdRequestInfo requestInfo = (AdRequestInfo) executorProvider;
                            PrefetchEventBuilder eventBuilder = PrefetchEvent.newBuilder();
                            CacheInfoBuilder cacheBuilder = CacheInfo.newBuilder();
                            // The event records an in-memory cache hit with empty details, and it
                            // is posted to the loader's event sink before the load starts.
                            cacheBuilder.setLocation(com.google.android.gms.internal.ads.i_2.IN_MEMORY);
                            cacheBuilder.setDetails(CacheDetails.newBuilder());
                            eventBuilder.setCacheInfo(cacheBuilder);
                            PrefetchEvent event = eventBuilder.build();
                            adResultWrapper.adLoader.config.eventSink.post(new PrefetchEventTask(event, 0));
                            return adQueryTask.load(adResultWrapper.adLoader, requestInfo.request, adQueryConfig);
                        }
                    }
                    throw new AdRequestException(1, "Empty prefetch");
                default:
                    AdGate adGate = (AdGate) this.firstArg;
                    AdContext adContext = (AdContext) this.secondArg;
                    Exception exc = (Exception) obj;
                    // Marks the gate as failed while holding the gate's own lock, then rethrows
                    // the incoming exception, so this step never produces a value.
                    synchronized (adGate) {
                        adGate.failed = true;
                        throw exc;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw here only lets the compiler treat
            // apply as ending, while the original Throwable, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through apply without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T checks nothing, so the same object is thrown without
        // being wrapped.
        throw (T) thrown;
    }
}
