/*
 * Binds ad web views to a fixed set of collaborators that are passed in once and kept in public
 * final fields. bindView configures the view's client with new listener objects that wrap this
 * controller along with the stored handlers. It then installs touch and click listeners, may
 * attach a view extension, subscribes the view to viewTracker and registers a handler for the
 * "/trackActiveViewUnit" path. Its last step records the view in the adView holder.
 * loadWithCallback needs no controller instance: it loads content into a view and returns a result
 * object handed to a ResultCallback on the view's client.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdViewController {
    public final AdRequestHandler adRequest;
    public final EventDispatcher eventDispatcher;
    public final ViewabilityChecker viewabilityChecker;
    public final ClickHandler clickHandler;
    public final NavigationGuard navigationGuard;
    public final Executor executor;
    public final ViewTracker viewTracker;
    public final AdViewHolder adView;
    public final auth.TokenProvider tokenProvider;
    public final FlagSource flagSource;
    public final AdSettings settings;
    public final WebClientHandler webClient;
    public final ScriptBridge scriptBridge;
    public final TimeoutPolicy timeoutPolicy;
    public final ErrorReporter errorReporter;
    public final CookieStore cookieStore;

    /**
     * flagSource is the only parameter marked nullable; it is stored as given and passed unchanged
     * into the client's configure call in bindView.
     */
    public AdViewController(AdRequestHandler adRequest, EventDispatcher eventDispatcher, ViewabilityChecker viewabilityChecker, ClickHandler clickHandler,
                          NavigationGuard navigationGuard, Executor executor, ViewTracker viewTracker,
                          AdViewHolder adView, auth.TokenProvider tokenProvider, @Nullable FlagSource flagSource, AdSettings settings,
                          WebClientHandler webClient, ScriptBridge scriptBridge, TimeoutPolicy timeoutPolicy,
                          ErrorReporter errorReporter, CookieStore cookieStore) {
        this.adRequest = adRequest;
        this.eventDispatcher = eventDispatcher;
        this.viewabilityChecker = viewabilityChecker;
        this.clickHandler = clickHandler;
        this.navigationGuard = navigationGuard;
        this.executor = executor;
        this.viewTracker = viewTracker;
        this.adView = adView;
        this.tokenProvider = tokenProvider;
        this.flagSource = flagSource;
        this.settings = settings;
        this.webClient = webClient;
        this.scriptBridge = scriptBridge;
        this.timeoutPolicy = timeoutPolicy;
        this.errorReporter = errorReporter;
        this.cookieStore = cookieStore;
    }

    public final void bindView(AdWebView view, boolean enabled, ViewConfig viewConfig) {
        // The client must be an AdViewClientImpl or the cast below throws ClassCastException;
        // every listener passed to configure is a new object wrapping this controller.
        AdViewClient client = view.getViewClient();
        ((AdViewClientImpl) client).configure(new ControllerClickListener(this), viewabilityChecker, clickHandler,
                new ControllerOverlayListener(this), new ControllerDismissListener(this), enabled, viewConfig,
                tokenProvider, new ControllerActionHandler(this), flagSource, scriptBridge, timeoutPolicy,
                errorReporter, cookieStore, null);
        view.setOnTouchListener(new ViewTouchListener(this));
        view.setOnClickListener(new ViewClickListener(this));
        // The extension is attached only when the process-wide flag is on and settings.extension
        // is non-null; with the flag off, settings.extension is not read at all.
        if (ClientSingletons.INSTANCE.flagReader.get(Flags.VIEW_EXTENSION_ENABLED).booleanValue()) {
            ViewExtension extension = settings.extension;
            if (extension != null) {
                extension.attach(view.getView());
            }
        }
        // The view is subscribed twice, once directly and once through a ViewListenerAdapter, and
        // both subscriptions pass the same stored executor.
        viewTracker.subscribe(view, executor);
        viewTracker.subscribe(new ViewListenerAdapter(view, 1), executor);
        viewTracker.attachView(view.getView());
        view.registerHandler("/trackActiveViewUnit", new ActiveViewHandler(this, view));
        // Fails with NullPointerException before anything is stored if no holder was supplied; the
        // holder keeps only a WeakReference, so it does not by itself keep the view reachable.
        Objects.requireNonNull(this.adView);
        AdViewHolder holder = adView;
        holder.webViewRef = new WeakReference<>(view);
    }

    /**
     * Returns at once with an unset result. The ResultCallback is installed before loadContent so
     * it is in place when loading starts. Both casts require the concrete AdWebViewImpl and
     * AdViewClientImpl types.
     */
    public static final ResultFuture<?> loadWithCallback(AdWebView view, String content, String contentType) {
        SettableResult result = new SettableResult<>();
        AdWebViewImpl webView = (AdWebViewImpl) view;
        AdViewClient client = webView.getViewClient();
        ((AdViewClientImpl) client).loadCallback = new ResultCallback(result, 0);
        webView.contentView.loadContent(content, contentType, null);
        return result;
    }
}
