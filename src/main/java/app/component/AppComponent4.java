package app.component;

import android.view.View;

import caching.CacheLoader;
import app.component.ad2;
import app.component.pc2;
import app.component.qc2;
import app.component.yc2;
import formatting.FormatListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import timing.ClockBase;

/**
 * Builds every provider once in its constructor and hands out results through the four overrides
 * below; all fields are final, so nothing is reassigned afterwards.
 */
public final class AppComponent4 extends ComponentBase2 {
  public final AppModule applicationModule;
  public final NetworkModule networkModule;
  public final ScopeCache scopeCache;
  public final ad2<DeviceInfo> deviceInfoProvider;
  public final ad2 contextProvider;
  public final ad2<Binding<MainScreenListener>> signalProvider;
  public final ad2<Set<Binding<MainScreenListener>>> signalSetProvider;
  public final ad2<MainScreen> adapterProvider;
  public final ad2<ListenerHub> executorProvider;
  public final ad2<Binding<PresenterListener>> eventProvider;
  public final ad2<ConnectionInfo> clientProvider;
  public final ad2<ConsentInfo> consentHolderProvider;
  public final ad2<Metrics> loaderProvider;
  public final ad2<View> viewProvider;
  public final ad2<Scheduler> schedulerProvider;
  public final ad2<Binding<PresenterListener>> eventSetProvider;
  public final ad2<Set<Binding<PresenterListener>>> presenterListenerSetProvider;
  public final ad2<Presenter> sessionProvider;
  public final ad2<Logger> cacheProvider;
  public final ad2<Resolver> manifestProvider;
  public final ad2<Binding<HandlerListener>> recorderProvider;
  public final ad2<Binding<HandlerListener>> reporterProvider;
  public final ad2<Binding<HandlerListener>> resultProvider;
  public final ad2<Set<Binding<HandlerListener>>> resultSetProvider;
  public final ad2<Handler> configProvider;
  public final ad2<Binding<PipelineListener>> analyzerProvider;
  public final ad2<Binding<PipelineListener>> detectorProvider;
  public final ad2<Binding<FactoryListener>> handlerProvider;
  public final ad2<Sorter> clockProvider;
  public final ad2<Binding<FactoryListener>> timerProvider;
  public final ad2<Set<Binding<FactoryListener>>> timerSetProvider;
  public final ad2<Factory> factoryProvider;
  public final ad2<Binding<PipelineListener>> storeProvider;
  public final ad2<Binding<PipelineListener>> transformProvider;
  public final ad2<Set<Binding<PipelineListener>>> pipelineProvider;
  public final ad2<Pipeline> pipelineSetProvider;
  public final ad2<Filter> filterProvider;
  public final ad2<Binding<Filter>> tokenProvider;
  public final ad2<Set<Binding<Filter>>> tokenStoreProvider;
  public final ad2<FilterChain> listenerSetProvider;
  public final ad2<Binding<ValidatorListener>> validatorProvider;
  public final ad2<Set<Binding<ValidatorListener>>> mapperProvider;
  public final ad2<Validator> mapperSetProvider;
  public final ad2<Binding<DispatchListener>> routerProvider;
  public final ad2<Binding<DispatchListener>> dispatcherProvider;
  public final ad2<Set<Binding<DispatchListener>>> dispatcherSetProvider;
  public final ad2<Converter> converterProvider;
  public final ad2<Throttler> parserProvider;
  public final ad2<Binding<FormatListener>> builderProvider;
  public final ad2<Binding<FormatListener>> builderOptionProvider;
  public final ad2<Set<Binding<FormatListener>>> builderSetProvider;
  public final ad2<Formatter> formatterProvider;
  public final ad2<LifecycleState> scopeCacheSet;
  public final ad2<Dispatcher> lifecycleProvider;
  public final ad2<Binding<CacheLoader.Callback>> dispatchProvider;
  public final ad2<Set<Binding<CacheLoader.Callback>>> cacheLoaderSetProvider;
  public final ad2<CacheSorter> sorterProvider;
  public final ad2<Binding<AnalyzerListener>> prefetchProvider;
  public final ad2<Set<Binding<AnalyzerListener>>> prefetchSetProvider;
  public final ad2<Analyzer> prefetchRouter;
  public final ad2<Binding<BufferListener>> throttleProvider;
  public final ad2<Binding<BufferListener>> throttleBinder;
  public final ad2<Set<Binding<BufferListener>>> throttleSetProvider;
  public final ad2<Buffer> bufferProvider;
  public final ad2<Binding<LimiterListener>> bufferProviderB;
  public final ad2<Set<Binding<LimiterListener>>> bufferSetProvider;
  public final ad2<Limiter> limiterProvider;
  public final ad2<String> tokenNameProvider;
  public final ad2<TokenName> cookieProvider;
  public final ad2<Set<Binding<CookieListener>>> cookieSetProvider;
  public final ad2<CookieStore2> cookieStoreProvider;
  public final ad2<Session2> sessionManagerProvider;
  public final ad2<Job2> jobProvider;
  public final ad2<JobQueue> jobServiceProvider;
  public final ad2<JobSchedule> jobSchedulerProvider;
  public final ad2<Worker> workerProvider;
  public final ad2<WorkerManager> workerManagerProvider;
  public final ad2<DeviceMonitor> deviceMonitorProvider;
  public final ad2<WorkerFactory> workerFactoryProvider;
  public final ad2<WorkerOptions> workerOptionsProvider;
  public final ad2<Receiver> receiverProvider;
  public final ad2<ReceiverGroup> alarmProvider;
  public final ad2<AlarmService> alarmServiceProvider;
  public final ad2<LazyHolderResult> lazyHolder;
  public final ad2<Channel> serviceProvider;
  public final ad2<ReceiverBinding> receiverBinder;
  public final ad2<UriSource> uriProvider;
  public final ad2<IntentBinding> intentBinder;
  public final ad2<UriRouter> uriBinder;
  public final ad2<Notifier> notifierProvider;

  /**
   * Providers are created in dependency order: each line may only read fields assigned above it.
   * Moving a construction higher fails to compile where the field is read by simple name, and
   * passes null where it is read through this.
   */
  public AppComponent4(AppModule appModule, NetworkModule networkModule, DataModule dataModule, ContextModule contextModule, TaskModule taskModule) {
    // Assigned before anything else because the constructor reads applicationModule through this
    // field, not through the appModule parameter.
    this.applicationModule = appModule;
    this.networkModule = networkModule;
    // One ScopeCache per component; the scope binding, the scope session provider and BufferBinder
    // all receive this same instance.
    this.scopeCache = new ScopeCache();
    // Created first and left unwrapped because most later providers take it as input.
    this.deviceInfoProvider = new DeviceSource(dataModule);

    // Each scoped binding is wrapped in qc2 unless it already is one.
    ad2 contextBinding = new ContextBindingProvider(networkModule.context, this.deviceInfoProvider, applicationModule.runtime);
    this.contextProvider = !(contextBinding instanceof qc2) ? new qc2<>(contextBinding) : contextBinding;
    ad2 signalBinding = new ScopeBindingProvider(scopeCache, this.contextProvider, 0);
    this.signalProvider = !(signalBinding instanceof qc2) ? new qc2<>(signalBinding) : signalBinding;

    // Each group below follows one pattern: individual providers go in the first list,
    // module-supplied collections in the second, and yc2 receives them in that order. Capacities
    // match the number of elements added, so keep them in step when adding one.
    ArrayList signalProviders = new ArrayList<>(1);
    ArrayList signalCollections = new ArrayList<>(2);
    signalCollections.add(networkModule.mainScreenListeners);
    signalCollections.add(networkModule.defaultMainScreenListeners);
    signalProviders.add(signalProvider);
    this.signalSetProvider = new yc2<>(signalProviders, signalCollections);
    ad2 mainScreen = new BindingSetFactory(this.signalSetProvider, 0);
    this.adapterProvider = !(mainScreen instanceof qc2) ? new qc2<>(mainScreen) : mainScreen;

    // Static instance, so every component built in the process starts from the same executor
    // source.
    ad2 listenerHub = ExecutorHolder.executor;
    this.executorProvider = !(listenerHub instanceof qc2) ? new qc2<>(listenerHub) : listenerHub;

    // Pairs executorProvider with applicationModule.executor, the same pair used by the reporter,
    // detector, handler, validator, builder-option and throttle bindings.
    ad2 eventBinding = new ExecutorProvider(this.executorProvider, applicationModule.executor);
    this.eventProvider = !(eventBinding instanceof qc2) ? new qc2<>(eventBinding) : eventBinding;

    // clientProvider and consentHolderProvider stay unwrapped, unlike the scoped bindings.
    this.clientProvider = new ConsentProvider(dataModule);
    this.consentHolderProvider = new ConsentHolder(dataModule);
    ad2 metrics = new MetricsProvider(applicationModule.certificate, applicationModule.certificateBinder, deviceInfoProvider, consentHolderProvider);
    this.loaderProvider = !(metrics instanceof qc2) ? new qc2<>(metrics) : metrics;
    this.viewProvider = new ConfigProvider(contextModule, 2);
    // A single clock source is shared by every provider below; some constructors take it cast to
    // ad2 and some take it as is.
    ClockSource clock = ClockSources.defaultClock;
    ad2 scheduler = new MainProvider(networkModule.appContext, (ad2) clock, applicationModule.executor, applicationModule.executorBinder, this.clientProvider, this.deviceInfoProvider, networkModule.networkMonitor, this.loaderProvider, this.viewProvider, applicationModule.timerBinding, networkModule.settings, applicationModule.handler);
    this.schedulerProvider = !(scheduler instanceof qc2) ? new qc2<>(scheduler) : scheduler;

    // Declared as a single Binding despite its name; it is added to presenterProviders as one
    // element.
    this.eventSetProvider = new ConnectionProvider(this.schedulerProvider, (ad2) clock);
    ArrayList presenterProviders = new ArrayList<>(3);
    ArrayList presenterCollections = new ArrayList<>(2);
    presenterProviders.add(networkModule.presenterListener);
    presenterCollections.add(networkModule.presenterListeners);
    presenterCollections.add(networkModule.defaultPresenterListeners);
    presenterProviders.add(eventProvider);
    presenterProviders.add(eventSetProvider);
    this.presenterListenerSetProvider = new yc2<>(presenterProviders, presenterCollections);
    // Reads presenterListenerSetProvider, so the presenter group above must be complete first.
    ad2 presenter = new LoaderProvider(presenterListenerSetProvider, 1);
    this.sessionProvider = !(presenter instanceof qc2) ? new qc2<>(presenter) : presenter;

    ad2 logger = new WorkerProvider(networkModule.appContext, applicationModule.tracker, applicationModule.dataStore, this.clientProvider, this.deviceInfoProvider, applicationModule.certificate);
    this.cacheProvider = !(logger instanceof qc2) ? new qc2<>(logger) : logger;
    ad2 resolver = new Resource(networkModule.appContext, applicationModule.tracker, this.clientProvider, this.deviceInfoProvider, applicationModule.certificate, applicationModule.preferences, networkModule.appName, 0);
    this.manifestProvider = !(resolver instanceof qc2) ? new qc2<>(resolver) : resolver;


    ad2 recorder = new ConnectorProvider(this.cacheProvider, clock, manifestProvider, 0);
    this.recorderProvider = !(recorder instanceof qc2) ? new qc2<>(recorder) : recorder;
    ad2 reporter = new AdapterProvider(this.executorProvider, applicationModule.executor, 0);
    this.reporterProvider = !(reporter instanceof qc2) ? new qc2<>(reporter) : reporter;
    // Left unwrapped, like the other bindings built from schedulerProvider and the clock:
    // eventSetProvider, transformProvider, dispatcherProvider and throttleBinder.
    this.resultProvider =  new  ViewBinder(this.schedulerProvider, (ad2) clock);

    // Five providers and two collections: the two module listeners first, then the recorder,
    // reporter and result bindings.
    ArrayList resultProviders = new ArrayList<>(5);
    ArrayList resultCollections = new ArrayList<>(2);
    resultProviders.add(networkModule.handlerListener);
    resultProviders.add(networkModule.extraHandlerListener);
    resultCollections.add(networkModule.handlerListeners);
    resultCollections.add(networkModule.defaultHandlerListeners);
    resultProviders.add(this.recorderProvider);
    resultProviders.add(this.reporterProvider);
    resultProviders.add(this.resultProvider);
    this.resultSetProvider = new yc2<>(resultProviders, resultCollections);
    ad2 handler = new CollectionProvider(resultSetProvider, 0);
    this.configProvider = !(handler instanceof qc2) ? new qc2<>(handler) : handler;
    ad2 analyzer = new StoreProvider(this.cacheProvider, (ad2) clock, manifestProvider);
    this.analyzerProvider = !(analyzer instanceof qc2) ? new qc2<>(analyzer) : analyzer;
    ad2 detector = new ScheduledProvider(this.executorProvider, applicationModule.executor, 0);
    this.detectorProvider = !(detector instanceof qc2) ? new qc2<>(detector) : detector;

    ad2 handlerBinding = new ExecutorBinder(this.executorProvider, applicationModule.executor);
    this.handlerProvider = !(handlerBinding instanceof qc2) ? new qc2<>(handlerBinding) : handlerBinding;

    // Static clock from ClockBase, separate from the clock source above; timerProvider and MainApp
    // reach it through clockProvider.
    ad2 sorter = ClockBase.clock;
    this.clockProvider = !(sorter instanceof qc2) ? new qc2<>(sorter) : sorter;
    this.timerProvider = new DelegateFilter(this.clockProvider, clock);
    // One module collection and two providers, with handlerProvider ahead of timerProvider.
    ArrayList timerProviders = new ArrayList<>(2);
    ArrayList timerCollections = new ArrayList<>(1);
    timerCollections.add(networkModule.factoryListeners);
    timerProviders.add(handlerProvider);
    timerProviders.add(timerProvider);
    this.timerSetProvider = new yc2<>(timerProviders, timerCollections);
    ad2 factory = new FilterProvider(this.timerSetProvider, this.deviceInfoProvider, 1);
    this.factoryProvider = !(factory instanceof qc2) ? new qc2<>(factory) : factory;
    this.storeProvider = new PrefetchBinder(this.factoryProvider, (ad2) clock);
    this.transformProvider = new PipelineProvider(schedulerProvider, clock, 0);
    // Six providers: two module listeners, then the analyzer, detector, store and transform
    // bindings.
    ArrayList pipelineProviders = new ArrayList<>(6);
    ArrayList pipelineCollections = new ArrayList<>(2);
    pipelineProviders.add(this.networkModule.pipelineListener);
    pipelineProviders.add(this.networkModule.extraPipelineListener);
    pipelineCollections.add(networkModule.pipelineListeners);
    pipelineCollections.add(networkModule.defaultPipelineListeners);
    pipelineProviders.add(analyzerProvider);
    pipelineProviders.add(detectorProvider);
    pipelineProviders.add(storeProvider);
    pipelineProviders.add(transformProvider);
    this.pipelineProvider = new yc2<>(pipelineProviders, pipelineCollections);
    ad2 pipeline = new SetFilterProvider(this.pipelineProvider, 0);
    this.pipelineSetProvider = !(pipeline instanceof qc2) ? new qc2<>(pipeline) : pipeline;
    // AdapterProvider is also constructed for reporterProvider and intentBinder with other inputs;
    // each call makes a separate instance.
    ad2 filter = new AdapterProvider(this.deviceInfoProvider, applicationModule.certificateBinder, 1);
    this.filterProvider = !(filter instanceof qc2) ? new qc2<>(filter) : filter;
    this.tokenProvider = new ValidatorProvider(filterProvider, clock, 0);
    ArrayList tokenProviders = new ArrayList<>(1);
    ArrayList tokenCollections = new ArrayList<>(1);
    tokenCollections.add(networkModule.filterBindings);
    tokenProviders.add(tokenProvider);
    this.tokenStoreProvider = new yc2<>(tokenProviders, tokenCollections);
    ad2 filterChain = new ChannelProvider(tokenStoreProvider, 0);
    this.listenerSetProvider = !(filterChain instanceof qc2) ? new qc2<>(filterChain) : filterChain;
    ad2 validatorBinding = new ReaderProvider(this.executorProvider, applicationModule.executor, 0);
    this.validatorProvider = !(validatorBinding instanceof qc2) ? new qc2<>(validatorBinding) : validatorBinding;
    ArrayList validatorProviders = new ArrayList<>(1);
    ArrayList validatorCollections = new ArrayList<>(1);
    validatorCollections.add(networkModule.validatorListeners);
    validatorProviders.add(validatorProvider);
    this.mapperProvider = new yc2<>(validatorProviders, validatorCollections);
    ad2 validator = new ProviderSet(mapperProvider, 1);
    this.mapperSetProvider = !(validator instanceof qc2) ? new qc2<>(validator) : validator;
    ad2 router = new ScopeSessionProvider(this.scopeCache, this.contextProvider, 0);
    this.routerProvider = !(router instanceof qc2) ? new qc2<>(router) : router;
    this.dispatcherProvider = new SessionBinder(this.schedulerProvider, (ad2) clock);
    // Six providers and three collections; lateDispatchListener goes after the three other module
    // listeners and before the router and dispatcher bindings.
    ArrayList dispatchProviders = new ArrayList<>(6);
    ArrayList dispatchCollections = new ArrayList<>(3);
    dispatchProviders.add(networkModule.dispatchListener);
    dispatchProviders.add(networkModule.extraDispatchListener);
    dispatchProviders.add(networkModule.fallbackDispatchListener);
    dispatchCollections.add(networkModule.dispatchListeners);
    dispatchCollections.add(networkModule.defaultDispatchListeners);
    dispatchCollections.add(networkModule.fallbackDispatchListeners);
    dispatchProviders.add(networkModule.lateDispatchListener);
    dispatchProviders.add(this.routerProvider);
    dispatchProviders.add(this.dispatcherProvider);
    this.dispatcherSetProvider = new yc2<>(dispatchProviders, dispatchCollections);
    ad2 converter = new SortProvider(dispatcherSetProvider, 1);
    this.converterProvider = !(converter instanceof qc2) ? new qc2<>(converter) : converter;
    // Reads sessionProvider, so it must follow the presenter group.
    ad2 throttler = new CounterProvider(sessionProvider, 0);
    this.parserProvider = !(throttler instanceof qc2) ? new qc2<>(throttler) : throttler;
    this.builderProvider = new BufferBinder(this.scopeCache, this.parserProvider);

    ad2 builderOption = new BufferProviderFactory(this.executorProvider, applicationModule.executor, 0);
    this.builderOptionProvider = !(builderOption instanceof qc2) ? new qc2<>(builderOption) : builderOption;
    ArrayList builderProviders = new ArrayList<>(2);
    ArrayList builderCollections = new ArrayList<>(1);
    builderCollections.add(networkModule.formatListeners);
    builderProviders.add(this.builderProvider);
    builderProviders.add(this.builderOptionProvider);
    this.builderSetProvider = new yc2<>(builderProviders, builderCollections);
    ad2 formatter = new DecoderProvider(builderSetProvider, 0);
    this.formatterProvider = !(formatter instanceof qc2) ? new qc2<>(formatter) : formatter;

    // Shared lifecycle state; lifecycleProvider, the receiver factory, the alarm service, MainApp
    // and every provider that takes lazyHolder receive this same instance.
    this.scopeCacheSet = new LifecycleProviderImpl(contextModule);
    this.lifecycleProvider = new  DispatchProvider(this.scopeCacheSet);

    this.dispatchProvider = new CacheLoaderBinder(taskModule, this.lifecycleProvider, applicationModule.executor);

    ArrayList cacheProviders = new ArrayList<>(1);
    ArrayList cacheCollections = new ArrayList<>(1);
    cacheCollections.add(networkModule.cacheCallbacks);
    cacheProviders.add(dispatchProvider);
    this.cacheLoaderSetProvider = new yc2<>(cacheProviders, cacheCollections);
    ad2 cacheSorter = new CacheMapper(cacheLoaderSetProvider);
    this.sorterProvider = !(cacheSorter instanceof qc2) ? new qc2<>(cacheSorter) : cacheSorter;


    ad2 prefetch = new GroupProvider(this.cacheProvider, clock, manifestProvider, 1);
    this.prefetchProvider = !(prefetch instanceof qc2) ? new qc2<>(prefetch) : prefetch;
    ArrayList prefetchProviders = new ArrayList<>(1);
    // No module collections contribute to this set, so an empty list is passed where other groups
    // pass an ArrayList; the buffer group does the same.
    List prefetchCollections = Collections.emptyList();
    prefetchProviders.add(prefetchProvider);
    this.prefetchSetProvider = new yc2<>(prefetchProviders, prefetchCollections);
    ad2 analyzerRouter = new ThrottleProvider(this.prefetchSetProvider, 1);
    this.prefetchRouter = !(analyzerRouter instanceof qc2) ? new qc2<>(analyzerRouter) : analyzerRouter;
    ad2 throttle = new ThrottleBinder(this.executorProvider, applicationModule.executor, 0);
    this.throttleProvider = !(throttle instanceof qc2) ? new qc2<>(throttle) : throttle;
    this.throttleBinder = new ThrottleSetBinder(this.schedulerProvider, (ad2) clock);
    ArrayList throttleProviders = new ArrayList<>(2);
    ArrayList throttleCollections = new ArrayList<>(1);
    throttleCollections.add(networkModule.bufferListeners);
    throttleProviders.add(throttleProvider);
    throttleProviders.add(throttleBinder);
    this.throttleSetProvider = new yc2<>(throttleProviders, throttleCollections);


    this.bufferProvider = new  RuleProvider(this.throttleSetProvider);
    ad2 limiterListener = new CookieProcessor(this.cacheProvider, clock, manifestProvider, 0);
    this.bufferProviderB = !(limiterListener instanceof qc2) ? new qc2<>(limiterListener) : limiterListener;
    ArrayList bufferProviders = new ArrayList<>(1);
    List bufferCollections = Collections.emptyList();
    bufferProviders.add(bufferProviderB);
    this.bufferSetProvider = new yc2<>(bufferProviders, bufferCollections);
    // Reads both bufferProvider and bufferSetProvider, so both groups above must be complete.
    ad2 limiter = new ResolverProvider(this.bufferProvider, this.bufferSetProvider, clock, applicationModule.executorBinder, 1);
    this.limiterProvider = !(limiter instanceof qc2) ? new qc2<>(limiter) : limiter;
    this.tokenNameProvider = new TokenNameProvider(dataModule);
    this.cookieProvider = new TokenProvider(this.deviceInfoProvider, tokenNameProvider, this.networkModule.cookiePolicy, consentHolderProvider);
    ArrayList cookieProviders = new ArrayList<>(1);
    ArrayList cookieCollections = new ArrayList<>(1);
    cookieCollections.add(networkModule.cookieListeners);
    cookieProviders.add(networkModule.cookieListener);
    this.cookieSetProvider = new yc2<>(cookieProviders, cookieCollections);
    this.cookieStoreProvider = new CookieStoreBinder(this.cookieSetProvider);
    // Needs adapterProvider, converterProvider, cookieProvider and cookieStoreProvider, which is
    // why it follows the dispatch and cookie groups.
    this.sessionManagerProvider = new SessionManagerProvider(this.clientProvider, this.deviceInfoProvider, this.adapterProvider, this.converterProvider, this.networkModule.dispatcher,
            this.cookieProvider, this.executorProvider, this.cookieStoreProvider);

    this.jobProvider = new JobProvider(taskModule);
    this.jobServiceProvider = new JobBinder(taskModule);
    this.jobSchedulerProvider = new JobSchedulerBinder(taskModule);
    // Needs the pipeline, handler and validator providers built earlier, plus the three job
    // providers just above.
    ad2 worker = new WorkerProvider2(jobProvider, jobServiceProvider, jobSchedulerProvider, pipelineSetProvider, configProvider, mapperSetProvider, networkModule.context, deviceInfoProvider, applicationModule.clock, networkModule.environment);
    this.workerProvider = !(worker instanceof qc2) ? new qc2<>(worker) : worker;
    // Same class as builderOptionProvider but a different constructor; the two share no instance.
    this.workerManagerProvider = new BufferProviderFactory(taskModule, workerProvider);
    ad2 deviceMonitor = new DeviceMonitorFactory(this.deviceInfoProvider, 0);
    this.deviceMonitorProvider = !(deviceMonitor instanceof qc2) ? new qc2<>(deviceMonitor) : deviceMonitor;
    this.workerFactoryProvider = new SortProvider(taskModule, 3);
    this.workerOptionsProvider = new WorkerOptionsProvider(taskModule, 1);
    this.receiverProvider = new ReceiverFactory(scopeCacheSet);
    ad2 receiverGroup = new GroupProvider2(this.receiverProvider, 2);
    this.alarmProvider = !(receiverGroup instanceof qc2) ? new qc2<>(receiverGroup) : receiverGroup;
    // Left unwrapped, yet both uriBinder and MainApp receive it, so each holds a reference to this
    // same provider object.
    this.alarmServiceProvider = new ServiceProvider(networkModule.mediaConfig, networkModule.environment, deviceMonitorProvider, scopeCacheSet, workerFactoryProvider, workerOptionsProvider, applicationModule.executor, (ad2) clock, alarmProvider);
    // Created first so the providers below can depend on it; its delegate is set last.
    this.lazyHolder = new pc2<>();
    // These five providers take lazyHolder while it still has no delegate; MainApp in turn takes
    // all five, which is the cycle the holder closes.
    ad2 channel = new ChannelFactory(tokenNameProvider, lazyHolder, scopeCacheSet, 0);
    this.serviceProvider = !(channel instanceof qc2) ? new qc2<>(channel) : channel;
    ad2 receiverBinding = new CookieProcessor(tokenNameProvider, lazyHolder, scopeCacheSet, 1);
    this.receiverBinder = !(receiverBinding instanceof qc2) ? new qc2<>(receiverBinding) : receiverBinding;
    ad2 uriSource = new GroupProvider(tokenNameProvider, lazyHolder, scopeCacheSet, 2);
    this.uriProvider = !(uriSource instanceof qc2) ? new qc2<>(uriSource) : uriSource;
    ad2 intentBinding = new AdapterProvider(lazyHolder, scopeCacheSet, 2);
    this.intentBinder = !(intentBinding instanceof qc2) ? new qc2<>(intentBinding) : intentBinding;
    ad2 uriRouter = new IntentProvider(networkModule.appContext, scopeCacheSet, alarmServiceProvider, lazyHolder);
    this.uriBinder = !(uriRouter instanceof qc2) ? new qc2<>(uriRouter) : uriRouter;
    this.notifierProvider = new  NotifierProvider(contextModule, networkModule.appContext, networkModule.environment);
    // Built last because it takes almost every provider above, including the five that depend on
    // lazyHolder.
    ad2 mainApp = new MainApp(sessionManagerProvider, applicationModule.executor, scopeCacheSet, workerManagerProvider, alarmServiceProvider, deviceMonitorProvider, networkModule.queue, serviceProvider, receiverBinder, uriProvider, intentBinder, uriBinder, notifierProvider, applicationModule.timerBinding, applicationModule.clock, networkModule.appContext, alarmProvider, clockProvider, applicationModule.backgroundScheduler);
    // Must stay the final step; resolveStore reads through lazyHolder and relies on this having
    // run.
    pc2.b(this.lazyHolder, !(mainApp instanceof qc2) ? new qc2<>(mainApp) : mainApp);
  }

  @Override
  public final Diagnostics buildDiagnostics() {
    // Takes the same ten values, in the same order, as buildSnapshot; networkModule.extras is read
    // straight from the module rather than from a field of this component. Every call invokes a()
    // on each provider again.
    return new Diagnostics(configProvider.a(), mapperSetProvider.a(), pipelineSetProvider.a(), sessionProvider.a(), converterProvider.a(), networkModule.extras.a(), formatterProvider.a(), sorterProvider.a(), prefetchRouter.a(), limiterProvider.a());
  }

  @Override
  public final Snapshot buildSnapshot() {
    // Keep in step with buildDiagnostics when adding or reordering a value.
    return new Snapshot(configProvider.a(), mapperSetProvider.a(), pipelineSetProvider.a(), sessionProvider.a(), converterProvider.a(), networkModule.extras.a(), formatterProvider.a(), sorterProvider.a(), prefetchRouter.a(), limiterProvider.a());
  }

  @Override
  public final MainScreen resolveMain() {
    // Returns through adapterProvider, the wrapped provider built on signalSetProvider.
    return adapterProvider.a();
  }

  @Override
  public final LazyHolderResult resolveStore() {
    // Resolves through lazyHolder, whose delegate the constructor sets in its final step.
    return lazyHolder.a();
  }
}
