/*
 * Wires the ad loader's object graph by hand: the constructor builds every provider in dependency
 * order, each taking already-built providers as inputs. Most bindings are wrapped in DoubleCheck
 * so one instance is shared. The few left unwrapped return whatever their own class returns on
 * each get. The overridden accessors below hand out those shared instances. The builder and
 * factory methods instead create a new object bound to this component on each call, which then
 * reads the fields above. All state lives in final fields set once in the constructor, so no
 * accessor should be called on a partly built component.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcct;

import callback.Callback;
import client.Client;
import collect.CacheMap;
import common.Encoder;
import common.EncoderProviders;
import common.MultiFactory;
import common.Throttler;
import common.ValueProvider;
import config.ClientHolder;
import prefs.PrefsHolder;
import signals.ObjectFactory;
import v4.Dispatch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Holds one provider per binding; fields are public and final so builders and sub-components
 * created from this instance can read them directly.
 */
public final class AppComponent extends ComponentBase {
   /**
    * Kept so provideConfigStore can read the module's context after construction.
    */
   public final AppModule appModule;

   public final Provider<ClientConfig> configProvider;
   public final Provider<String> hostProvider;
   public final Provider<Settings> settingsProvider;
   public final Provider<TaskRunner> taskRunnerProvider;
   public final Provider<TaskRunner> lazyTaskRunnerProvider;

   public final Provider<Context> contextProvider;
   public final Provider<zzcct> adConfigProvider;

   public final Provider<Request> requestProvider;
   public final Provider<RequestHandler> handlerProvider;
   public final Provider<RequestListener> listenerProvider;
   public final Provider<ThreadFactory> threadFactoryProvider;
   public final Provider<ScheduledExecutorService> scheduledExecutorProvider;
   public final Provider<RequestLoader> loaderProvider;
   public final Provider<Executor> executorServiceProvider;
   public final Provider<Dispatcher> dispatcherProvider;
   public final Provider<Client> clientProvider;

   public final Provider<Storage> storageProvider;
   public final Provider<Cache> cacheProvider;
   public final Provider<Mapping<MapKey, MapValue>> mapProvider;
   public final Provider<Session> sessionProvider;

   public final Provider<WeakReference<Context>> weakContextProvider;
   public final Provider<String> userAgentProvider;
   public final Provider<Token> tokenProvider;
   public final Provider<Header> headerProvider;
   public final Provider<DataBundle> bundleProvider;
   public final Provider<Set<Binding<Interceptor>>> interceptorsProvider;
   public final Provider<Set<Binding<Interceptor>>> lazyInterceptorsProvider;
   public final Provider<ClientBuilder> clientBuilderProvider;

   public final Provider<Network> networkProvider;
   public final Provider<Preferences> prefsProvider;
   public final Provider<Event> eventProvider;
   public final Provider<Signal> signalProvider;
   public final Provider<TimerSource> timerProvider;
   public final Provider<State> stateProvider;
   public final Provider<Sink> sinkProvider;
   public final Provider<Scheduler> schedulerProvider;
   public final Provider<AppRuntime> runtimeProvider;

   public final Provider<ComponentBase> selfProvider;
   public final Provider<Parser> parserProvider;
   public final Provider<Callback> callbackProvider;
   public final Provider<TextFormatter> formatterProvider;
   public final Provider<Auth> authProvider;
   public final Provider<Repository> repositoryProvider;
   public final Provider<Gateway> gatewayProvider;
   public final Provider<Reporter<Report>> reporterProvider;
   public final Provider<Throttler> throttlerProvider;
   public final Provider<Encoder> encoderProvider;
   public final Provider<AppLog> logProvider;
   public final Provider<Filter> filterProvider;
   public final Provider<BackgroundDispatcher> backgroundDispatcherProvider;
   public final Provider<Dispatcher> observerProvider;
   /**
    * Raw-typed provider whose only use here is as an input to queueProvider.
    */
   public final Provider pipelineProvider;

   public final Provider<TaskQueue<QueueItem>> queueProvider;
   public final Provider<DataBuffer> bufferProvider;
   public final Provider<Sequence> sequenceProvider;
   public final Provider<TaskQueue<PollItem>> pollerProvider;
   public final Provider<Counter> counterProvider;
   public final Provider<ObjectFactory> factoryProvider;
   public final Provider<CacheMap> cacheMapProvider;
   public final Provider<Mapping<MapKey, ParentValue>> parentProvider;
   public final Provider<ComponentBase> holderProvider;

   public final Provider<Registry> registryProvider;
   public final Provider<HashMap<String, Locator>> locatorProvider;
   public final Provider<Wrapper> wrapperProvider;
   public final Provider<DataSource> dataProvider;
   public final Provider<Dispatch> dispatchProvider;
   public final Provider<Notifier> notifierProvider;

   public final Provider<Scope> scopeProvider;
   public final Provider<Transform> transformProvider;

   public final Provider<Resolver> resolverProvider;
   public final Provider<Tracer> tracerProvider;
   public final Provider sourceProvider;

   /**
    * Each assignment may read only fields assigned above it. Moving a line earlier than one of its
    * inputs would hand a null provider to a factory. dataModule, prefsHolder and clientHolder are
    * each read in exactly one binding.
    */
   public AppComponent(final AppModule module, final SdkModule sdkModule, final DataModule dataModule, final PrefsHolder prefsHolder, final ClientHolder clientHolder) {
      this.appModule = module;

      // The double cast through raw Provider only changes the generic type; the object is a
      // ValueProvider over sdkModule.
      this.configProvider = (Provider<ClientConfig>) (Provider) new ValueProvider(sdkModule);

      // Providers that must hand out a single instance are wrapped in DoubleCheck unless they already are one.
      Provider factory = new ModuleProvider(module, 1);
      Object uninitialized = DoubleCheck.UNINITIALIZED;
      Provider provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      // The module-backed host string is memoized, so every consumer sees the same value.
      this.hostProvider = provider;

      // Settings combine the config and host providers and are cached through ProviderCache.wrap
      // rather than the DoubleCheck pattern used elsewhere.
      this.settingsProvider = ProviderCache.wrap(new PairFactory(this.configProvider, this.hostProvider, 4));

      // This shared factory is passed as an input to many later bindings (session, token, network,
      // event, auth, repository and others).
      SharedProvider baseProvider = BaseProviders.FACTORY;
      // The unwrapped task-runner factory is kept as its own field; the wrapped copy assigned
      // below is the one the request handler receives.
      this.taskRunnerProvider = (Provider<TaskRunner>) (Provider) new FactoryProvider(baseProvider, this.settingsProvider, 18);

      provider = this.taskRunnerProvider;
      if (!(this.taskRunnerProvider instanceof DoubleCheck)) {
         provider = new DoubleCheck(this.taskRunnerProvider);
      }

      this.lazyTaskRunnerProvider = provider;

      // Neither provider is wrapped, so each get goes back to the module.
      this.contextProvider = new ContextProvider(module);
      this.adConfigProvider = new AdConfigProvider(module);
      // Built from context and ad config without DoubleCheck. Whether repeated get calls share one
      // Request depends on RequestFactory.
      this.requestProvider = new RequestFactory(this.contextProvider, this.adConfigProvider);

      // The same static factory is given to the handler, the listener and the token binding.
      StaticProvider staticProvider = ListenerProviders.FACTORY;
      factory = new TripleFactory(this.lazyTaskRunnerProvider, staticProvider, this.requestProvider, 20);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.handlerProvider = provider;

      // Unlike the handler, the listener binding is not memoized here.
      this.listenerProvider = (Provider<RequestListener>) (Provider) new FactoryProvider(staticProvider, this.requestProvider, 19);

      factory = ThreadFactories.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.threadFactoryProvider = provider;

      // The scheduled executor is built from the memoized thread factory, so every scheduled
      // executor request reuses one ThreadFactory instance.
      factory = new SingleFactory(this.threadFactoryProvider, 14);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.scheduledExecutorProvider = provider;

      // The loader needs handler, listener and scheduled executor. Those in turn pull in the lazy
      // task runner and request providers, which is why all of them are assigned first.
      factory = new TripleFactory(this.handlerProvider, this.listenerProvider, this.scheduledExecutorProvider, 19);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.loaderProvider = provider;

      factory = ExecutorProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.executorServiceProvider = provider;

      factory = DispatcherProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.dispatcherProvider = provider;

      // Wrapping the holder's provider means one Client is shared by the background dispatcher,
      // queue, poller, counter and notifier bindings.
      factory = new ValueProvider(clientHolder);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.clientProvider = provider;

      factory = (Provider) StorageProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.storageProvider = provider;

      // Cache is built on the single Storage, and is itself single, so the map, parent and runtime
      // bindings all see the same Cache.
      factory = new SimpleFactory(this.storageProvider, 11);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.cacheProvider = provider;

      // The same ModuleMappingFactory class is used again for parentProvider, with a different
      // integer argument. Both mappings read the shared cache.
      factory = new ModuleMappingFactory(module, this.cacheProvider, 1);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.mapProvider = provider;

      factory = new SingleFactory(baseProvider, 12);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.sessionProvider = provider;

      this.weakContextProvider = new WeakContextProvider(module);

      // The user agent feeds both headerProvider and bundleProvider, so both see the same string.
      factory = new UserAgentProvider(module);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.userAgentProvider = provider;

      factory = new QuadFactory(baseProvider, this.settingsProvider, this.requestProvider, staticProvider, 11);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.tokenProvider = provider;

      factory = new BinaryFactory(this.userAgentProvider, this.tokenProvider, 15);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.headerProvider = provider;

      factory = new BinaryFactory(this.userAgentProvider, this.loaderProvider, 25);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.bundleProvider = provider;

      // Bundle plus the shared factory form the interceptor set contributed to the set binding
      // below.
      factory = new PairFactory(this.bundleProvider, baseProvider, 2);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.interceptorsProvider = provider;

      int defaultSize = SetProvider.DEFAULT_SIZE;
      List individualProviders = Collections.emptyList();
      ArrayList collectionProviders = new ArrayList(1);
      collectionProviders.add(this.interceptorsProvider);
      // The set binding has no single-element contributions and exactly one collection
      // contribution, interceptorsProvider.
      this.lazyInterceptorsProvider = new SetProvider<>(individualProviders, collectionProviders);

      // Not memoized; the builder factory receives the set provider itself, not a resolved set.
      this.clientBuilderProvider = new ClientBuilderFactory(this.lazyInterceptorsProvider);

      // Network takes nine providers, so it can only be built after executor, context, weak
      // context, cache, scheduled executor, header, ad config and client builder exist.
      factory = new CompositeFactory(this.executorServiceProvider, this.contextProvider, this.weakContextProvider, baseProvider, this.cacheProvider, this.scheduledExecutorProvider, this.headerProvider, this.adConfigProvider, this.clientBuilderProvider, 2);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.networkProvider = provider;

      factory = new ValueProvider(prefsHolder);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.prefsProvider = provider;

      factory = new DirectFactory(baseProvider, 12);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.eventProvider = provider;

      factory = new BinaryFactory(this.contextProvider, this.adConfigProvider, 22);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.signalProvider = provider;

      factory = new SimpleFactory(this.contextProvider, 12);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.timerProvider = provider;

      factory = new SingleFactory(this.contextProvider, 11);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.stateProvider = provider;

      // Sink combines the single Network and Storage instances.
      factory = new BinaryFactory(this.networkProvider, this.storageProvider, 21);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.sinkProvider = provider;

      // Scheduler depends on sink, and sink depends on network, which fixes the order of these
      // three bindings.
      factory = new MultiFactory(this.signalProvider, this.timerProvider, this.stateProvider, this.contextProvider, this.adConfigProvider, this.sinkProvider, 2);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.schedulerProvider = provider;

      // Runtime is the broadest consumer and needs scheduler, network, prefs and session, so it
      // comes after all of them.
      factory = new CompositeFactory(this.contextProvider, this.adConfigProvider, this.cacheProvider, this.mapProvider, this.sessionProvider, this.networkProvider, this.prefsProvider, this.eventProvider, this.schedulerProvider, 0);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.runtimeProvider = provider;

      // Exposes this component as a binding, used by throttlerProvider and holderProvider. Neither
      // resolves it during construction; they only hold the provider.
      this.selfProvider = new InstanceProvider<>(this);

      factory = new ValueProvider(module);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      // The module itself, held by a memoized ValueProvider, serves as the Parser binding.
      this.parserProvider = provider;

      // Callback comes from sdkModule and is not memoized here.
      this.callbackProvider = new SdkProvider(sdkModule, 0);

      factory = new FactoryProvider(this.contextProvider, baseProvider, 1);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.formatterProvider = provider;

      factory = new FactoryProvider(baseProvider, this.settingsProvider, 20);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.authProvider = provider;

      factory = new BinaryFactory(this.tokenProvider, baseProvider, 14);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.repositoryProvider = provider;

      SharedProvider gatewaySource = GatewayProviders.FACTORY;
      // Gateway combines ten inputs, including the loader, auth and repository, all memoized
      // above.
      factory = new WideFactory(this.contextProvider, this.executorServiceProvider, this.parserProvider, this.adConfigProvider, this.callbackProvider, gatewaySource, this.formatterProvider, this.authProvider, this.repositoryProvider, this.loaderProvider, 0);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.gatewayProvider = provider;

      // The reporter is built on the single gateway, so all reports go through one Gateway
      // instance.
      factory = new PairFactory(this.gatewayProvider, baseProvider, 3);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.reporterProvider = provider;

      // The throttler receives selfProvider, so it can reach other bindings of this component when
      // it is resolved.
      factory = new MultiFactory(this.selfProvider, this.contextProvider, this.parserProvider, this.reporterProvider, baseProvider, this.scheduledExecutorProvider, 0);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.throttlerProvider = provider;

      factory = EncoderProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.encoderProvider = provider;

      factory = new QuintFactory(this.contextProvider, this.formatterProvider, this.settingsProvider, this.repositoryProvider, this.loaderProvider, 8);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.logProvider = provider;

      factory = new ModuleProvider(module, 0);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.filterProvider = provider;

      factory = new SingleFactory(this.clientProvider, 10);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.backgroundDispatcherProvider = provider;

      factory = ObserverProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.observerProvider = provider;

      // The shared factory is passed raw to satisfy QueueSourceFactory's parameter type; this
      // pipeline source is not memoized.
      this.pipelineProvider = new QueueSourceFactory((Provider) baseProvider, this.contextProvider);

      factory = new FactoryProvider(this.pipelineProvider, this.clientProvider, 7);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.queueProvider = provider;

      factory = BufferProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.bufferProvider = provider;

      // Built the same way as pipelineProvider and feeds pollerProvider.
      this.sequenceProvider = new SequenceFactory((Provider) baseProvider, this.contextProvider);

      factory = new FactoryProvider(this.sequenceProvider, this.clientProvider, 6);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.pollerProvider = provider;

      factory = new DirectFactory(this.clientProvider, 15);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.counterProvider = provider;

      factory = ObjectFactories.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.factoryProvider = provider;

      // Cache map and dispatch both come from sdkModule via SdkValueProvider, with different
      // integer arguments, and neither is memoized here.
      this.cacheMapProvider = new SdkValueProvider(sdkModule, 0);

      factory = new ModuleMappingFactory(module, this.cacheProvider, 0);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.parentProvider = provider;

      this.holderProvider = new HolderFactory(module, this.selfProvider);

      this.registryProvider = new RegistryFactory(this.contextProvider);

      factory = LocatorProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.locatorProvider = provider;

      this.wrapperProvider = (Provider<Wrapper>) (Provider) new SdkProvider(sdkModule, 1);

      factory = new DataSourceFactory(dataModule, this.contextProvider, this.adConfigProvider);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.dataProvider = provider;

      this.dispatchProvider = (Provider<Dispatch>) (Provider) new SdkValueProvider(sdkModule, 1);

      // notifier() below does not use this provider; it constructs a Notifier itself from the same
      // two inputs.
      this.notifierProvider = new NotifierFactory(this.scheduledExecutorProvider, this.clientProvider);

      factory = ScopeProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.scopeProvider = provider;

      factory = TransformProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.transformProvider = provider;

      factory = new SingleFactory(this.contextProvider, 1);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.resolverProvider = provider;

      factory = TracerProviders.FACTORY;
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.tracerProvider = provider;

      factory = new SimpleFactory(this.contextProvider, 19);
      provider = factory;
      if (!(factory instanceof DoubleCheck)) {
         provider = new DoubleCheck(factory);
      }

      this.sourceProvider = provider;
   }

   /**
    * Reads the context stored on the module and throws NullPointerException with the given message
    * if it is null, before looking up the config store for that context.
    */
   public static ConfigStore provideConfigStore(final AppComponent component) {
      Context context = component.appModule.context;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return StoreRegistry.get(context).configStore();
   }

   @Override
   public final Scheduler scheduler() {
      // Returns the memoized Scheduler, so repeated calls give the same object.
      return this.schedulerProvider.get();
   }

   @Override
   public final SubComponent createComponent(final SubModule module) {
      return new SubComponent(this, module);
   }

   @Override
   public final ComponentFactory createFactory() {
      // Each call yields a new factory tied to this component; createSecondaryFactory differs only
      // in the integer passed.
      return new ComponentFactory(this, 12);
   }

   @Override
   public final RequestLoader loader() {
      return this.loaderProvider.get();
   }

   @Override
   public final Executor executor() {
      return this.executorServiceProvider.get();
   }

   @Override
   public final ScheduledExecutorService scheduledExecutor() {
      return this.scheduledExecutorProvider.get();
   }

   @Override
   public final Dispatcher dispatcher() {
      return this.dispatcherProvider.get();
   }

   @Override
   public final Notifier notifier() {
      // Produces a new Notifier on every call, but its executor and client are the memoized
      // instances, so all notifiers share them.
      ScheduledExecutorService service = this.scheduledExecutorProvider.get();
      Client client = this.clientProvider.get();
      return new Notifier(service, client);
   }

   @Override
   public final Cache cache() {
      return this.cacheProvider.get();
   }

   @Override
   public final AppRuntime runtime() {
      return this.runtimeProvider.get();
   }

   @Override
   public final BasicBuilder basicBuilder() {
      // This and the builder methods below create a fresh builder per call. The integer arguments
      // distinguish variants of the same builder class.
      return new BasicBuilder(this);
   }

   @Override
   public final VariantBuilder primaryVariantBuilder() {
      return new VariantBuilder(this, 0);
   }

   @Override
   public final SlotBuilder secondarySlotBuilder() {
      return new SlotBuilder(this, 1);
   }

   @Override
   public final SlotBuilder primarySlotBuilder() {
      return new SlotBuilder(this, 0);
   }

   @Override
   public final ModeBuilder primaryModeBuilder() {
      return new ModeBuilder(this, 0);
   }

   @Override
   public final AdLoader adLoader() {
      // A new AdLoader per call, reading its dependencies from this component.
      return new AdLoader(this);
   }

   @Override
   public final VariantBuilder secondaryVariantBuilder() {
      return new VariantBuilder(this, 1);
   }

   @Override
   public final ExtraBuilder extraBuilder() {
      return new ExtraBuilder(this);
   }

   @Override
   public final SlotBuilder tertiarySlotBuilder() {
      return new SlotBuilder(this, 2);
   }

   @Override
   public final ModeBuilder secondaryModeBuilder() {
      return new ModeBuilder(this, 1);
   }

   @Override
   public final ComponentFactory createSecondaryFactory() {
      return new ComponentFactory(this, 13);
   }

   @Override
   public final Throttler throttler() {
      // Resolving the throttler also resolves the reporter and, through it, the gateway on first
      // use.
      return this.throttlerProvider.get();
   }

   @Override
   public final Encoder encoder() {
      return this.encoderProvider.get();
   }

   @Override
   public final AppLog appLog() {
      return this.logProvider.get();
   }

   @Override
   public final Reporter<Report> reporter() {
      return this.reporterProvider.get();
   }
}
