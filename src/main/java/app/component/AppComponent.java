/*
 * Assembles a dependency graph by hand: the constructor takes providers exposed by AppModule,
 * ParentModule and DataModule, plus a LifecycleHandle and a SchedulerHolder. It builds one factory
 * per binding and stores each as a public final Provider field. Most factories are wrapped in
 * DoubleCheck, while some are stored bare and passed on as they are. Contributions of one kind are
 * merged by SetFactory instances into sets that feed single consumers such as the Tracker, Sensor,
 * Filter, Validator, Reporter and Transformer bindings. The EventLog binding closes a cycle
 * through an empty DelegateFactory that is filled near the end of the constructor.
 */
package app.component;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Every field is final and set once in the constructor. A second AppComponent built from the same
 * modules gets new DoubleCheck objects and its own LifecycleTracker, while the module INSTANCE
 * objects and module-supplied providers are reused as they are.
 */
public final class AppComponent extends ComponentBase {
  /**
   * Created fresh in the constructor rather than taken from a module; the same instance goes to
   * the logger, parser and importer factories, so those three bindings share it.
   */
  public final LifecycleTracker cacheStore;

  /**
   * Holds the AppModule argument; the constructor reads its executor, scheduled executor, device,
   * time, platform, version, host, environment, module info, error reporter, config repository and
   * event-log config providers.
   */
  public final AppModule rootComponent;

  /**
   * Source of both context providers, most multibinding contributions (interceptor, event,
   * handler, job, report, compressor, decoder, printer, importer, transform, channel,
   * load-listener and retry) and several config providers.
   */
  public final ParentModule parentModule;

  /**
   * Stored for the component; the constructor itself uses the handler parameter directly for the
   * view, pipeline and file-store factories.
   */
  public final LifecycleHandle lifecycleHandle;

  /**
   * The constructor also passes the parameter directly to the client JSON, session store, request
   * JSON, job, state and engine-holder factories.
   */
  public final SchedulerHolder schedulerHolder;

  public final Provider<Session> sessionProvider;

  /**
   * Stored bare, so every later use receives this same MediaSourceFactory instance, including the
   * HTTP client, config, bridge, cookie, adapter, repository, resolver, scheduler, compressor,
   * loader, controller, throttle, engine, monitor and timer factories.
   */
  public final Provider<MediaSource> mediaSourceProvider;

  public final Provider<JSONObject> clientProvider;

  public final Provider<HttpClient> httpClientProvider;

  /**
   * Not wrapped; it depends on the wrapped HTTP client and is itself taken by the request JSON,
   * pipeline-state, sink and EventLog factories.
   */
  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<JSONObject> requestFactoryProvider;

  public final Provider<Config> configProvider;

  public final Provider<ContextHolder> contextHolderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Network> networkProvider;

  public final Provider<Set<ListenerRegistration<Interceptor>>> interceptorSetProvider;

  /**
   * Raw Provider, so its element type is not checked here; the logger and parser factories each
   * take it together with cacheStore.
   */
  public final Provider bridgeProvider;

  public final Provider<ListenerRegistration<Interceptor>> loggerProvider;

  /**
   * SetFactory merging the logger registration with two parent-module interceptor sets and this
   * component's own interceptor set; the tracker binding consumes it.
   */
  public final Provider<Set<ListenerRegistration<Interceptor>>> interceptorSetHolder;

  public final Provider<Tracker> trackerProvider;

  /**
   * Built from the dispatcher module's INSTANCE and paired with the app executor in the listener,
   * fetcher, poller, downloader, decoder, importer-binding and channel factories; the controller
   * also takes it.
   */
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ListenerRegistration<EventListener>> listenerProvider;

  public final Provider<Token> tokenProvider;

  public final Provider<Auth> authProvider;

  public final Provider<Cookie> cookieProvider;

  public final Provider<View> viewProvider;

  public final Provider<Adapter> adapterProvider;

  public final Provider<ListenerRegistration<EventListener>> eventProvider;

  public final Provider<Set<ListenerRegistration<EventListener>>> eventSetProvider;

  public final Provider<Sensor> sensorProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Resolver> resolverProvider;

  public final Provider<ListenerRegistration<RequestHandler>> accessorProvider;

  public final Provider<ListenerRegistration<RequestHandler>> fetcherProvider;

  public final Provider<ListenerRegistration<RequestHandler>> uploaderProvider;

  public final Provider<Set<ListenerRegistration<RequestHandler>>> handlerSetProvider;

  public final Provider<Filter> filterProvider;

  public final Provider<Set<ListenerRegistration<Job>>> mapperProvider;

  public final Provider<ListenerRegistration<Job>> observerProvider;

  public final Provider<ListenerRegistration<Job>> pollerProvider;

  public final Provider<ListenerRegistration<Report>> downloaderProvider;

  /**
   * Provides a TaskExecutor from the task-executor module's INSTANCE, not the java.util.concurrent
   * Executor read from rootComponent; the service registration and the EventLog factory take it.
   */
  public final Provider<TaskExecutor> executorProvider;

  public final Provider<ListenerRegistration<Report>> serviceProvider;

  public final Provider<Set<ListenerRegistration<Report>>> reporterSetProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<ListenerRegistration<Job>> batcherProvider;

  public final Provider<ListenerRegistration<Job>> syncProvider;

  public final Provider<Pipeline> pipelineProvider;

  public final Provider<PipelineState> pipelineHolder;

  public final Provider<ListenerRegistration<Job>> jobProvider;

  public final Provider<Set<ListenerRegistration<Job>>> jobSetProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<Compressor> compressorProvider;

  public final Provider<ListenerRegistration<Compressor>> compressorHolder;

  public final Provider<Set<ListenerRegistration<Compressor>>> compressorSetProvider;

  public final Provider<Encoder> encoderProvider;

  public final Provider<ListenerRegistration<Decoder>> decoderProvider;

  public final Provider<Set<ListenerRegistration<Decoder>>> decoderSetProvider;

  public final Provider<DecoderHost> decoderHolder;

  public final Provider<ListenerRegistration<Printer>> parserProvider;

  public final Provider<ListenerRegistration<Printer>> printerProvider;

  public final Provider<Set<ListenerRegistration<Printer>>> printerSetProvider;

  public final Provider<Reporter> reporterProvider;

  public final Provider<Exporter> exporterProvider;

  public final Provider<ListenerRegistration<e4.Importer>> importerProvider;

  public final Provider<ListenerRegistration<e4.Importer>> importerHolder;

  public final Provider<Set<ListenerRegistration<e4.Importer>>> importerSetProvider;

  public final Provider<Transformer> transformerProvider;

  public final Provider<Set<ListenerRegistration<y3.TransformStage.Listener>>> transformerSetProvider;

  public final Provider<TransformerHolder> transformerHolder;

  public final Provider<ListenerRegistration<Route>> routerProvider;

  public final Provider<Set<ListenerRegistration<Route>>> routerSetProvider;

  public final Provider<Router> routerHolder;

  public final Provider<ListenerRegistration<Channel>> channelProvider;

  public final Provider<ListenerRegistration<Channel>> channelHolder;

  public final Provider<Set<ListenerRegistration<Channel>>> channelSetProvider;

  public final Provider<Broadcast> broadcastProvider;

  public final Provider<ListenerRegistration<Notifier>> notifierProvider;

  public final Provider<Set<ListenerRegistration<Notifier>>> notifierSetProvider;

  public final Provider<Dispatch> dispatchProvider;

  public final Provider<String> urlProvider;

  public final Provider<Loader> loaderProvider;

  public final Provider<Set<ListenerRegistration<LoadListener>>> loaderSetProvider;

  public final Provider<Lookup> lookupProvider;

  public final Provider<Controller> controllerProvider;

  public final Provider<State> stateProvider;

  public final Provider<StateHolder> stateHolder;

  public final Provider<Set<ListenerRegistration<RetryPolicy>>> retrySetProvider;

  public final Provider<Set<ListenerRegistration<RetryPolicy>>> retryProvider;

  public final Provider<Throttle> throttleProvider;

  public final Provider<Engine> engineProvider;

  public final Provider<EngineHolder> engineHolder;

  /**
   * A second Config binding, separate from configProvider: a ChannelFactory builds it from the
   * config repository and configDefaults, and the cache factory is its only consumer.
   */
  public final Provider<Config> clientHolder;

  public final Provider<Cache> cacheProvider;

  public final Provider<Buffer> bufferProvider;

  public final Provider<BufferHolder> bufferHolder;

  public final Provider<BufferSource> bufferFactory;

  public final Provider<Codec> codecProvider;

  public final Provider<Sink> sinkProvider;

  public final Provider<EventLog> lazyHolder;

  public final Provider<Settings> settingsProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<KeyValueStore> storageProvider;

  public final Provider<Status> statusProvider;

  public final Provider<Database> databaseProvider;

  public final Provider<FileStore> fileStoreProvider;

  public final Provider<Monitor> monitorProvider;

  /**
   * Provides a Throttle separate from throttleProvider; it comes from a TimerFactory over the
   * application context and media source, and only the Timer binding takes it.
   */
  public final Provider<Throttle> timerHolder;

  public final Provider<Timer> timerProvider;

  /**
   * Provides a DispatchCoordinator rather than a Dispatcher; its factory takes the same filter,
   * sensor, monitor-config, transformer and route-config inputs as the monitor binding, with
   * decoderHolder in place of media source and auth.
   */
  public final Provider<DispatchCoordinator> dispatcherFactory;

  @Override
  public final Tracker getSessionManager() {
    throw null;
  }

  /**
   * Reads the EventLog through lazyHolder. That holder is only bound by the
   * DelegateFactory.setDelegate call near the end of the constructor, so this getter relies on
   * construction having finished.
   */
  @Override
  public final EventLog getEventLog() {
    return lazyHolder.get();
  }

  @Override
  public final StorageService getStorage() {
    throw null;
  }

  @Override
  public final NetworkClient getNetworkClient() {
    throw null;
  }

  /**
   * Builds every binding in one pass, in dependency order. The fields are final, and the language
   * forbids reading a final field through this before it is assigned, so a factory can only
   * receive bindings created on earlier lines. Moving a statement above one it depends on will not
   * compile. The one cycle, around EventLog, is broken with a DelegateFactory.
   */
  public AppComponent(AppModule appModule,
                      ParentModule parentModule,
                      DataModule dataModule,
                      LifecycleHandle handler,
                      SchedulerHolder schedulerHolder) {
    this.rootComponent = appModule;
    this.parentModule = parentModule;
    this.cacheStore = new LifecycleTracker();
    this.lifecycleHandle = handler;
    this.schedulerHolder = schedulerHolder;
    Provider<SessionData> sessionData = appModule.sessionDataProvider;
    // SessionFactory is used twice: here with session data and a trailing 0 for the Session
    // binding, and later with the route set and a trailing 1 for the Router binding.
    SessionFactory sessionFactory = new SessionFactory(sessionData, 0);
    // The same pattern repeats for most bindings. A factory is wrapped in DoubleCheck unless it
    // already is a DoubleCheck, so it is never wrapped twice. Bindings assigned without this check,
    // such as mediaSourceProvider or tokenProvider, get no DoubleCheck wrapper.
    this.sessionProvider = (Provider<Session>) sessionFactory instanceof DoubleCheck ? sessionFactory : new DoubleCheck<Session>(sessionFactory);
    this.mediaSourceProvider = new MediaSourceFactory(dataModule);
    this.clientProvider = new ClientJsonFactory(schedulerHolder);
    // Takes the bare media source and client JSON providers; the session store receives the
    // wrapper held in httpClientProvider, not this inner factory.
    HttpClientFactory httpClientFactory = new HttpClientFactory(this.mediaSourceProvider, this.clientProvider, 0);
    this.httpClientProvider = (Provider<HttpClient>) httpClientFactory instanceof DoubleCheck ? httpClientFactory : new DoubleCheck<HttpClient>(httpClientFactory);
    this.sessionStoreProvider = new SessionStoreFactory(schedulerHolder, this.httpClientProvider);
    // RequestJsonFactory appears twice: here with schedulerHolder, the session store and a
    // trailing 1, stored as a JSONObject provider; later with the dispatcher and executor, stored
    // as an EventListener registration.
    RequestJsonFactory requestJsonFactory = new RequestJsonFactory(schedulerHolder, this.sessionStoreProvider, 1);
    this.requestFactoryProvider = (Provider<JSONObject>) requestJsonFactory instanceof DoubleCheck ? requestJsonFactory : new DoubleCheck<JSONObject>(requestJsonFactory);
    Provider<ConfigRepository> configRepository = appModule.configRepositoryProvider;
    // Kept in a local because the same defaults object is passed again to the clientHolder Config
    // binding near the end.
    ConfigDefaults configDefaults = a5.ConfigModule.INSTANCE;
    // Config depends on the media source, the config repository, the wrapped request JSON and the
    // defaults, so all four must exist before this line.
    ConfigFactory configFactory = new ConfigFactory(mediaSourceProvider, configRepository, requestFactoryProvider, configDefaults, 0);
    this.configProvider = (Provider<Config>) configFactory instanceof DoubleCheck ? configFactory : new DoubleCheck<Config>(configFactory);
    // parentModule has two context providers: contextProvider, used here and by the adapter,
    // repository, resolver, database, file store and EventLog; and applicationContextProvider,
    // used by the bridge, throttle, engine, cache and timer.
    Provider<Context> context = parentModule.contextProvider;
    ContextHolderFactory contextHolderFactory = new ContextHolderFactory(context, this.configProvider, 0);
    this.contextHolderProvider = (Provider<ContextHolder>) contextHolderFactory instanceof DoubleCheck ? contextHolderFactory : new DoubleCheck<ContextHolder>(contextHolderFactory);
    // The clock comes from a shared module instance and is passed as a raw Provider.
    ClockFactory clockFactory = e4.ClockModule.INSTANCE;
    // Analytics reads the wrapped config and session providers, so both are built above it.
    AnalyticsFactory analyticsFactory = new AnalyticsFactory(this.configProvider, this.sessionProvider, (Provider) clockFactory);
    this.analyticsProvider = (Provider<Analytics>) analyticsFactory instanceof DoubleCheck ? analyticsFactory : new DoubleCheck<Analytics>(analyticsFactory);
    Provider<Executor> executor = appModule.executorProvider;
    Provider<a5.ErrorReporter> errorReporter = appModule.errorReporterProvider;
    // Network pulls five inputs, two straight from AppModule; the interceptor-set, mapper, retry
    // and engine factories later take it.
    NetworkFactory networkFactory = new NetworkFactory(this.sessionProvider, this.contextHolderProvider, executor,
        this.analyticsProvider, errorReporter);
    this.networkProvider = (Provider<Network>) networkFactory instanceof DoubleCheck ? networkFactory : new DoubleCheck<Network>(networkFactory);
    // executorFactory is the one shared ExecutorModule instance. It is handed to many factories
    // below, sometimes cast to raw Provider and sometimes passed as is.
    ExecutorFactory executorFactory = ExecutorModule.INSTANCE;
    // InterceptorSetFactory is reused at the end, with other arguments and a trailing 1, for the
    // Timer binding. Here, with a trailing 0, its result is a whole set of interceptor
    // registrations, so it goes into the set list, not the single list.
    InterceptorSetFactory interceptorSetFactory = new InterceptorSetFactory(this.networkProvider, executorFactory, this.requestFactoryProvider, 0);
    this.interceptorSetProvider = (Provider<Set<ListenerRegistration<Interceptor>>>) interceptorSetFactory instanceof DoubleCheck ? interceptorSetFactory : new DoubleCheck<Set<ListenerRegistration<Interceptor>>>(interceptorSetFactory);
    Provider<Context> appContext = parentModule.applicationContextProvider;
    Provider<d.BridgeConfig> bridgeConfig = appModule.bridgeConfigProvider;
    BridgeFactory bridgeFactory = new BridgeFactory(appContext, this.mediaSourceProvider, bridgeConfig);
    this.bridgeProvider = (Provider) bridgeFactory instanceof DoubleCheck ? bridgeFactory : new DoubleCheck(bridgeFactory);
    LoggerFactory loggerFactory = new LoggerFactory(this.cacheStore, this.bridgeProvider, 0);
    this.loggerProvider = (Provider<ListenerRegistration<Interceptor>>) loggerFactory instanceof DoubleCheck ? loggerFactory : new DoubleCheck<ListenerRegistration<Interceptor>>(loggerFactory);
    // SetFactory takes two lists: single registrations and whole sets. Here there is 1 single (the
    // logger) and 3 sets (two from parentModule plus the local interceptor set). The capacities 1
    // and 3 match those counts but only size the lists; ArrayList grows if more are added.
    ArrayList<Provider<ListenerRegistration<Interceptor>>> singleProviders = new ArrayList<Provider<ListenerRegistration<Interceptor>>>(1);
    ArrayList<Provider<Set<ListenerRegistration<Interceptor>>>> setProviders = new ArrayList<Provider<Set<ListenerRegistration<Interceptor>>>>(3);
    setProviders.add(this.parentModule.interceptorSetProvider);
    setProviders.add(this.parentModule.extraInterceptorSetProvider);
    setProviders.add(this.interceptorSetProvider);
    singleProviders.add(this.loggerProvider);
    this.interceptorSetHolder = new SetFactory<ListenerRegistration<Interceptor>>(singleProviders, setProviders);
    TrackerFactory trackerFactory = new TrackerFactory(this.interceptorSetHolder, 0);
    this.trackerProvider = (Provider<Tracker>) trackerFactory instanceof DoubleCheck ? trackerFactory : new DoubleCheck<Tracker>(trackerFactory);
    // Kept raw, so storing it in Provider<Dispatcher> is unchecked; the DoubleCheck test is the
    // same as for the typed bindings.
    Provider dispatcherSource = DispatcherModule.INSTANCE;
    this.dispatcherProvider = dispatcherSource instanceof DoubleCheck ? dispatcherSource : new DoubleCheck<Dispatcher>(dispatcherSource);
    // Same provider as the executor local above, since rootComponent holds appModule and both
    // names read one AppModule field.
    Provider<Executor> listenerExecutor = this.rootComponent.executorProvider;
    // This two-argument RequestJsonFactory yields an EventListener registration, which lands in
    // the single list of the event set below.
    RequestJsonFactory listenerFactory = new RequestJsonFactory(this.dispatcherProvider, listenerExecutor);
    this.listenerProvider = (Provider<ListenerRegistration<EventListener>>) listenerFactory instanceof DoubleCheck ? listenerFactory : new DoubleCheck<ListenerRegistration<EventListener>>(listenerFactory);
    // tokenProvider and authProvider come straight from dataModule, without the DoubleCheck
    // wrapper. Several later factories take them: cookie, adapter, repository, resolver,
    // controller, loader and monitor.
    this.tokenProvider = new TokenFactory(dataModule);
    this.authProvider = new AuthFactory(dataModule);
    Provider<DeviceInfo> deviceInfo = this.rootComponent.deviceInfoProvider;
    Provider<TimeSource> timeSource = this.rootComponent.timeSourceProvider;
    // The cookie binding is the first to take the bare auth provider, and it becomes one of the
    // adapter's inputs.
    CookieFactory cookieFactory = new CookieFactory(deviceInfo, timeSource, mediaSourceProvider, this.authProvider);
    this.cookieProvider = (Provider<Cookie>) cookieFactory instanceof DoubleCheck ? cookieFactory : new DoubleCheck<Cookie>(cookieFactory);
    // ViewFactory gets the handler parameter and a trailing 2, and is stored bare.
    this.viewProvider = new ViewFactory(handler, 2);
    Provider<Context> adapterContext = parentModule.contextProvider;
    Provider<Executor> adapterExecutor = this.rootComponent.executorProvider;
    Provider<ScheduledExecutorService> scheduledExecutor = this.rootComponent.scheduledExecutorProvider;
    Provider<AdapterConfig> adapterConfig = this.parentModule.adapterConfigProvider;
    Provider<PlatformInfo> platformInfo = this.rootComponent.platformInfoProvider;
    Provider<FeatureSet> featureSet = this.parentModule.featureSetProvider;
    Provider<VersionInfo> versionInfo = this.rootComponent.versionInfoProvider;
    // The adapter has twelve inputs, with executorFactory cast to raw Provider. The event,
    // uploader, sync, printer and channel registrations are each built on the wrapped adapter.
    AdapterFactory adapterFactory = new AdapterFactory(adapterContext, (Provider) executorFactory, adapterExecutor, scheduledExecutor,
                     this.tokenProvider, mediaSourceProvider, adapterConfig, this.cookieProvider,
                     this.viewProvider, platformInfo, featureSet, versionInfo);
    this.adapterProvider = (Provider<Adapter>) adapterFactory instanceof DoubleCheck ? adapterFactory : new DoubleCheck<Adapter>(adapterFactory);
    this.eventProvider = new EventBindingFactory(adapterProvider, (Provider) executorFactory);
    // Three single registrations (parent binding, listener, event) and two parent sets, matching
    // capacities 3 and 2; the merged set feeds only the sensor.
    ArrayList<Provider<ListenerRegistration<EventListener>>> singleProviders2 = new ArrayList<Provider<ListenerRegistration<EventListener>>>(3);
    ArrayList<Provider<Set<ListenerRegistration<EventListener>>>> setProviders2 = new ArrayList<Provider<Set<ListenerRegistration<EventListener>>>>(2);
    singleProviders2.add(this.parentModule.eventBindingProvider);
    setProviders2.add(this.parentModule.eventSetProvider);
    setProviders2.add(this.parentModule.extraEventSetProvider);
    singleProviders2.add(this.listenerProvider);
    singleProviders2.add(this.eventProvider);
    this.eventSetProvider = new SetFactory<ListenerRegistration<EventListener>>(singleProviders2, setProviders2);
    // The sensor built from the event set is consumed by the exporter, monitor and dispatch
    // coordinator bindings.
    SensorFactory sensorFactory = new SensorFactory(this.eventSetProvider, 1);
    this.sensorProvider = (Provider<Sensor>) sensorFactory instanceof DoubleCheck ? sensorFactory : new DoubleCheck<Sensor>(sensorFactory);
    // Repository and resolver share the context, host info, token, media source and device info
    // inputs; the resolver also takes module info and an identifier. The accessor, observer, route
    // and notifier factories each take this pair, with executorFactory between them.
    RepositoryFactory repositoryFactory = new RepositoryFactory(this.parentModule.contextProvider, this.rootComponent.hostInfoProvider, this.rootComponent.environmentInfoProvider,
        this.tokenProvider, mediaSourceProvider, this.rootComponent.deviceInfoProvider);
    this.repositoryProvider = (Provider<Repository>) repositoryFactory instanceof DoubleCheck ? repositoryFactory :
        new DoubleCheck<Repository>(repositoryFactory);
    ResolverFactory resolverFactory = new ResolverFactory(this.parentModule.contextProvider, this.rootComponent.hostInfoProvider,
        this.tokenProvider, mediaSourceProvider, this.rootComponent.deviceInfoProvider,
        this.rootComponent.moduleInfoProvider, this.parentModule.identifierProvider, 0);
    this.resolverProvider = (Provider<Resolver>) resolverFactory instanceof DoubleCheck ? resolverFactory : new DoubleCheck<Resolver>(resolverFactory);
    AccessorFactory accessorFactory = new AccessorFactory(this.repositoryProvider, executorFactory, this.resolverProvider, 0);
    this.accessorProvider = (Provider<ListenerRegistration<RequestHandler>>) accessorFactory instanceof DoubleCheck ? accessorFactory : new DoubleCheck<ListenerRegistration<RequestHandler>>(accessorFactory);
    FetcherFactory fetcherFactory = new FetcherFactory(this.dispatcherProvider, this.rootComponent.executorProvider, 0);
    this.fetcherProvider = (Provider<ListenerRegistration<RequestHandler>>) fetcherFactory instanceof DoubleCheck ? fetcherFactory : new DoubleCheck<ListenerRegistration<RequestHandler>>(fetcherFactory);
    this.uploaderProvider = new UploaderFactory(adapterProvider, (Provider) executorFactory);
    // Five single registrations and two parent sets, matching capacities 5 and 2; the resulting
    // handler set is the filter's only input.
    ArrayList<Provider<ListenerRegistration<RequestHandler>>> singleProviders3 = new ArrayList<Provider<ListenerRegistration<RequestHandler>>>(5);
    ArrayList<Provider<Set<ListenerRegistration<RequestHandler>>>> setProviders3 = new ArrayList<Provider<Set<ListenerRegistration<RequestHandler>>>>(2);
    singleProviders3.add(this.parentModule.handlerBindingProvider);
    singleProviders3.add(this.parentModule.extraHandlerBindingProvider);
    setProviders3.add(this.parentModule.handlerSetProvider);
    setProviders3.add(this.parentModule.extraHandlerSetProvider);
    singleProviders3.add(this.accessorProvider);
    singleProviders3.add(this.fetcherProvider);
    singleProviders3.add(this.uploaderProvider);
    this.handlerSetProvider = new SetFactory<ListenerRegistration<RequestHandler>>(singleProviders3, setProviders3);
    FilterFactory filterFactory = new FilterFactory(this.handlerSetProvider, 0);
    // The filter is later shared by the engine, the monitor and the dispatch coordinator.
    this.filterProvider = (Provider<Filter>) filterFactory instanceof DoubleCheck ? filterFactory : new DoubleCheck<Filter>(filterFactory);
    // MapperFactory yields a whole set, so it goes into the job set list rather than the single
    // list.
    MapperFactory mapperFactory = new MapperFactory(this.networkProvider, (Provider) executorFactory, this.requestFactoryProvider);
    this.mapperProvider = (Provider<Set<ListenerRegistration<Job>>>) mapperFactory instanceof DoubleCheck ? mapperFactory : new DoubleCheck<Set<ListenerRegistration<Job>>>(mapperFactory);
    ObserverFactory observerFactory = new ObserverFactory(this.repositoryProvider, (Provider) executorFactory, this.resolverProvider);
    this.observerProvider = (Provider<ListenerRegistration<Job>>) observerFactory instanceof DoubleCheck ? observerFactory : new DoubleCheck<ListenerRegistration<Job>>(observerFactory);
    PollerFactory pollerFactory = new PollerFactory(this.dispatcherProvider, this.rootComponent.executorProvider, 0);
    this.pollerProvider = (Provider<ListenerRegistration<Job>>) pollerFactory instanceof DoubleCheck ? pollerFactory : new DoubleCheck<ListenerRegistration<Job>>(pollerFactory);
    DownloaderFactory downloaderFactory = new DownloaderFactory(this.dispatcherProvider, this.rootComponent.executorProvider);
    this.downloaderProvider = (Provider<ListenerRegistration<Report>>) downloaderFactory instanceof DoubleCheck ? downloaderFactory : new DoubleCheck<ListenerRegistration<Report>>(downloaderFactory);
    Provider taskExecutorSource = r6.TaskExecutorModule.INSTANCE;
    this.executorProvider = taskExecutorSource instanceof DoubleCheck ? taskExecutorSource : new DoubleCheck<TaskExecutor>(taskExecutorSource);
    this.serviceProvider = new ServiceFactory(this.executorProvider, executorFactory);
    // Two single registrations (downloader, service) and one parent set, merged for the scheduler.
    ArrayList<Provider<ListenerRegistration<Report>>> singleProviders4 = new ArrayList<Provider<ListenerRegistration<Report>>>(2);
    ArrayList<Provider<Set<ListenerRegistration<Report>>>> setProviders4 = new ArrayList<Provider<Set<ListenerRegistration<Report>>>>(1);
    setProviders4.add(this.parentModule.reportSetProvider);
    singleProviders4.add(this.downloaderProvider);
    singleProviders4.add(this.serviceProvider);
    this.reporterSetProvider = new SetFactory<ListenerRegistration<Report>>(singleProviders4, setProviders4);
    SchedulerFactory schedulerFactory = new SchedulerFactory(this.reporterSetProvider, mediaSourceProvider, 1);
    // The Scheduler is used only to build the batcher registration.
    this.schedulerProvider = (Provider<Scheduler>) schedulerFactory instanceof DoubleCheck ? schedulerFactory : new DoubleCheck<Scheduler>(schedulerFactory);
    this.batcherProvider = new BatcherFactory(this.schedulerProvider, (Provider) executorFactory);
    this.syncProvider = new SyncFactory(adapterProvider, executorFactory, 0);
    // PipelineFactory takes the handler parameter and is stored bare; pipeline state, engine,
    // buffer source, sink, the five EventLog-dependent bindings and EventLog itself all take it.
    this.pipelineProvider = new PipelineFactory(handler);
    // PollerFactory reused with a trailing 1 and other inputs to give PipelineState; with a
    // trailing 0 above, the same class gave the poller registration.
    PollerFactory pipelineStateFactory = new PollerFactory(this.pipelineProvider, this.sessionStoreProvider, 1);
    this.pipelineHolder = (Provider<PipelineState>) pipelineStateFactory instanceof DoubleCheck ? pipelineStateFactory : new DoubleCheck<PipelineState>(pipelineStateFactory);
    // The job registration depends on pipeline state, so the pipeline and pipeline state must
    // precede it.
    this.jobProvider = new JobFactory(schedulerHolder, this.pipelineHolder, 1);

    // Seven single registrations and three sets, matching capacities 7 and 3; the merged job set
    // is the validator's sole input, and the validator in turn feeds the engine.
    ArrayList<Provider<ListenerRegistration<Job>>> jobBindings = new ArrayList<Provider<ListenerRegistration<Job>>>(7);
    ArrayList<Provider<Set<ListenerRegistration<Job>>>> jobSets = new ArrayList<Provider<Set<ListenerRegistration<Job>>>>(3);
    jobBindings.add(this.parentModule.jobBindingProvider);
    jobBindings.add(this.parentModule.extraJobBindingProvider);
    jobSets.add(this.parentModule.jobSetProvider);
    jobSets.add(this.parentModule.extraJobSetProvider);
    jobSets.add(this.mapperProvider);
    jobBindings.add(this.observerProvider);
    jobBindings.add(this.pollerProvider);
    jobBindings.add(this.batcherProvider);
    jobBindings.add(this.syncProvider);
    jobBindings.add(this.jobProvider);
    this.jobSetProvider = new SetFactory<ListenerRegistration<Job>>(jobBindings, jobSets);
    ValidatorFactory validatorFactory = new ValidatorFactory(this.jobSetProvider, 0);
    this.validatorProvider = (Provider<Validator>) validatorFactory instanceof DoubleCheck ? validatorFactory : new DoubleCheck<Validator>(validatorFactory);
    // FetcherFactory, used with a trailing 0 for the fetcher registration, is reused with a
    // trailing 1 over media source and time source to give the Compressor; with a trailing 2 it
    // later gives Status.
    FetcherFactory compressorFactory = new FetcherFactory(mediaSourceProvider, this.rootComponent.timeSourceProvider, 1);
    this.compressorProvider = (Provider<Compressor>) compressorFactory instanceof DoubleCheck ? compressorFactory : new DoubleCheck<Compressor>(compressorFactory);
    this.compressorHolder = new CompressorBindingFactory(this.compressorProvider, executorFactory, 0);
    // One single and one parent set; the merged compressor set is the encoder's input.
    ArrayList<Provider<ListenerRegistration<Compressor>>> compressorBindings = new ArrayList<Provider<ListenerRegistration<Compressor>>>(1);
    ArrayList<Provider<Set<ListenerRegistration<Compressor>>>> compressorSets = new ArrayList<Provider<Set<ListenerRegistration<Compressor>>>>(1);
    compressorSets.add(this.parentModule.compressorSetProvider);
    compressorBindings.add(this.compressorHolder);
    this.compressorSetProvider = new SetFactory<ListenerRegistration<Compressor>>(compressorBindings, compressorSets);
    EncoderFactory encoderFactory = new EncoderFactory(this.compressorSetProvider, 0);
    this.encoderProvider = (Provider<Encoder>) encoderFactory instanceof DoubleCheck ? encoderFactory : new DoubleCheck<Encoder>(encoderFactory);
    // The decoder registration uses the same dispatcher-plus-executor pair as the fetcher, poller
    // and downloader registrations.
    DecoderFactory decoderFactory = new DecoderFactory(this.dispatcherProvider, this.rootComponent.executorProvider, 0);
    this.decoderProvider = (Provider<ListenerRegistration<Decoder>>) decoderFactory instanceof DoubleCheck ? decoderFactory : new DoubleCheck<ListenerRegistration<Decoder>>(decoderFactory);
    ArrayList<Provider<ListenerRegistration<Decoder>>> decoderBindings = new ArrayList<Provider<ListenerRegistration<Decoder>>>(1);
    ArrayList<Provider<Set<ListenerRegistration<Decoder>>>> decoderSets = new ArrayList<Provider<Set<ListenerRegistration<Decoder>>>>(1);
    decoderSets.add(this.parentModule.decoderSetProvider);
    decoderBindings.add(this.decoderProvider);
    this.decoderSetProvider = new SetFactory<ListenerRegistration<Decoder>>(decoderBindings, decoderSets);
    DecoderHostFactory decoderHostFactory = new DecoderHostFactory(this.decoderSetProvider, 1);
    // DecoderHost is taken by the engine and the dispatch coordinator.
    this.decoderHolder = (Provider<DecoderHost>) decoderHostFactory instanceof DoubleCheck ? decoderHostFactory : new DoubleCheck<DecoderHost>(decoderHostFactory);
    // ParserFactory takes the same cacheStore and bridge as the logger factory, but its
    // registration joins the printer set rather than the interceptor set.
    ParserFactory parserFactory = new ParserFactory(this.cacheStore, this.bridgeProvider, 0);
    this.parserProvider = (Provider<ListenerRegistration<Printer>>) parserFactory instanceof DoubleCheck ? parserFactory : new DoubleCheck<ListenerRegistration<Printer>>(parserFactory);
    this.printerProvider = new PrinterFactory(this.adapterProvider, (Provider) executorFactory);
    // Six single registrations (four from parentModule, then parser and printer) and three parent
    // sets; the merged set feeds the reporter, which the controller takes.
    ArrayList<Provider<ListenerRegistration<Printer>>> printerBindings = new ArrayList<Provider<ListenerRegistration<Printer>>>(6);
    ArrayList<Provider<Set<ListenerRegistration<Printer>>>> printerSets = new ArrayList<Provider<Set<ListenerRegistration<Printer>>>>(3);
    printerBindings.add(this.parentModule.printerBindingProvider);
    printerBindings.add(this.parentModule.secondPrinterBindingProvider);
    printerBindings.add(this.parentModule.thirdPrinterBindingProvider);
    printerSets.add(this.parentModule.printerSetProvider);
    printerSets.add(this.parentModule.secondPrinterSetProvider);
    printerSets.add(this.parentModule.thirdPrinterSetProvider);
    printerBindings.add(this.parentModule.fourthPrinterBindingProvider);
    printerBindings.add(this.parserProvider);
    printerBindings.add(this.printerProvider);
    this.printerSetProvider = new SetFactory<ListenerRegistration<Printer>>(printerBindings, printerSets);
    ReporterFactory reporterFactory = new ReporterFactory(this.printerSetProvider, 1);
    this.reporterProvider = (Provider<Reporter>) reporterFactory instanceof DoubleCheck ? reporterFactory : new DoubleCheck<Reporter>(reporterFactory);
    // The exporter is built from the sensor and then passed, with cacheStore, to the importer
    // registration.
    ExporterFactory exporterFactory = new ExporterFactory(sensorProvider, 0);
    this.exporterProvider = (Provider<Exporter>) exporterFactory instanceof DoubleCheck ? exporterFactory : new DoubleCheck<Exporter>(exporterFactory);
    this.importerProvider = new ImporterFactory(this.cacheStore, this.exporterProvider);
    ImporterBindingFactory importerBindingFactory = new ImporterBindingFactory(this.dispatcherProvider, this.rootComponent.executorProvider, 0);
    this.importerHolder = (Provider<ListenerRegistration<e4.Importer>>) importerBindingFactory instanceof DoubleCheck ? importerBindingFactory : new DoubleCheck<ListenerRegistration<e4.Importer>>(importerBindingFactory);
    // Two singles (importer and importer binding) and one parent set; the transformer reads the
    // merged set.
    ArrayList<Provider<ListenerRegistration<e4.Importer>>> importerBindings = new ArrayList<Provider<ListenerRegistration<e4.Importer>>>(2);
    ArrayList<Provider<Set<ListenerRegistration<e4.Importer>>>> importerSets = new ArrayList<Provider<Set<ListenerRegistration<e4.Importer>>>>(1);
    importerSets.add(this.parentModule.importerSetProvider);
    importerBindings.add(this.importerProvider);
    importerBindings.add(this.importerHolder);
    this.importerSetProvider = new SetFactory<ListenerRegistration<e4.Importer>>(importerBindings, importerSets);
    TransformerFactory transformerFactory = new TransformerFactory(this.importerSetProvider, 0);
    this.transformerProvider = (Provider<Transformer>) transformerFactory instanceof DoubleCheck ? transformerFactory : new DoubleCheck<Transformer>(transformerFactory);
    ArrayList<Provider<Set<ListenerRegistration<y3.TransformStage.Listener>>>> transformListenerSets = new ArrayList<Provider<Set<ListenerRegistration<y3.TransformStage.Listener>>>>(1);
    transformListenerSets.add(this.parentModule.transformListenerSetProvider);
    // No single registrations: the transform-listener set comes only from parentModule and is
    // paired with an empty single list, then feeds the TransformerHolder.
    this.transformerSetProvider = new SetFactory<ListenerRegistration<y3.TransformStage.Listener>>(Collections.emptyList(), transformListenerSets);
    TransformerHolderFactory transformerHolderFactory = new TransformerHolderFactory(this.transformerSetProvider);
    this.transformerHolder = (Provider<TransformerHolder>) transformerHolderFactory instanceof DoubleCheck ? transformerHolderFactory : new DoubleCheck<TransformerHolder>(transformerHolderFactory);
    RouteFactory routeFactory = new RouteFactory(this.repositoryProvider, executorFactory, this.resolverProvider, 1);
    this.routerProvider = (Provider<ListenerRegistration<Route>>) routeFactory instanceof DoubleCheck ? routeFactory : new DoubleCheck<ListenerRegistration<Route>>(routeFactory);
    ArrayList<Provider<ListenerRegistration<Route>>> routeBindings = new ArrayList<Provider<ListenerRegistration<Route>>>(1);
    routeBindings.add(this.routerProvider);
    // The reverse case: one route registration and an empty list for sets.
    this.routerSetProvider = new SetFactory<ListenerRegistration<Route>>(routeBindings, Collections.emptyList());
    // SessionFactory with a trailing 1 turns the route set into the Router binding.
    SessionFactory routerFactory = new SessionFactory(this.routerSetProvider, 1);
    this.routerHolder = (Provider<Router>) routerFactory instanceof DoubleCheck ? routerFactory : new DoubleCheck<Router>(routerFactory);
    // ChannelFactory is used three times: a trailing 0 here for the channel registration, a 1 for
    // clientHolder's Config and a 2 for bufferHolder.
    ChannelFactory channelFactory = new ChannelFactory(this.dispatcherProvider, this.rootComponent.executorProvider, 0);
    this.channelProvider = (Provider<ListenerRegistration<Channel>>) channelFactory instanceof DoubleCheck ? channelFactory : new DoubleCheck<ListenerRegistration<Channel>>(channelFactory);
    this.channelHolder = new ChannelBindingFactory(this.adapterProvider, (Provider) executorFactory);
    ArrayList<Provider<ListenerRegistration<Channel>>> channelBindings = new ArrayList<Provider<ListenerRegistration<Channel>>>(2);
    ArrayList<Provider<Set<ListenerRegistration<Channel>>>> channelSets = new ArrayList<Provider<Set<ListenerRegistration<Channel>>>>(1);
    channelSets.add(this.parentModule.channelSetProvider);
    channelBindings.add(this.channelProvider);
    channelBindings.add(this.channelHolder);
    this.channelSetProvider = new SetFactory<ListenerRegistration<Channel>>(channelBindings, channelSets);
    // Broadcast is stored bare, and only the dispatch binding takes it.
    this.broadcastProvider = new BroadcastFactory(this.channelSetProvider);
    NotifierFactory notifierFactory = new NotifierFactory(this.repositoryProvider, executorFactory, this.resolverProvider, 0);
    this.notifierProvider = (Provider<ListenerRegistration<Notifier>>) notifierFactory instanceof DoubleCheck ? notifierFactory : new DoubleCheck<ListenerRegistration<Notifier>>(notifierFactory);
    ArrayList<Provider<ListenerRegistration<Notifier>>> notifierBindings = new ArrayList<Provider<ListenerRegistration<Notifier>>>(1);
    notifierBindings.add(this.notifierProvider);
    this.notifierSetProvider = new SetFactory<ListenerRegistration<Notifier>>(notifierBindings, Collections.emptyList());
    // Dispatch combines broadcast, the notifier set, executorFactory and the scheduled executor,
    // with a trailing 1.
    DispatchFactory dispatchFactory = new DispatchFactory(this.broadcastProvider, notifierSetProvider, executorFactory,
                                    this.rootComponent.scheduledExecutorProvider, 1);
    this.dispatchProvider = (Provider<Dispatch>) dispatchFactory instanceof DoubleCheck ? dispatchFactory : new DoubleCheck<Dispatch>(dispatchFactory);
    // Comes from dataModule like token, auth and media source; the loader and the settings,
    // preferences and storage bindings take it.
    this.urlProvider = new UrlFactory(dataModule);
    Provider<LoaderConfig> loaderConfig = this.parentModule.loaderConfigProvider;
    this.loaderProvider = new LoaderFactory(this.mediaSourceProvider, this.urlProvider,
        loaderConfig, this.authProvider);
    ArrayList<Provider<ListenerRegistration<LoadListener>>> loadListenerBindings = new ArrayList<Provider<ListenerRegistration<LoadListener>>>(1);
    ArrayList<Provider<Set<ListenerRegistration<LoadListener>>>> loadListenerSets = new ArrayList<Provider<Set<ListenerRegistration<LoadListener>>>>(1);
    loadListenerSets.add(this.parentModule.loadListenerSetProvider);
    loadListenerBindings.add(this.parentModule.loadListenerBindingProvider);
    // One parent single and one parent set; no local registration joins this load-listener set,
    // which feeds the lookup.
    this.loaderSetProvider = new SetFactory<ListenerRegistration<LoadListener>>(loadListenerBindings, loadListenerSets);
    this.lookupProvider = new LookupFactory(this.loaderSetProvider);
    Provider<ControllerConfig> controllerConfig = this.parentModule.controllerConfigProvider;
    // The controller is stored bare and takes eight inputs (token, media source, tracker,
    // reporter, config, loader, dispatcher and lookup), so it comes after all of them; EventLog
    // takes it as its first input.
    this.controllerProvider = new ControllerFactory(this.tokenProvider, mediaSourceProvider, this.trackerProvider, this.reporterProvider,
                                        controllerConfig, this.loaderProvider,
                                        this.dispatcherProvider, this.lookupProvider);
    // Stored bare; the state holder, engine and both buffer bindings take it.
    this.stateProvider = new StateFactory(schedulerHolder);
    Provider<a5.ErrorReporter> stateErrorReporter = this.rootComponent.errorReporterProvider;
    // ContextHolderFactory reused with a trailing 1 and the state plus error reporter to give
    // StateHolder.
    ContextHolderFactory stateHolderFactory = new ContextHolderFactory(this.stateProvider, stateErrorReporter, 1);
    this.stateHolder = (Provider<StateHolder>) stateHolderFactory instanceof DoubleCheck ? stateHolderFactory : new DoubleCheck<StateHolder>(stateHolderFactory);
    // The retry factory yields a whole set, so retrySetProvider merges it with the parent set and
    // an empty single list; the throttle reads the merged set.
    RetryFactory retryFactory = new RetryFactory(this.networkProvider, executorFactory, this.requestFactoryProvider, 1);
    this.retryProvider = (Provider<Set<ListenerRegistration<RetryPolicy>>>) retryFactory instanceof DoubleCheck ? retryFactory : new DoubleCheck<Set<ListenerRegistration<RetryPolicy>>>(retryFactory);
    ArrayList<Provider<Set<ListenerRegistration<RetryPolicy>>>> retrySets = new ArrayList<Provider<Set<ListenerRegistration<RetryPolicy>>>>(2);
    retrySets.add(this.parentModule.retrySetProvider);
    retrySets.add(this.retryProvider);
    this.retrySetProvider = new SetFactory<ListenerRegistration<RetryPolicy>>(Collections.emptyList(), retrySets);
    // RetryFactory again, with a trailing 2, turning the application context, the merged retry set
    // and the media source into the Throttle the engine takes.
    RetryFactory throttleFactory = new RetryFactory(this.parentModule.applicationContextProvider, this.retrySetProvider, mediaSourceProvider, 2);
    this.throttleProvider = (Provider<Throttle>) throttleFactory instanceof DoubleCheck ? throttleFactory : new DoubleCheck<Throttle>(throttleFactory);
    // Seventeen inputs, among them client JSON, state, pipeline, validator, filter, decoder host,
    // network, state holder and throttle, so it can only be built after those bindings exist.
    // engineHolder pairs it with schedulerHolder and is what the buffer and EventLog receive.
    EngineFactory engineFactory = new EngineFactory(this.parentModule.applicationContextProvider, this.parentModule.engineConfigProvider, this.clientProvider,
                                    this.stateProvider, this.pipelineProvider, this.rootComponent.platformInfoProvider,
                                    this.validatorProvider, this.filterProvider, this.decoderHolder,
                                    this.mediaSourceProvider, this.rootComponent.configRepositoryProvider, this.parentModule.appInfoProvider,
                                    this.networkProvider, this.stateHolder, this.rootComponent.errorReporterProvider,
                                    this.throttleProvider, this.rootComponent.timeSourceProvider);
    this.engineProvider = (Provider<Engine>) engineFactory instanceof DoubleCheck ? engineFactory : new DoubleCheck<Engine>(engineFactory);
    this.engineHolder = new EngineHolderFactory(schedulerHolder, this.engineProvider);
    ChannelFactory clientHolderFactory = new ChannelFactory(this.rootComponent.configRepositoryProvider, configDefaults, 1);
    this.clientHolder = (Provider<Config>) clientHolderFactory instanceof DoubleCheck ? clientHolderFactory : new DoubleCheck<Config>(clientHolderFactory);
    // Cache takes clientHolder, the executor, the application context and the error reporter; the
    // Timer binding later takes it.
    CacheFactory cacheFactory = new CacheFactory(clientHolder, this.rootComponent.executorProvider, this.parentModule.applicationContextProvider, this.rootComponent.errorReporterProvider);
    this.cacheProvider = (Provider<Cache>) cacheFactory instanceof DoubleCheck ? cacheFactory : new DoubleCheck<Cache>(cacheFactory);
    Provider<BufferConfig> bufferConfig = this.parentModule.bufferConfigProvider;
    // bufferProvider and bufferHolder both read parentModule.bufferConfigProvider into separate
    // locals; the buffer also takes cache and engineHolder, while bufferHolder takes only config
    // and state.
    this.bufferProvider = new BufferFactory(bufferConfig, this.stateProvider, this.cacheProvider, this.engineHolder, 0);
    Provider<BufferConfig> bufferHolderConfig = this.parentModule.bufferConfigProvider;
    this.bufferHolder = new ChannelFactory(bufferHolderConfig, this.stateProvider, 2);
    this.bufferFactory = new BufferSourceFactory(pipelineProvider);
    // The codec wraps the BufferSource over the pipeline with a trailing 2; sink and EventLog take
    // the codec.
    CodecFactory codecFactory = new CodecFactory(bufferFactory, 2);
    this.codecProvider = (Provider<Codec>) codecFactory instanceof DoubleCheck ? codecFactory : new DoubleCheck<Codec>(codecFactory);
    // Sink is stored bare and takes nine inputs, including both buffer bindings and the codec; the
    // database and EventLog take it.
    this.sinkProvider = new SinkFactory(this.parentModule.sinkConfigProvider, this.parentModule.appInfoProvider, this.sessionStoreProvider,
                             this.pipelineProvider, this.bufferProvider, this.bufferHolder,
                             this.rootComponent.executorProvider, (Provider) executorFactory, this.codecProvider);

    // EventLog and five bindings depend on each other: settings, preferences, storage, status and
    // database each take lazyHolder, and the EventLog factory takes all five. No statement order
    // can satisfy that, so lazyHolder starts as an empty DelegateFactory, the five are built
    // against it, and setDelegate fills it once the EventLog factory exists.
    this.lazyHolder = new DelegateFactory<EventLog>();
    SettingsFactory settingsFactory = new SettingsFactory(this.urlProvider, this.lazyHolder, this.pipelineProvider, 0);
    this.settingsProvider = (Provider<Settings>) settingsFactory instanceof DoubleCheck ? settingsFactory : new DoubleCheck<Settings>(settingsFactory);
    // NotifierFactory reused with a trailing 1 for Preferences; RouteFactory with a trailing 2
    // gives the KeyValueStore, and FetcherFactory with a trailing 2 gives Status.
    NotifierFactory preferencesFactory = new NotifierFactory(this.urlProvider, this.lazyHolder, this.pipelineProvider, 1);
    this.preferencesProvider = (Provider<Preferences>) preferencesFactory instanceof DoubleCheck ? preferencesFactory : new DoubleCheck<Preferences>(preferencesFactory);
    RouteFactory storageFactory = new RouteFactory(this.urlProvider, this.lazyHolder, this.pipelineProvider, 2);
    this.storageProvider = (Provider<KeyValueStore>) storageFactory instanceof DoubleCheck ? storageFactory : new DoubleCheck<KeyValueStore>(storageFactory);
    FetcherFactory statusFactory = new FetcherFactory(this.lazyHolder, this.pipelineProvider, 2);
    this.statusProvider = (Provider<Status>) statusFactory instanceof DoubleCheck ? statusFactory : new DoubleCheck<Status>(statusFactory);
    DatabaseFactory databaseFactory = new DatabaseFactory(this.parentModule.contextProvider, this.pipelineProvider, this.sinkProvider, this.lazyHolder);
    this.databaseProvider = (Provider<Database>) databaseFactory instanceof DoubleCheck ? databaseFactory : new DoubleCheck<Database>(databaseFactory);
    FileStoreFactory fileStoreFactory = new FileStoreFactory(handler, this.parentModule.contextProvider, this.parentModule.appInfoProvider);
    // The file store is stored bare, and the same unwrapped instance is passed to the EventLog
    // factory.
    this.fileStoreProvider = fileStoreFactory;
    EventLogFactory eventLogFactory = new EventLogFactory(this.controllerProvider, this.rootComponent.executorProvider,
                              this.pipelineProvider, this.engineHolder,
                              this.sinkProvider, this.sessionStoreProvider,
                              this.parentModule.engineConfigProvider, this.settingsProvider,
                              this.preferencesProvider, this.storageProvider,
                              this.statusProvider, this.databaseProvider,
                              fileStoreFactory, this.rootComponent.platformInfoProvider,
                              this.rootComponent.configRepositoryProvider, this.parentModule.contextProvider,
                              this.codecProvider,
                              this.executorProvider,
                              this.rootComponent.eventLogConfigProvider);
    // When eventLogFactory is not already a DoubleCheck, the delegate is the new wrapper, so the
    // five bindings above and getEventLog all reach this one object through lazyHolder. The call
    // comes after every binding that holds lazyHolder has been constructed.
    DelegateFactory.setDelegate(this.lazyHolder, (Provider) eventLogFactory instanceof DoubleCheck ? eventLogFactory : new DoubleCheck(eventLogFactory));
    // Built after the delegate is set, but it takes none of the EventLog bindings: only filter,
    // sensor, transformer, media source, auth and two parent configs.
    MonitorFactory monitorFactory = new MonitorFactory(this.filterProvider, this.sensorProvider, this.parentModule.monitorConfigProvider, this.transformerProvider, this.parentModule.routeConfigProvider, this.mediaSourceProvider, this.authProvider);
    this.monitorProvider = (Provider<Monitor>) monitorFactory instanceof DoubleCheck ? monitorFactory : new DoubleCheck<Monitor>(monitorFactory);
    TimerFactory timerSourceFactory = new TimerFactory(this.parentModule.applicationContextProvider, this.mediaSourceProvider, 0);
    this.timerHolder = (Provider<Throttle>) timerSourceFactory instanceof DoubleCheck ? timerSourceFactory : new DoubleCheck<Throttle>(timerSourceFactory);
    // InterceptorSetFactory reused with a trailing 1 over the executor, cache and timerHolder to
    // give the Timer, so cache and timerHolder must come first.
    InterceptorSetFactory timerFactory = new InterceptorSetFactory(this.rootComponent.executorProvider, this.cacheProvider, this.timerHolder, 1);
    this.timerProvider = (Provider<Timer>) timerFactory instanceof DoubleCheck ? timerFactory : new DoubleCheck<Timer>(timerFactory);
    DispatchCoordinatorFactory coordinatorFactory = new DispatchCoordinatorFactory(this.filterProvider, this.sensorProvider, this.parentModule.monitorConfigProvider, this.transformerProvider, this.parentModule.routeConfigProvider, this.decoderHolder);
    this.dispatcherFactory = (Provider<DispatchCoordinator>) coordinatorFactory instanceof DoubleCheck ? coordinatorFactory : new DoubleCheck<DispatchCoordinator>(coordinatorFactory);
  }
}
