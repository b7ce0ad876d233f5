/*
 * Single provider class that builds one of thirty kinds of dependency, chosen by the kind number
 * given at construction. The constructor stores the two input providers the same way for every
 * kind. get switches on kind, reads the providers, casts them to the types that kind expects and
 * assembles the result, often pairing a listener with the shared ExecutorHolder executor. Because
 * the casts are unchecked, a provider wired with the wrong kind fails only when get is called,
 * with a ClassCastException. Several kinds read FlagRegistry flags on each call, so their results
 * can change from one call to the next.
 */
package app.ads.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ads4.AdUtil;
import app.common.Value;
import app.pm.PackageLookup;
import app.services.AdServices;

import com.google.android.gms.internal.ads.zzcct;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SwitchingProvider implements Provider2 {
    /**
     * Kinds 2, 3, 6, 7, 9 to 14 and 28 read only first, and kind 4 reads only second. Every other
     * kind reads both providers.
     */
    public final Provider first;
    public final Provider second;

    /**
     * Selects the branch in get. In get, any value other than 0 to 28 builds a
     * ContentSourceBinding.
     */
    public final int kind;

    public SwitchingProvider(Provider first, Provider second, int kind) {
        this.kind = kind;
        // Every branch makes the same two assignments, so the value of kind changes no state here
        // beyond kind itself.
        switch (kind) {
            case 1:
                this.first = first;
                this.second = second;
                return;
            case 2:
                this.first = first;
                this.second = second;
                return;
            case 3:
                this.first = first;
                this.second = second;
                return;
            case 4:
                this.first = first;
                this.second = second;
                return;
            case 5:
                this.first = first;
                this.second = second;
                return;
            case 6:
                this.first = first;
                this.second = second;
                return;
            case 7:
                this.first = first;
                this.second = second;
                return;
            case 8:
                this.first = first;
                this.second = second;
                return;
            case 9:
                this.first = first;
                this.second = second;
                return;
            case 10:
                this.first = first;
                this.second = second;
                return;
            case 11:
                this.first = first;
                this.second = second;
                return;
            case 12:
                this.first = first;
                this.second = second;
                return;
            case 13:
                this.first = first;
                this.second = second;
                return;
            case 14:
                this.first = first;
                this.second = second;
                return;
            case 15:
                this.first = first;
                this.second = second;
                return;
            case 16:
                this.first = first;
                this.second = second;
                return;
            case 17:
                this.first = first;
                this.second = second;
                return;
            case 18:
                this.first = first;
                this.second = second;
                return;
            case 19:
                this.first = first;
                this.second = second;
                return;
            case 20:
                this.first = first;
                this.second = second;
                return;
            case 21:
                this.first = first;
                this.second = second;
                return;
            case 22:
                this.first = first;
                this.second = second;
                return;
            case 23:
                this.first = first;
                this.second = second;
                return;
            case 24:
                this.first = first;
                this.second = second;
                return;
            case 25:
                this.first = first;
                this.second = second;
                return;
            case 26:
                this.first = first;
                this.second = second;
                return;
            case 27:
                this.first = first;
                this.second = second;
                return;
            case 28:
                this.first = first;
                this.second = second;
                return;
            case 29:
                this.first = first;
                this.second = second;
                return;
            default:
                this.first = first;
                this.second = second;
                return;
        }
    }

    @Override // app.ads.loader.Provider2
    public final Object get() {
        Set set;
        // No result is cached in this class: each call rebuilds its object from the input
        // providers.
        switch (this.kind) {
            case 0:
                // Looks up package info for the application's own package name with flags 0. A
                // NameNotFoundException is swallowed and null is returned, so callers must accept
                // a null result.
                Context context = (Context) this.first.get();
                ApplicationInfo applicationInfo = ((ApplicationInfoProvider) this.second).get();
                PackageInfo packageInfo = null;
                try {
                    PackageLookup lookup = PackageLookup.forContext(context);
                    packageInfo = lookup.getPackageInfo(applicationInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                return packageInfo;
            case 1:
                return new OverlayCallbackBinding((Context) this.first.get(), ((OverlayCallbackProvider) this.second).get());
            case 2:
                SignalListener signalListener = (SignalListener) this.first.get();
                Executor2 executor2 = ExecutorHolder.executor;
                // The shared executor is checked on every call, so get throws NullPointerException
                // with this message if ExecutorHolder.executor is unset. Kinds 3, 6, 7, 9 to 14
                // and 28 repeat the same check.
                Objects.requireNonNull(executor2, "Cannot return null from a non-@Nullable @Provides method");
                Flag<Boolean> listenerFlag = Flags.LISTENER_FEATURE_ENABLED;
                FlagRegistry registry = FlagRegistry.INSTANCE;
                // The listener is included only when both flags are on. For example,
                // LISTENER_FEATURE_ENABLED true with SIGNAL_LISTENER_ENABLED false gives an empty
                // set, and the signal flag is read only when the first flag is on.
                if (registry.values.get(listenerFlag).booleanValue()) {
                    Flag<Boolean> signalFlag = Flags.SIGNAL_LISTENER_ENABLED;
                    if (registry.values.get(signalFlag).booleanValue()) {
                        // Collections.singleton returns an immutable set, so consumers cannot add
                        // to the result.
                        set = Collections.singleton(new ListenerPair(signalListener, executor2));
                        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                        return set;
                    }
                }
                // Reached when either flag is off.
                set = Collections.emptySet();
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            case 3:
                // Same executor check as kind 2, but it wraps the task source instead of a
                // listener.
                TaskSource taskSource = (TaskSource) this.first.get();
                Executor2 executor22 = ExecutorHolder.executor;
                Objects.requireNonNull(executor22, "Cannot return null from a non-@Nullable @Provides method");
                return new ExecutorBinding(taskSource, executor22);
            case 4:
                // The flag is read on each call, so a flag change switches later results between
                // ConfiguredClient and DefaultClient. Both receive the string from the second
                // provider.
                ClientConfig clientConfig = new ClientConfig(2);
                String str = (String) this.second.get();
                Flag<Boolean> clientFlag = Flags.CONFIGURED_CLIENT_ENABLED;
                if (FlagRegistry.INSTANCE.values.get(clientFlag).booleanValue()) {
                    return new ConfiguredClient(clientConfig, str);
                }
                return new DefaultClient(str);
            case 5:
                // The first provider must be a ContextProvider, and its provideContext is called
                // instead of get.
                ContextProvider contextProvider = (ContextProvider) this.first;
                return new RequestEnvironment(contextProvider.provideContext(), (RequestContext) this.second.get());
            case 6:
                // Kinds 6 and 7 build the same pair: an AdListenerSet with the shared executor.
                AdListenerSet listenerSet = (AdListenerSet) this.first.get();
                Executor2 executor23 = ExecutorHolder.executor;
                Objects.requireNonNull(executor23, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(listenerSet, executor23);
            case 7:
                AdListenerSet listenerSet2 = (AdListenerSet) this.first.get();
                Executor2 executor24 = ExecutorHolder.executor;
                Objects.requireNonNull(executor24, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(listenerSet2, executor24);
            case 8:
                // Pairs the first provider's Value with the second provider's ValueSink.
                return new ValueBridge((Value) this.first.get(), (ValueSink) this.second.get());
            case 9:
                AdConfigListener configListener = (AdConfigListener) this.first.get();
                Executor2 executor25 = ExecutorHolder.executor;
                Objects.requireNonNull(executor25, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(configListener, executor25);
            case 10:
                // Kinds 10 through 14 are identical, each pairing an AdEventListener with the
                // shared executor. The only difference is the kind number a binding was created
                // with.
                AdEventListener eventListener = (AdEventListener) this.first.get();
                Executor2 executor26 = ExecutorHolder.executor;
                Objects.requireNonNull(executor26, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(eventListener, executor26);
            case 11:
                AdEventListener eventListener2 = (AdEventListener) this.first.get();
                Executor2 executor27 = ExecutorHolder.executor;
                Objects.requireNonNull(executor27, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(eventListener2, executor27);
            case 12:
                AdEventListener eventListener3 = (AdEventListener) this.first.get();
                Executor2 executor28 = ExecutorHolder.executor;
                Objects.requireNonNull(executor28, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(eventListener3, executor28);
            case 13:
                AdEventListener eventListener4 = (AdEventListener) this.first.get();
                Executor2 executor29 = ExecutorHolder.executor;
                Objects.requireNonNull(executor29, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(eventListener4, executor29);
            case 14:
                AdEventListener eventListener5 = (AdEventListener) this.first.get();
                Executor2 executor210 = ExecutorHolder.executor;
                Objects.requireNonNull(executor210, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(eventListener5, executor210);
            case 15:
                // Kinds 15 through 21 take the executor from the second provider instead of
                // ExecutorHolder, so no null check is made on it here.
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 16:
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 17:
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 18:
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 19:
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 20:
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 21:
                return new ListenerPair((CallbackListener) this.first.get(), (Executor) this.second.get());
            case 22:
                // Kinds 22, 23, 25, 27 and the default call typed methods on cast providers
                // instead of get, so those providers must belong to the named classes.
                return new AdListenerSet(((SetProvider) this.first).get(), ((AdConfigProvider) this.second).provideAdConfig());
            case 23:
                return new AdConfigListener(((AdConfigProvider) this.first).provideAdConfig(), (ResponseTracker) this.second.get());
            case 24:
                return new OverlayListener((AdEventEmitter) this.first.get(), (AdStateTracker) this.second.get());
            case 25:
                Context registryContext = (Context) this.first.get();
                // Each call gets a new, empty HashSet, so registries built by separate calls do
                // not share this set.
                return new ListenerRegistry(registryContext, new HashSet(), ((AdConfigProvider) this.second).provideAdConfig());
            case 26:
                zzcct versionInfo = ((VersionInfoProvider) this.first).provideVersionInfo();
                AdUtil util = AdServices.INSTANCE.util;
                // Each call makes a fresh random UUID string, so contexts from separate calls
                // differ by id. The format is fixed to "native", with an empty JSON object and
                // true.
                return new RequestContext(UUID.randomUUID().toString(), versionInfo, "native", new JSONObject(), true);
            case 27:
                AdConfig adConfig = ((AdConfigProvider) this.first).provideAdConfig();
                // The JSON is read straight from the provider's module value field. It must be a
                // non-null JSONObject, or get throws.
                JSONObject json = (JSONObject) ((JsonSpecProvider) this.second).module.value;
                Objects.requireNonNull(json, "Cannot return null from a non-@Nullable @Provides method");
                return new NativeAdSpec(adConfig, json);
            case 28:
                // Same executor pairing as kinds 6 and 7, here for a RenderListener.
                RenderListener renderListener = (RenderListener) this.first.get();
                Executor2 executor211 = ExecutorHolder.executor;
                Objects.requireNonNull(executor211, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerPair(renderListener, executor211);
            default:
                // Reached for kind 29 and for any value not listed above.
                return new ContentSourceBinding(((ContentSourceProvider) this.first).provideContentSource(), (Value) this.second.get());
        }
    }
}
