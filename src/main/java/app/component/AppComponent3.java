/*
 * Builds one application object graph and hands out its top-level objects. The constructor takes
 * four modules and creates four helper objects of its own. From these it builds a chain of
 * Provider fields in which each factory receives the providers it depends on, and most factories
 * are wrapped in DoubleCheck. Groups of contributions are merged by SetFactory into set providers,
 * and those sets feed further factories such as the dispatcher, router, gateway and formatter.
 * createRoot and createSnapshot assemble composite objects by calling get on these providers and
 * on module fields, and each single-line getter returns one provider's result.
 */
package app.component;

import android.content.Context;
import android.view.View;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Every field is public and final and is assigned once in the constructor, so none can be
 * reassigned afterwards. Callers can read a provider directly as well as through the overridden
 * methods, and both routes reach the same provider object.
 */
public final class AppComponent3 extends BaseComponent {
   /**
    * The two module objects are kept because createRoot reads fields and methods on them directly,
    * next to the providers built from them. createSnapshot also reads
    * appDependencies.taskQueueProvider directly.
    */
   public final AppModule appModule;
   public final AppDependencies appDependencies;
   /**
    * Created by this component rather than taken from a module, so each component instance has its
    * own. It is shared by the entry binding, entry factory binding and codec stream factories.
    */
   public final LifecycleTracker eventBus;
   /**
    * Component-owned registry whose only consumer is the sync entry binding factory.
    */
   public final listeners.ListenerRegistry lifecycleRegistry;
   /**
    * Read by the storage, tracker and config factories and also directly in createRoot, which
    * null-checks its tracker and storage fields before using them.
    */
   public final StorageModule storageModule;
   /**
    * Passed to many factories here, and read in createRoot for its timeSource and locator fields
    * through ModuleBase.
    */
   public final ThreadingModule threadingModule;
   /**
    * Component-owned PendingQueue whose only consumer is the consent client factory.
    */
   public final PendingQueue networkModule;
   /**
    * Component-owned Clock whose only consumer is the analytics factory.
    */
   public final Clock jsonParser;
   /**
    * Left without a DoubleCheck wrapper, so each get goes to StorageFactory. It is passed into
    * many of the factories below.
    */
   public final Provider<Storage> storageProvider;
   /**
    * Declared as a raw Provider, so the compiler does not check its element type. It feeds the
    * entry binding and entry factory binding factories.
    */
   public final Provider settingsProvider;
   public final Provider<ListenerRegistration<Entry>> entryBindingProvider;
   public final Provider<AppConfig> appConfigProvider;
   public final Provider<JSONObject> jsonProvider;
   public final Provider<Request> requestProvider;
   public final Provider<Response> responseProvider;
   public final Provider<Client> clientProvider;
   public final Provider<RequestExecutor> requestExecutorProvider;
   /**
    * Set-valued providers such as this one are not added to a SetFactory as single bindings. They
    * go into its second list, next to the list of single-binding providers.
    */
   public final Provider<Set<ListenerRegistration<Entry>>> requestEntrySetProvider;
   public final Provider<TimeSource> timeSourceProvider;
   public final Provider<SyncState> syncStateProvider;
   public final Provider<ListenerRegistration<Entry>> syncEntryBindingProvider;
   /**
    * SetFactory over two single bindings and three set providers. Only the dispatcher factory
    * reads it.
    */
   public final Provider<Set<ListenerRegistration<Entry>>> entrySetProvider;
   public final Provider<Dispatcher> dispatcherProvider;
   public final Provider<Scheduler> schedulerProvider;
   public final Provider<ListenerRegistration<Logger>> schedulerLoggerProvider;
   public final Provider<Tracker> trackerProvider;
   public final Provider<Config> configProvider;
   public final Provider<AccessPolicy> accessPolicyProvider;
   public final Provider<View> viewProvider;
   public final Provider<Mapper> mapperProvider;
   public final Provider<ListenerRegistration<Logger>> mapperLoggerProvider;
   public final Provider<Repository> repositoryProvider;
   public final Provider<Cache> cacheProvider;
   public final Provider<ListenerRegistration<Event>> repositoryEventProvider;
   public final Provider<ListenerRegistration<Event>> schedulerEventProvider;
   public final Provider<ListenerRegistration<Filter>> filterBindingProvider;
   public final Provider<Set<ListenerRegistration<Filter>>> filterSetProvider;
   public final Provider<Chain> chainProvider;
   public final Provider<ListenerRegistration<Event>> chainEventProvider;
   public final Provider<ListenerRegistration<Event>> mapperEventProvider;
   public final Provider<Set<ListenerRegistration<Event>>> requestEventSetProvider;
   public final Provider<Set<ListenerRegistration<Event>>> eventSetProvider;
   public final Provider<Router> routerProvider;
   public final Provider<Worker> workerProvider;
   public final Provider<Set<ListenerRegistration<Logger>>> workerLoggerSetProvider;
   public final Provider<Resolver> resolverProvider;
   public final Provider<View> holderViewProvider;
   public final Provider<Handler> handlerProvider;
   public final Provider<ListenerRegistration<Logger>> handlerLoggerProvider;
   public final Provider<Set<ListenerRegistration<Logger>>> loggerSetProvider;
   public final Provider<Gateway> gatewayProvider;
   public final Provider<ListenerRegistration<Action>> repositoryActionProvider;
   public final Provider<ListenerRegistration<Action>> schedulerActionProvider;
   public final Provider<ListenerRegistration<Action>> mapperActionProvider;
   public final Provider<Set<ListenerRegistration<Action>>> actionSetProvider;
   public final Provider<State> stateProvider;
   public final Provider<Store> storeProvider;
   public final Provider<ListenerRegistration<Store>> storeBindingProvider;
   public final Provider<Set<ListenerRegistration<Store>>> storeSetProvider;
   public final Provider<Middleware> middlewareProvider;
   public final Provider<ListenerRegistration<Effect>> effectBindingProvider;
   public final Provider<Set<ListenerRegistration<Effect>>> effectSetProvider;
   public final Provider<Loader> loaderProvider;
   public final Provider<ListenerRegistration<Factory>> entryFactoryBindingProvider;
   public final Provider<ListenerRegistration<Factory>> mapperFactoryBindingProvider;
   public final Provider<Converter> converterProvider;
   public final Provider<ListenerRegistration<Factory>> converterFactoryBindingProvider;
   public final Provider<ListenerRegistration<Factory>> contextFactoryBindingProvider;
   public final Provider<Set<ListenerRegistration<Factory>>> factorySetProvider;
   public final Provider<Formatter> formatterProvider;
   public final Provider<Codec> codecProvider;
   public final Provider<ListenerRegistration<events.Stream>> codecStreamProvider;
   public final Provider<ListenerRegistration<events.Stream>> schedulerStreamProvider;
   public final Provider<Set<ListenerRegistration<events.Stream>>> requestStreamSetProvider;
   public final Provider<ListenerRegistration<events.Stream>> converterStreamProvider;
   public final Provider<Set<ListenerRegistration<events.Stream>>> streamSetProvider;
   public final Provider<Scope> scopeProvider;
   public final Provider<Set<ListenerRegistration<options.Option.Item>>> optionItemSetProvider;
   public final Provider<Permission> permissionProvider;
   public final Provider<ListenerRegistration<Notifier>> notifierBindingProvider;
   public final Provider<Set<ListenerRegistration<Notifier>>> workerNotifierSetProvider;
   public final Provider<Set<ListenerRegistration<Notifier>>> notifierSetProvider;
   public final Provider<Messenger> messengerProvider;
   public final Provider<ListenerRegistration<Publisher>> schedulerPublisherProvider;
   public final Provider<ListenerRegistration<Publisher>> mapperPublisherProvider;
   public final Provider<Set<ListenerRegistration<Publisher>>> workerPublisherSetProvider;
   public final Provider<Set<ListenerRegistration<Publisher>>> publisherSetProvider;
   public final Provider<PublishQueue> publishQueueProvider;
   public final Provider<ListenerRegistration<Poller>> pollerBindingProvider;
   public final Provider<Set<ListenerRegistration<Poller>>> pollerSetProvider;
   public final Provider<Schedule> scheduleProvider;
   public final Provider<Throttle> throttleProvider;
   public final Provider<Set<ListenerRegistration<Throttle>>> throttleBindingSetProvider;
   public final Provider<Set<ListenerRegistration<Throttle>>> throttleSetProvider;
   public final Provider<RetryPolicy> retryPolicyProvider;
   public final Provider<Timeout> timeoutProvider;
   public final Provider<Backoff> backoffProvider;
   public final Provider<ListenerRegistration<Jitter>> jitterBindingProvider;
   public final Provider<Set<ListenerRegistration<Jitter>>> jitterSetProvider;
   public final Provider<Metrics> metricsProvider;
   public final Provider<Set<ListenerRegistration<Report>>> requestReportSetProvider;
   public final Provider<Set<ListenerRegistration<Report>>> reportSetProvider;
   public final Provider<CrashReporter> crashReporterProvider;
   public final Provider<Analytics> analyticsProvider;
   public final Provider<clients.ConsentClient> consentClientProvider;
   public final Provider<ListenerRegistration<Consent>> consentBindingProvider;
   public final Provider<Set<ListenerRegistration<Consent>>> consentSetProvider;
   public final Provider<ConsentStore> consentStoreProvider;
   public final Provider<Session> sessionProvider;
   public final Provider<Notification> notificationProvider;

   /**
    * Wires the graph in dependency order, so each provider exists before any factory that takes
    * it. A final field read through this before its assignment would still be null, and one read
    * by its bare name would not compile, so moving a step earlier than its inputs breaks the
    * wiring. The constructor itself calls no get.
    */
   public AppComponent3(AppModule appModule, AppDependencies appDependencies, StorageModule storageModule,
         ThreadingModule threadingModule) {
      this.appModule = appModule;
      this.appDependencies = appDependencies;
      // These four objects are made here rather than taken from a module, so two component
      // instances never share them.
      this.eventBus = new LifecycleTracker();
      this.lifecycleRegistry = new listeners.ListenerRegistry();
      this.storageModule = storageModule;
      this.threadingModule = threadingModule;
      this.networkModule = new PendingQueue();
      this.jsonParser = new Clock();
      storageProvider = new StorageFactory(storageModule);
      // The settings factory uses appDependencies.appContext. The response, mapper, repository,
      // cache, handler, resolver and converter factories use appDependencies.context, which is a
      // separate field.
      Provider<Context> settingsContext = appDependencies.appContext;
      Provider<listeners.ListenerOptions> listenerOptions = appModule.listenerOptionsProvider;
      Provider settingsFactory = new SettingsFactory(settingsContext, storageProvider, listenerOptions);
      // Each factory is wrapped in a DoubleCheck unless it already is one. The check stops a
      // DoubleCheck from being wrapped a second time, so later code can apply the same rule to
      // any provider without knowing its type.
      this.settingsProvider = !(settingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsFactory) : settingsFactory;
      // The entry binding takes the component-owned eventBus and the wrapped settings provider, so
      // it sees the wrapper rather than the bare SettingsFactory.
      Provider entryBindingFactory = new EntryBindingFactory(eventBus, this.settingsProvider, 0);
      this.entryBindingProvider = !(entryBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(entryBindingFactory) : entryBindingFactory;
      Provider<ConfigSource> configSource = appModule.configSourceProvider;
      // AppConfigFactory is used again below for the messenger and retry policy providers with
      // other inputs. Each use makes a separate factory and a separate wrapper.
      AppConfigFactory appConfigFactory = new AppConfigFactory(configSource, 0);
      // Casting to Object first lets the instanceof test compile when the static type is a
      // concrete factory class. Without the cast, a class that cannot be a DoubleCheck makes
      // instanceof an inconvertible-types error.
      this.appConfigProvider = (Object) appConfigFactory instanceof DoubleCheck ? appConfigFactory : new DoubleCheck<>(appConfigFactory);
      // The wrapped JSON provider is shared by the request factory and by the request entry,
      // event, stream and report set factories.
      JsonFactory jsonFactory = new JsonFactory(storageProvider, 1);
      this.jsonProvider = (Object) jsonFactory instanceof DoubleCheck ? jsonFactory : new DoubleCheck<>(jsonFactory);
      Provider<RuntimeInfo> runtimeInfo = appModule.runtimeInfoProvider;
      Provider<String> label = appDependencies.labelProvider;
      // Local alias of the same wrapped provider. The request entry set factory receives it under
      // this name.
      Provider<JSONObject> json = this.jsonProvider;
      RequestFactory requestFactory = new RequestFactory(storageProvider, runtimeInfo, this.jsonProvider, label, 0);
      // The one wrapped request provider feeds both the response factory and the client factory.
      requestProvider = (Object) requestFactory instanceof DoubleCheck ? requestFactory : new DoubleCheck<>(requestFactory);
      Provider<Context> responseContext = appDependencies.context;
      ResponseFactory responseFactory = new ResponseFactory(responseContext, requestProvider, 0);
      this.responseProvider = (Object) responseFactory instanceof DoubleCheck ? responseFactory : new DoubleCheck<>(responseFactory);
      // events.Timing.PROVIDER is a static TimeProvider, cast to a raw Provider to fit the
      // ClientFactory argument. Java checks that cast only at run time.
      TimeProvider timeProvider = events.Timing.PROVIDER;
      ClientFactory clientFactory = new ClientFactory(requestProvider, this.appConfigProvider, (Provider) timeProvider);
      clientProvider = (Object) clientFactory instanceof DoubleCheck ? clientFactory : new DoubleCheck<>(clientFactory);
      // The executor provider from appModule is fetched again under new local names for several
      // later factories. All of those names refer to the same appModule.executorProvider field.
      Provider<Executor> requestExecutor = appModule.executorProvider;
      Provider<util.Stopwatch> stopwatch = appModule.stopwatchProvider;
      // The request executor ties together config, responses, the executor, the client and the
      // stopwatch. It feeds the four request set factories, the session factory and, through them,
      // the entry, event, stream and report sets.
      Provider requestExecutorFactory = new RequestExecutorFactory(this.appConfigProvider, this.responseProvider, requestExecutor, clientProvider, stopwatch);
      this.requestExecutorProvider = !(requestExecutorFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestExecutorFactory) : requestExecutorFactory;
      // backgroundExecutor is a static ExecutorHandle, so every component instance uses the same
      // reference. Some factories take it as is and others take it through a raw Provider cast,
      // which succeeds at run time only if the handle is also a Provider.
      ExecutorHandle backgroundExecutor = BackgroundThreads.EXECUTOR;
      Provider requestEntrySetFactory = new RequestEntrySetFactory(this.requestExecutorProvider, backgroundExecutor, json, 0);
      requestEntrySetProvider = !(requestEntrySetFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestEntrySetFactory) : requestEntrySetFactory;
      // These three providers are stored without a DoubleCheck wrapper. Each get goes straight
      // to its factory.
      this.timeSourceProvider = new TimeSourceFactory(threadingModule);
      this.syncStateProvider = new SyncStateFactory(this.timeSourceProvider);
      // The sync entry binding combines the component-owned lifecycleRegistry with the unwrapped
      // sync state provider, which itself reads the unwrapped time source.
      syncEntryBindingProvider = new SyncEntryBindingFactory(lifecycleRegistry, this.syncStateProvider, 3);
      // Single-binding providers go into entryBindings and set providers go into entrySets. The
      // capacities 2 and 3 equal the number of adds that follow. A new contribution goes into the
      // list that matches its kind; ArrayList grows past its capacity if needed.
      ArrayList entryBindings = new ArrayList<>(2);
      ArrayList entrySets = new ArrayList<>(3);
      // The two base sets from appDependencies come first, then this component's own contributions
      // are appended. The adds to the two lists are interleaved, but SetFactory receives each list
      // in its own order.
      entrySets.add(this.appDependencies.baseEntrySet);
      entrySets.add(this.appDependencies.extraEntrySet);
      entryBindings.add(this.entryBindingProvider);
      entrySets.add(requestEntrySetProvider);
      entryBindings.add(syncEntryBindingProvider);
      // dispatcherProvider below depends on this set, so every contribution must be in the two
      // lists before the SetFactory is built.
      entrySetProvider = new SetFactory<>(entryBindings, entrySets);
      // The dispatcher depends on the entry set, and through the dispatcher so do the throttle,
      // throttle sets, retry policy and timeout.
      Provider dispatcherFactory = new DispatcherFactory(entrySetProvider, 0);
      dispatcherProvider = !(dispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherFactory) : dispatcherFactory;
      // Schedulers.DEFAULT is static, so wrapping it here gives each component its own wrapper
      // around the shared provider. The wrapped scheduler is passed to the scheduler logger,
      // event, filter binding, action, effect, stream and publisher factories, and createRoot
      // reads it too.
      Provider defaultScheduler = Schedulers.DEFAULT;
      schedulerProvider = !(defaultScheduler instanceof DoubleCheck) ? new DoubleCheck<>(defaultScheduler) : defaultScheduler;
      Provider<Executor> loggerExecutor = this.appModule.executorProvider;
      Provider schedulerLoggerFactory = new SchedulerLoggerFactory(schedulerProvider, loggerExecutor);
      schedulerLoggerProvider = !(schedulerLoggerFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerLoggerFactory) : schedulerLoggerFactory;
      // The tracker and config providers read storageModule and stay unwrapped. createRoot takes
      // storageModule.tracker directly instead of going through trackerProvider.
      trackerProvider = new TrackerFactory(storageModule);
      configProvider = new ConfigFactory(storageModule);
      Provider<Registry> registry = this.appModule.registryProvider;
      Provider<Sampler> sampler = this.appModule.samplerProvider;
      // The access policy needs configProvider, so it must come after it. The mapper factory is
      // its only consumer.
      Provider accessPolicyFactory = new AccessPolicyFactory(registry, sampler, storageProvider, configProvider);
      accessPolicyProvider = !(accessPolicyFactory instanceof DoubleCheck) ? new DoubleCheck<>(accessPolicyFactory) : accessPolicyFactory;
      // Unwrapped view provider, read only by the mapper factory.
      viewProvider = new ViewFactory(threadingModule, 0);
      Provider<Context> mapperContext = this.appDependencies.context;
      Provider<Executor> mapperExecutor = this.appModule.executorProvider;
      Provider<ScheduledExecutorService> scheduledExecutor = this.appModule.scheduledExecutorProvider;
      Provider<Renderer> renderer = this.appDependencies.rendererProvider;
      Provider<Platform> platform = this.appModule.platformProvider;
      Provider<FeatureSet> featureSet = this.appDependencies.featureSetProvider;
      Provider<VersionInfo> versionInfo = this.appModule.versionInfoProvider;
      // The mapper factory takes twelve inputs passed by position. Several share the Provider
      // type, so swapping two of them would still compile while mixing up dependencies.
      Provider mapperFactory = new MapperFactory(mapperContext, (Provider) backgroundExecutor, mapperExecutor, scheduledExecutor, trackerProvider, storageProvider, renderer, accessPolicyProvider, viewProvider, platform, featureSet, versionInfo);
      // The wrapped mapper is shared by the mapper logger, event, action, factory binding and
      // publisher providers.
      mapperProvider = !(mapperFactory instanceof DoubleCheck) ? new DoubleCheck<>(mapperFactory) : mapperFactory;
      // Left unwrapped, so each get on mapperLoggerProvider goes to its factory, which still reads
      // the shared wrapped mapper.
      mapperLoggerProvider = new MapperLoggerFactory(mapperProvider, (Provider) backgroundExecutor);
      Provider<Context> repositoryContext = this.appDependencies.context;
      Provider<Transport> transport = this.appModule.transportProvider;
      Provider<ErrorHandler> errorHandler = this.appModule.errorHandlerProvider;
      Provider<Registry> repositoryRegistry = this.appModule.registryProvider;
      Provider repositoryFactory = new RepositoryFactory(repositoryContext, transport, errorHandler, trackerProvider, storageProvider, repositoryRegistry);
      // Repository and cache providers travel together into the repository event, repository
      // action, notifier binding and poller binding factories.
      repositoryProvider = !(repositoryFactory instanceof DoubleCheck) ? new DoubleCheck<>(repositoryFactory) : repositoryFactory;
      Provider<Context> cacheContext = this.appDependencies.context;
      Provider<Transport> cacheTransport = this.appModule.transportProvider;
      Provider<Registry> cacheRegistry = this.appModule.registryProvider;
      Provider<MonitorService> monitorService = this.appModule.monitorServiceProvider;
      Provider<String> tag = this.appDependencies.tagProvider;
      Provider cacheFactory = new CacheFactory(cacheContext, cacheTransport, trackerProvider, storageProvider, cacheRegistry, monitorService, tag, 0);
      cacheProvider = !(cacheFactory instanceof DoubleCheck) ? new DoubleCheck<>(cacheFactory) : cacheFactory;
      Provider repositoryEventFactory = new RepositoryEventFactory(repositoryProvider, (Provider) backgroundExecutor, cacheProvider);
      repositoryEventProvider = !(repositoryEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(repositoryEventFactory) : repositoryEventFactory;
      Provider<Executor> eventExecutor = this.appModule.executorProvider;
      Provider schedulerEventFactory = new SchedulerEventFactory(schedulerProvider, eventExecutor, 0);
      schedulerEventProvider = !(schedulerEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerEventFactory) : schedulerEventFactory;
      Provider<Executor> filterExecutor = this.appModule.executorProvider;
      Provider filterBindingFactory = new SyncEntryBindingFactory(schedulerProvider, filterExecutor);
      filterBindingProvider = !(filterBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(filterBindingFactory) : filterBindingFactory;
      // One binding plus the filter set from appDependencies. The chain factory is the only reader
      // of the result.
      ArrayList filterBindings = new ArrayList<>(1);
      ArrayList filterSets = new ArrayList<>(1);
      filterSets.add(this.appDependencies.filterSet);
      filterBindings.add(filterBindingProvider);
      filterSetProvider = new SetFactory<>(filterBindings, filterSets);
      Provider chainFactory = new ChainFactory(filterSetProvider, storageProvider, 1);
      chainProvider = !(chainFactory instanceof DoubleCheck) ? new DoubleCheck<>(chainFactory) : chainFactory;
      // Chain and mapper event providers stay unwrapped and read the wrapped chain and mapper.
      chainEventProvider = new ChainEventFactory(chainProvider, (Provider) backgroundExecutor);
      mapperEventProvider = new MapperEventFactory(mapperProvider, backgroundExecutor, 0);
      Provider requestEventSetFactory = new RequestEventSetFactory(this.requestExecutorProvider, (Provider) backgroundExecutor, this.jsonProvider);
      requestEventSetProvider = !(requestEventSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestEventSetFactory) : requestEventSetFactory;
      // The capacities 6 and 3 equal the adds below. There are two bindings from appDependencies
      // plus four from this component, and two sets from appDependencies plus the request event
      // set.
      ArrayList eventBindings = new ArrayList<>(6);
      ArrayList eventSets = new ArrayList<>(3);
      eventBindings.add(this.appDependencies.baseEventBinding);
      eventBindings.add(this.appDependencies.extraEventBinding);
      eventSets.add(this.appDependencies.baseEventSet);
      eventSets.add(this.appDependencies.extraEventSet);
      eventBindings.add(repositoryEventProvider);
      eventBindings.add(schedulerEventProvider);
      eventBindings.add(chainEventProvider);
      eventBindings.add(mapperEventProvider);
      eventSets.add(requestEventSetProvider);
      // eventSetProvider feeds only the router. The router in turn feeds the worker, the
      // notification factory, createSnapshot and getRouter.
      eventSetProvider = new SetFactory<>(eventBindings, eventSets);
      RouterFactory routerFactory = new RouterFactory(eventSetProvider, 0);
      routerProvider = (Object) routerFactory instanceof DoubleCheck ? routerFactory : new DoubleCheck<>(routerFactory);
      Provider<ScheduledExecutorService> workerScheduledExecutor = this.appModule.scheduledExecutorProvider;
      // The worker is built from the router, storage, the scheduled executor and the background
      // executor. Its wrapper is read by the worker logger, notifier and publisher set factories
      // and by createRoot.
      Provider workerFactory = new WorkerFactory(routerProvider, storageProvider, workerScheduledExecutor, backgroundExecutor, 0);
      workerProvider = !(workerFactory instanceof DoubleCheck) ? new DoubleCheck<>(workerFactory) : workerFactory;
      workerLoggerSetProvider = new WorkerLoggerSetFactory(threadingModule, workerProvider, 1);
      Provider<Context> resolverContext = this.appDependencies.context;
      Provider<DisplayInfo> displayInfo = this.appDependencies.displayInfoProvider;
      // The resolver and holder view providers stay unwrapped and are read only by the handler
      // factory.
      resolverProvider = new ResolverFactory(threadingModule, resolverContext, displayInfo);
      holderViewProvider = new HolderViewFactory(threadingModule);
      Provider<Context> handlerContext = this.appDependencies.context;
      Provider<ViewBinder> viewBinder = this.appModule.viewBinderProvider;
      Provider<HostInfo> hostInfo = this.appDependencies.hostInfoProvider;
      Provider handlerFactory = new HandlerFactory(resolverProvider, handlerContext, viewBinder, holderViewProvider, hostInfo);
      // The wrapped handler is read by the handler logger factory and by createRoot, which
      // registers it as a subscription.
      handlerProvider = !(handlerFactory instanceof DoubleCheck) ? new DoubleCheck<>(handlerFactory) : handlerFactory;
      handlerLoggerProvider = new HandlerLoggerFactory(threadingModule, handlerProvider, backgroundExecutor);
      // The capacities 5 and 3 equal the adds below. There are two bindings from appDependencies
      // plus three from this component, and two sets from appDependencies plus the worker logger
      // set.
      ArrayList loggerBindings = new ArrayList<>(5);
      ArrayList loggerSets = new ArrayList<>(3);
      loggerBindings.add(this.appDependencies.baseLoggerBinding);
      loggerSets.add(this.appDependencies.baseLoggerSet);
      loggerSets.add(this.appDependencies.extraLoggerSet);
      loggerBindings.add(this.appDependencies.extraLoggerBinding);
      loggerBindings.add(schedulerLoggerProvider);
      loggerBindings.add(mapperLoggerProvider);
      loggerSets.add(workerLoggerSetProvider);
      loggerBindings.add(handlerLoggerProvider);
      // The logger set feeds the gateway, and the wrapped gateway is shared by the codec, backoff,
      // session and notification factories, createSnapshot and getGateway.
      loggerSetProvider = new SetFactory<>(loggerBindings, loggerSets);
      Provider gatewayFactory = new GatewayFactory(loggerSetProvider, 1);
      gatewayProvider = !(gatewayFactory instanceof DoubleCheck) ? new DoubleCheck<>(gatewayFactory) : gatewayFactory;
      Provider repositoryActionFactory = new RepositoryActionFactory(repositoryProvider, backgroundExecutor, cacheProvider, 0);
      repositoryActionProvider = !(repositoryActionFactory instanceof DoubleCheck) ? new DoubleCheck<>(repositoryActionFactory) : repositoryActionFactory;
      Provider<Executor> actionExecutor = this.appModule.executorProvider;
      Provider schedulerActionFactory = new SchedulerActionFactory(schedulerProvider, actionExecutor, 0);
      schedulerActionProvider = !(schedulerActionFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerActionFactory) : schedulerActionFactory;
      mapperActionProvider = new MapperActionFactory(mapperProvider, (Provider) backgroundExecutor);
      // The capacities 5 and 2 equal the adds below. There are two bindings from appDependencies
      // plus three from this component, and both sets come from appDependencies.
      ArrayList actionBindings = new ArrayList<>(5);
      ArrayList actionSets = new ArrayList<>(2);
      actionBindings.add(this.appDependencies.baseActionBinding);
      actionBindings.add(this.appDependencies.extraActionBinding);
      actionSets.add(this.appDependencies.baseActionSet);
      actionSets.add(this.appDependencies.extraActionSet);
      actionBindings.add(repositoryActionProvider);
      actionBindings.add(schedulerActionProvider);
      actionBindings.add(mapperActionProvider);
      this.actionSetProvider = new SetFactory<>(actionBindings, actionSets);
      // The state is derived from the action set. It is read by the session and notification
      // factories, createSnapshot and getState.
      Provider stateFactory = new StateFactory(this.actionSetProvider, 0);
      stateProvider = !(stateFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateFactory) : stateFactory;
      Provider<Sampler> storeSampler = this.appModule.samplerProvider;
      Provider storeFactory = new SchedulerActionFactory(storageProvider, storeSampler, 1);
      // The store is built from storage and the sampler. Its binding goes into a one-binding,
      // one-set SetFactory that feeds the middleware factory.
      storeProvider = !(storeFactory instanceof DoubleCheck) ? new DoubleCheck<>(storeFactory) : storeFactory;
      storeBindingProvider = new StoreBindingFactory(storeProvider, backgroundExecutor, 0);
      ArrayList storeBindings = new ArrayList<>(1);
      ArrayList storeSets = new ArrayList<>(1);
      storeSets.add(this.appDependencies.storeBindingSet);
      storeBindings.add(storeBindingProvider);
      storeSetProvider = new SetFactory<>(storeBindings, storeSets);
      Provider middlewareFactory = new MiddlewareFactory(storeSetProvider, 0);
      middlewareProvider = !(middlewareFactory instanceof DoubleCheck) ? new DoubleCheck<>(middlewareFactory) : middlewareFactory;
      Provider<Executor> effectExecutor = this.appModule.executorProvider;
      Provider effectBindingFactory = new EffectBindingFactory(schedulerProvider, effectExecutor, 0);
      effectBindingProvider = !(effectBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(effectBindingFactory) : effectBindingFactory;
      ArrayList effectBindings = new ArrayList<>(1);
      ArrayList effectSets = new ArrayList<>(1);
      effectSets.add(this.appDependencies.effectBindingSet);
      effectBindings.add(effectBindingProvider);
      this.effectSetProvider = new SetFactory<>(effectBindings, effectSets);
      // The loader is derived from the effect set. It is read by the session and notification
      // factories and by createSnapshot.
      Provider loaderFactory = new LoaderFactory(this.effectSetProvider, 1);
      this.loaderProvider = !(loaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(loaderFactory) : loaderFactory;
      // Takes the same two inputs as the entry binding, eventBus and the wrapped settings
      // provider, but builds a factory binding.
      WorkerLoggerSetFactory entryFactoryBindingFactory = new WorkerLoggerSetFactory(eventBus, this.settingsProvider, 0);
      entryFactoryBindingProvider = (Object) entryFactoryBindingFactory instanceof DoubleCheck ? entryFactoryBindingFactory : new DoubleCheck<>(entryFactoryBindingFactory);
      mapperFactoryBindingProvider = new MapperFactoryBindingFactory(mapperProvider, (Provider) backgroundExecutor);
      Provider<Context> converterContext = this.appDependencies.context;
      Provider<RuntimeInfo> converterRuntimeInfo = this.appModule.runtimeInfoProvider;
      Provider<HostInfo> converterHostInfo = this.appDependencies.hostInfoProvider;
      // The converter reads the unwrapped time source along with storage, runtime info and host
      // info. Its wrapper is shared by the converter factory binding and converter stream
      // providers.
      ConverterFactory converterFactory = new ConverterFactory(converterContext, this.timeSourceProvider, storageProvider, converterRuntimeInfo, converterHostInfo);
      converterProvider = (Object) converterFactory instanceof DoubleCheck ? converterFactory : new DoubleCheck<>(converterFactory);
      converterFactoryBindingProvider = new ConverterFactoryBindingFactory(threadingModule, converterProvider);
      Provider<Context> factoryContext = this.appDependencies.appContext;
      Provider<RuntimeInfo> factoryRuntimeInfo = this.appModule.runtimeInfoProvider;
      Provider<DisplayInfo> factoryDisplayInfo = this.appDependencies.displayInfoProvider;
      this.contextFactoryBindingProvider = new ContextFactoryBindingFactory(threadingModule, factoryContext, factoryRuntimeInfo, storageProvider, factoryDisplayInfo);
      // The capacities 8 and 3 equal the adds below. There are four bindings from appDependencies
      // plus four from this component, and three sets, all from appDependencies.
      ArrayList factoryBindings = new ArrayList<>(8);
      ArrayList factorySets = new ArrayList<>(3);
      factoryBindings.add(this.appDependencies.primaryFactoryBinding);
      factoryBindings.add(this.appDependencies.secondaryFactoryBinding);
      factoryBindings.add(this.appDependencies.tertiaryFactoryBinding);
      factorySets.add(this.appDependencies.primaryFactorySet);
      factorySets.add(this.appDependencies.secondaryFactorySet);
      factorySets.add(this.appDependencies.tertiaryFactorySet);
      factoryBindings.add(this.appDependencies.extraFactoryBinding);
      factoryBindings.add(entryFactoryBindingProvider);
      factoryBindings.add(mapperFactoryBindingProvider);
      factoryBindings.add(converterFactoryBindingProvider);
      factoryBindings.add(this.contextFactoryBindingProvider);
      // The factory set feeds the formatter, whose wrapper is read by createRoot, createSnapshot
      // and the notification factory.
      this.factorySetProvider = new SetFactory<>(factoryBindings, factorySets);
      Provider formatterFactory = new FormatterFactory(this.factorySetProvider, 1);
      this.formatterProvider = !(formatterFactory instanceof DoubleCheck) ? new DoubleCheck<>(formatterFactory) : formatterFactory;
      // The codec is built on the wrapped gateway. It feeds the codec stream binding and is read
      // directly by createRoot.
      Provider codecFactory = new CodecFactory(gatewayProvider, 0);
      codecProvider = !(codecFactory instanceof DoubleCheck) ? new DoubleCheck<>(codecFactory) : codecFactory;
      codecStreamProvider = new CodecStreamFactory(eventBus, codecProvider);
      Provider<Executor> streamExecutor = this.appModule.executorProvider;
      Provider schedulerStreamFactory = new SchedulerStreamFactory(schedulerProvider, streamExecutor, 0);
      schedulerStreamProvider = !(schedulerStreamFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerStreamFactory) : schedulerStreamFactory;
      Provider requestStreamSetFactory = new factories.RequestStreamSetFactory(this.requestExecutorProvider, backgroundExecutor, this.jsonProvider, 2);
      requestStreamSetProvider = !(requestStreamSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestStreamSetFactory) : requestStreamSetFactory;
      converterStreamProvider = new EffectBindingFactory(threadingModule, converterProvider);
      // The capacities 3 and 2 equal the adds below. There are three stream bindings from this
      // component, and two sets: one from appDependencies and the request stream set.
      ArrayList streamBindings = new ArrayList<>(3);
      ArrayList streamSets = new ArrayList<>(2);
      streamSets.add(this.appDependencies.streamBindingSet);
      streamBindings.add(codecStreamProvider);
      streamBindings.add(schedulerStreamProvider);
      streamSets.add(requestStreamSetProvider);
      streamBindings.add(converterStreamProvider);
      streamSetProvider = new SetFactory<>(streamBindings, streamSets);
      // The scope is derived from the stream set. It is read by the timeout, session and
      // notification factories, createSnapshot and getScope.
      Provider scopeFactory = new ScopeFactory(streamSetProvider, 0);
      scopeProvider = !(scopeFactory instanceof DoubleCheck) ? new DoubleCheck<>(scopeFactory) : scopeFactory;
      // No single bindings contribute option items, so an immutable empty list is passed.
      // Collections.emptyList throws UnsupportedOperationException on add, so a new binding here
      // needs a real list in its place.
      List optionItemBindings = Collections.emptyList();
      ArrayList optionItemSets = new ArrayList<>(1);
      optionItemSets.add(this.appDependencies.optionItemSet);
      optionItemSetProvider = new SetFactory<>(optionItemBindings, optionItemSets);
      Provider permissionFactory = new PermissionFactory(optionItemSetProvider);
      permissionProvider = !(permissionFactory instanceof DoubleCheck) ? new DoubleCheck<>(permissionFactory) : permissionFactory;
      Provider notifierBindingFactory = new NotifierBindingFactory(repositoryProvider, backgroundExecutor, cacheProvider, 1);
      notifierBindingProvider = !(notifierBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(notifierBindingFactory) : notifierBindingFactory;
      // The notifier set merges one repository and cache based binding with the worker notifier
      // set. The messenger reads it through another AppConfigFactory instance.
      workerNotifierSetProvider = new WorkerNotifierSetFactory(threadingModule, workerProvider);
      ArrayList notifierBindings = new ArrayList<>(1);
      ArrayList notifierSets = new ArrayList<>(1);
      notifierBindings.add(notifierBindingProvider);
      notifierSets.add(workerNotifierSetProvider);
      notifierSetProvider = new SetFactory<>(notifierBindings, notifierSets);
      Provider messengerFactory = new AppConfigFactory(notifierSetProvider, 1);
      messengerProvider = !(messengerFactory instanceof DoubleCheck) ? new DoubleCheck<>(messengerFactory) : messengerFactory;
      Provider<Executor> publisherExecutor = this.appModule.executorProvider;
      Provider schedulerPublisherFactory = new SchedulerPublisherFactory(schedulerProvider, publisherExecutor, 0);
      schedulerPublisherProvider = !(schedulerPublisherFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerPublisherFactory) : schedulerPublisherFactory;
      mapperPublisherProvider = new MapperPublisherFactory(mapperProvider, (Provider) backgroundExecutor);
      // The worker publisher set is built from threadingModule and the wrapped worker and goes
      // into the publisher sets list.
      workerPublisherSetProvider = new SyncEntryBindingFactory(threadingModule, workerProvider, 2);
      ArrayList publisherBindings = new ArrayList<>(2);
      ArrayList publisherSets = new ArrayList<>(2);
      publisherSets.add(this.appDependencies.publisherBindingSet);
      publisherBindings.add(schedulerPublisherProvider);
      publisherBindings.add(mapperPublisherProvider);
      publisherSets.add(workerPublisherSetProvider);
      publisherSetProvider = new SetFactory<>(publisherBindings, publisherSets);
      // The publish queue stays unwrapped and is read only by the schedule factory.
      publishQueueProvider = new PublishQueueFactory(publisherSetProvider);
      Provider pollerBindingFactory = new PollerBindingFactory(repositoryProvider, backgroundExecutor, cacheProvider, 0);
      pollerBindingProvider = !(pollerBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(pollerBindingFactory) : pollerBindingFactory;
      ArrayList pollerBindings = new ArrayList<>(1);
      // Poller contributions have no set providers, so this side is an immutable empty list, and
      // the resulting set comes only from the poller binding.
      List pollerSets = Collections.emptyList();
      pollerBindings.add(pollerBindingProvider);
      pollerSetProvider = new SetFactory<>(pollerBindings, pollerSets);
      Provider<ScheduledExecutorService> scheduleExecutor = this.appModule.scheduledExecutorProvider;
      // The schedule combines the publish queue, the poller set and both executors. Its wrapper is
      // read by createRoot, createSnapshot and the notification factory.
      Provider scheduleFactory = new ScheduleFactory(publishQueueProvider, pollerSetProvider, backgroundExecutor, scheduleExecutor, 1);
      scheduleProvider = !(scheduleFactory instanceof DoubleCheck) ? new DoubleCheck<>(scheduleFactory) : scheduleFactory;
      // The dispatcher feeds the throttle, which feeds the throttle binding set. That binding set
      // is the only contribution to the throttle set, which feeds the retry policy, and the retry
      // policy feeds the timeout.
      Provider throttleFactory = new ThrottleFactory(dispatcherProvider, 1);
      throttleProvider = !(throttleFactory instanceof DoubleCheck) ? new DoubleCheck<>(throttleFactory) : throttleFactory;
      throttleBindingSetProvider = new ThrottleBindingSetFactory(throttleProvider, 1);
      List throttleBindings = Collections.emptyList();
      ArrayList throttleSets = new ArrayList<>(1);
      throttleSets.add(throttleBindingSetProvider);
      throttleSetProvider = new SetFactory<>(throttleBindings, throttleSets);
      Provider retryPolicyFactory = new AppConfigFactory(throttleSetProvider, 2);
      retryPolicyProvider = !(retryPolicyFactory instanceof DoubleCheck) ? new DoubleCheck<>(retryPolicyFactory) : retryPolicyFactory;
      // The timeout combines the scope and the retry policy. getTimeout is its only reader.
      Provider timeoutFactory = new TimeoutFactory(scopeProvider, retryPolicyProvider, 0);
      timeoutProvider = !(timeoutFactory instanceof DoubleCheck) ? new DoubleCheck<>(timeoutFactory) : timeoutFactory;
      // The backoff is built on the gateway and storage. From it come the jitter binding, a jitter
      // set with no set providers, and then the metrics.
      Provider backoffFactory = new BackoffFactory(gatewayProvider, storageProvider);
      backoffProvider = !(backoffFactory instanceof DoubleCheck) ? new DoubleCheck<>(backoffFactory) : backoffFactory;
      jitterBindingProvider = new EntryBindingFactory(threadingModule, backoffProvider, 1);
      ArrayList jitterBindings = new ArrayList<>(1);
      List jitterSets = Collections.emptyList();
      jitterBindings.add(jitterBindingProvider);
      jitterSetProvider = new SetFactory<>(jitterBindings, jitterSets);
      MetricsFactory metricsFactory = new MetricsFactory(jitterSetProvider, 0);
      metricsProvider = (Object) metricsFactory instanceof DoubleCheck ? metricsFactory : new DoubleCheck<>(metricsFactory);
      // The report set has no single bindings. It merges appDependencies.reportBindingSet with the
      // request report set and feeds only the crash reporter factory.
      Provider requestReportSetFactory = new RequestReportSetFactory(this.requestExecutorProvider, backgroundExecutor, this.jsonProvider, 1);
      requestReportSetProvider = !(requestReportSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestReportSetFactory) : requestReportSetFactory;
      List reportBindings = Collections.emptyList();
      ArrayList reportSets = new ArrayList<>(2);
      reportSets.add(this.appDependencies.reportBindingSet);
      reportSets.add(requestReportSetProvider);
      reportSetProvider = new SetFactory<>(reportBindings, reportSets);
      Provider<Context> crashReporterContext = this.appDependencies.appContext;
      RequestReportSetFactory crashReporterFactory = new RequestReportSetFactory(crashReporterContext, reportSetProvider, storageProvider, 2);
      crashReporterProvider = (Object) crashReporterFactory instanceof DoubleCheck ? crashReporterFactory : new DoubleCheck<>(crashReporterFactory);
      Provider<Context> analyticsContext = this.appDependencies.appContext;
      Provider<RuntimeInfo> analyticsRuntimeInfo = this.appModule.runtimeInfoProvider;
      Provider<metrics.Collector> collector = this.appModule.collectorProvider;
      // Analytics reads the component-owned jsonParser Clock and the appContext. Its wrapper is
      // shared by the consent client factory and the session factory.
      AnalyticsFactory analyticsFactory = new AnalyticsFactory(jsonParser, analyticsContext, analyticsRuntimeInfo, storageProvider, collector);
      analyticsProvider = (Object) analyticsFactory instanceof DoubleCheck ? analyticsFactory : new DoubleCheck<>(analyticsFactory);
      Provider<Context> consentClientContext = this.appDependencies.appContext;
      // The consent client is built from the component-owned networkModule, the appContext and the
      // wrapped analytics provider, and the session factory is its only reader.
      factories.RequestStreamSetFactory consentClientFactory = new factories.RequestStreamSetFactory(networkModule, consentClientContext, analyticsProvider);
      consentClientProvider = (Object) consentClientFactory instanceof DoubleCheck ? consentClientFactory : new DoubleCheck<>(consentClientFactory);
      Provider<Executor> consentExecutor = this.appModule.executorProvider;
      consentBindingProvider = new ConsentBindingFactory(threadingModule, consentExecutor, 2);
      ArrayList consentBindings = new ArrayList<>(1);
      ArrayList consentSets = new ArrayList<>(1);
      consentSets.add(this.appDependencies.consentBindingSet);
      consentBindings.add(consentBindingProvider);
      this.consentSetProvider = new SetFactory<>(consentBindings, consentSets);
      // The consent store is derived from a one-binding, one-set consent set, and the session
      // factory is its only reader.
      Provider consentStoreFactory = new ConsentStoreFactory(this.consentSetProvider, 0);
      this.consentStoreProvider = !(consentStoreFactory instanceof DoubleCheck) ? new DoubleCheck<>(consentStoreFactory) : consentStoreFactory;
      Provider<Network> network = this.appDependencies.networkProvider;
      Provider<TaskQueue> taskQueue = this.appDependencies.taskQueueProvider;
      Provider<Executor> sessionExecutor = this.appModule.executorProvider;
      Provider<Platform> sessionPlatform = this.appModule.platformProvider;
      Provider<Registry> sessionRegistry = this.appModule.registryProvider;
      Provider<Sampler> sessionSampler = this.appModule.samplerProvider;
      Provider<ErrorHandler> sessionErrorHandler = this.appModule.errorHandlerProvider;
      Provider<MonitorService> sessionMonitorService = this.appModule.monitorServiceProvider;
      // The session factory takes seventeen inputs by position, so every one of them, including
      // the crash reporter, consent client, consent store and loader, must already be assigned.
      // Several share a Provider type, so a reordering among them would compile and still wire the
      // wrong dependency.
      Provider sessionFactory = new SessionFactory(stateProvider, gatewayProvider, network, scopeProvider, taskQueue, sessionExecutor, crashReporterProvider, this.requestExecutorProvider, consentClientProvider, analyticsProvider, sessionPlatform, this.consentStoreProvider, sessionRegistry, sessionSampler, sessionErrorHandler, sessionMonitorService,
            this.loaderProvider);
      this.sessionProvider = !(sessionFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionFactory) : sessionFactory;
      Provider<TaskQueue> notificationTaskQueue = this.appDependencies.taskQueueProvider;
      // These are the same eleven inputs, in the same order, that createSnapshot reads, with the
      // task queue taken from appDependencies in both places.
      Provider notificationFactory = new NotificationFactory(stateProvider, this.loaderProvider, routerProvider, gatewayProvider, this.formatterProvider, scheduleProvider, notificationTaskQueue, permissionProvider, scopeProvider, metricsProvider, messengerProvider);
      notificationProvider = !(notificationFactory instanceof DoubleCheck) ? new DoubleCheck<>(notificationFactory) : notificationFactory;
   }

   @Override
   public final Root createRoot() {
      // storageModule.storage is read three times, for AppCore, for Environment and for Root, and
      // each read is checked on its own. All three reads come from the same field.
      Tracker tracker = this.storageModule.tracker;
      Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
      Storage storage = this.storageModule.storage;
      Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
      // The dispatcher and formatter come from the same wrapped providers that the throttle and
      // notification factories were built with.
      Dispatcher dispatcher = dispatcherProvider.get();
      Formatter formatter = formatterProvider.get();
      Database database = this.appDependencies.core.database;
      Storage environmentStorage = this.storageModule.storage;
      Objects.requireNonNull(environmentStorage, "Cannot return null from a non-@Nullable @Provides method");
      String name = this.storageModule.name;
      Identity identity = this.appDependencies.identityProvider.get();
      // Config is obtained by calling config() on storageModule, not from configProvider.
      Config config = this.storageModule.config();
      Environment environment = new Environment(environmentStorage, name, identity, config);
      Scheduler scheduler = schedulerProvider.get();
      // The expected size 2 is only a sizing hint, and defaultBindings may hold any number of
      // elements. ImmutableSet keeps insertion order and drops a later element equal to an earlier
      // one, so a preferences registration equal to one already in defaultBindings appears once.
      ImmutableSet.Builder interceptorBuilder = ImmutableSet.builderWithExpectedSize(2);
      interceptorBuilder.addAll(this.appDependencies.core.defaultBindings);
      Preferences preferences = this.appDependencies.preferencesProvider.get();
      Qualifier primaryQualifier = Defaults.primaryQualifier;
      Objects.requireNonNull(primaryQualifier, "Cannot return null from a non-@Nullable @Provides method");
      // The preferences registration uses primaryQualifier, which is null-checked just before. The
      // subscriptions below use secondaryQualifier instead.
      interceptorBuilder.add(new ListenerRegistration<>(preferences, primaryQualifier));
      ImmutableSet interceptorSet = interceptorBuilder.build();
      Interceptors interceptors = new Interceptors(interceptorSet);
      AppCore core = new AppCore(tracker, storage, dispatcher, formatter, database, environment, scheduler, interceptors);
      Context context = this.appDependencies.appContext.get();
      // timeSource and locator are read as ModuleBase fields and cast, so a non-null value of
      // another type throws ClassCastException here. Only locator then goes through
      // requireNonNull.
      ModuleBase baseModule = threadingModule;
      TimeSource timeSource = (TimeSource) baseModule.timeSource;
      Locator locator = (Locator) baseModule.locator;
      Objects.requireNonNull(locator, "Cannot return null from a non-@Nullable @Provides method");
      // Worker and handler are each registered under secondaryQualifier. The worker registration
      // goes through a singleton set, which addAll copies into the builder before the handler is
      // added.
      ImmutableSet.Builder subscriptionBuilder = ImmutableSet.builderWithExpectedSize(2);
      ThreadingModule moduleInstance = threadingModule;
      Worker worker = workerProvider.get();
      Objects.requireNonNull(moduleInstance);
      Qualifier secondaryQualifier = Defaults.secondaryQualifier;
      Set workerBindings = Collections.singleton(new ListenerRegistration<>(worker, secondaryQualifier));
      Objects.requireNonNull(workerBindings, "Cannot return null from a non-@Nullable @Provides method");
      subscriptionBuilder.addAll(workerBindings);
      Handler handler = handlerProvider.get();
      subscriptionBuilder.add(new ListenerRegistration<>(handler, secondaryQualifier));
      ImmutableSet subscriptionSet = subscriptionBuilder.build();
      Subscriptions subscriptions = new Subscriptions(subscriptionSet);
      // Schedule and codec come from wrapped providers shared with the notification path and the
      // codec stream binding. The network comes straight from appDependencies.
      Schedule schedule = scheduleProvider.get();
      Network network = this.appDependencies.networkProvider.get();
      Codec codec = codecProvider.get();
      Storage rootStorage = this.storageModule.storage;
      Objects.requireNonNull(rootStorage, "Cannot return null from a non-@Nullable @Provides method");
      // The tracing provider from appModule is read only here, so Root is the only consumer of
      // tracing in this component.
      Tracing tracing = this.appModule.tracingProvider.get();
      return new Root(core, context, timeSource, locator, subscriptions, schedule, network, codec, rootStorage, tracing);
   }

   /**
    * Builds a new Snapshot from eleven values. Java evaluates arguments left to right, so the gets
    * run in the listed order, state first and messenger last. The inputs match those given to the
    * notification factory in the constructor, with the task queue read straight from
    * appDependencies.
    */
   @Override
   public final Snapshot createSnapshot() {
      return new Snapshot(stateProvider.get(), loaderProvider.get(), routerProvider.get(), gatewayProvider.get(), formatterProvider.get(), scheduleProvider.get(), appDependencies.taskQueueProvider.get(), permissionProvider.get(), scopeProvider.get(), metricsProvider.get(), messengerProvider.get());
   }

   /**
    * Returns the dispatcher through the same wrapped provider that the throttle factory was built
    * with, so callers and the throttle path go through one DoubleCheck object.
    */
   @Override
   public final Dispatcher getDispatcher() {
      return dispatcherProvider.get();
   }

   /**
    * Returns the gateway through the wrapper shared by the codec, backoff, session and
    * notification factories.
    */
   @Override
   public final Gateway getGateway() {
      return gatewayProvider.get();
   }

   /**
    * Returns the state through the wrapper that the session and notification factories and
    * createSnapshot also read.
    */
   @Override
   public final State getState() {
      return stateProvider.get();
   }

   /**
    * Returns the router, which is derived from the event set and also feeds the worker.
    */
   @Override
   public final Router getRouter() {
      return routerProvider.get();
   }

   /**
    * Returns the scope, which is derived from the stream set and also feeds the timeout, session
    * and notification factories.
    */
   @Override
   public final Scope getScope() {
      return scopeProvider.get();
   }

   /**
    * Returns the timeout, whose inputs run back through the retry policy and throttle chain to the
    * dispatcher and the entry set.
    */
   @Override
   public final Timeout getTimeout() {
      return timeoutProvider.get();
   }

   /**
    * Returns the metrics, derived from the jitter set built on the backoff provider.
    */
   @Override
   public final Metrics getMetrics() {
      return metricsProvider.get();
   }

   /**
    * Returns the session through its wrapper; the session factory holds the seventeen inputs wired
    * in the constructor.
    */
   @Override
   public final Session getSession() {
      return sessionProvider.get();
   }

   /**
    * Returns the notification through its wrapper; its eleven inputs are the same providers
    * createSnapshot reads.
    */
   @Override
   public final Notification getNotification() {
      return notificationProvider.get();
   }
}
