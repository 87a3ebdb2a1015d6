/*
 * Wires a dependency graph in its constructor. Each provider is built from the modules and from
 * providers made earlier, so the order of statements follows the order of dependencies. Many
 * single bindings are wrapped in DoubleCheck. Several listener groups are merged by SetFactory
 * from component-built providers plus module-supplied collections, and each merged set is passed
 * to a single consuming provider. A DelegateFactory placeholder breaks a loop: five providers
 * receive it before the MainApp provider that depends on them exists, and its delegate is set
 * last. The overridden methods read the finished providers: two build value objects from the same
 * ten providers, and two return single instances.
 */
package app.component;

import android.view.View;

import caching.CacheLoader;
import javax.inject.Provider;
import formatting.FormatListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import timing.ClockBase;

/**
 * Every field is public and final and is assigned exactly once in the constructor, so the set of
 * providers cannot change after the constructor returns.
 */
public final class AppComponent4 extends ComponentBase2 {
  /**
   * Assigned first in the constructor because later steps read applicationModule through this
   * field, not through the appModule parameter.
   */
  public final AppModule applicationModule;
  /**
   * Also read after construction: buildDiagnostics and buildSnapshot call
   * networkModule.extras.get() through this field.
   */
  public final NetworkModule networkModule;
  /**
   * One instance is shared by the signal, router and builder bindings, which all receive this same
   * object.
   */
  public final ScopeCache scopeCache;
  /**
   * Left unwrapped, and passed to many bindings, among them metrics, scheduler, logger, resolver,
   * factory, filter, token, session manager, device monitor and worker.
   */
  public final Provider<DeviceInfo> deviceInfoProvider;
  public final Provider contextProvider;
  public final Provider<ListenerRegistration<MainScreenListener>> signalProvider;
  public final Provider<Set<ListenerRegistration<MainScreenListener>>> signalSetProvider;
  public final Provider<MainScreen> adapterProvider;
  public final Provider<ListenerHub> executorProvider;
  public final Provider<ListenerRegistration<PresenterListener>> eventProvider;
  public final Provider<ConnectionInfo> clientProvider;
  public final Provider<ConsentInfo> consentHolderProvider;
  public final Provider<Metrics> loaderProvider;
  public final Provider<View> viewProvider;
  public final Provider<Scheduler> schedulerProvider;
  public final Provider<ListenerRegistration<PresenterListener>> eventSetProvider;
  public final Provider<Set<ListenerRegistration<PresenterListener>>> presenterListenerSetProvider;
  public final Provider<Presenter> sessionProvider;
  public final Provider<Logger> cacheProvider;
  public final Provider<Resolver> manifestProvider;
  public final Provider<ListenerRegistration<HandlerListener>> recorderProvider;
  public final Provider<ListenerRegistration<HandlerListener>> reporterProvider;
  public final Provider<ListenerRegistration<HandlerListener>> resultProvider;
  public final Provider<Set<ListenerRegistration<HandlerListener>>> resultSetProvider;
  public final Provider<Handler> configProvider;
  public final Provider<ListenerRegistration<PipelineListener>> analyzerProvider;
  public final Provider<ListenerRegistration<PipelineListener>> detectorProvider;
  public final Provider<ListenerRegistration<FactoryListener>> handlerProvider;
  /**
   * Holds ClockBase.clock, wrapped in DoubleCheck unless it already is one; it feeds timerProvider
   * and is also handed to MainApp.
   */
  public final Provider<Sorter> clockProvider;
  public final Provider<ListenerRegistration<FactoryListener>> timerProvider;
  public final Provider<Set<ListenerRegistration<FactoryListener>>> timerSetProvider;
  public final Provider<Factory> factoryProvider;
  public final Provider<ListenerRegistration<PipelineListener>> storeProvider;
  public final Provider<ListenerRegistration<PipelineListener>> transformProvider;
  public final Provider<Set<ListenerRegistration<PipelineListener>>> pipelineProvider;
  public final Provider<Pipeline> pipelineSetProvider;
  public final Provider<Filter> filterProvider;
  public final Provider<ListenerRegistration<Filter>> tokenProvider;
  public final Provider<Set<ListenerRegistration<Filter>>> tokenStoreProvider;
  public final Provider<FilterChain> listenerSetProvider;
  public final Provider<ListenerRegistration<ValidatorListener>> validatorProvider;
  public final Provider<Set<ListenerRegistration<ValidatorListener>>> mapperProvider;
  public final Provider<Validator> mapperSetProvider;
  public final Provider<ListenerRegistration<DispatchListener>> routerProvider;
  public final Provider<ListenerRegistration<DispatchListener>> dispatcherProvider;
  public final Provider<Set<ListenerRegistration<DispatchListener>>> dispatcherSetProvider;
  public final Provider<Converter> converterProvider;
  public final Provider<Throttler> parserProvider;
  public final Provider<ListenerRegistration<FormatListener>> builderProvider;
  public final Provider<ListenerRegistration<FormatListener>> builderOptionProvider;
  public final Provider<Set<ListenerRegistration<FormatListener>>> builderSetProvider;
  public final Provider<Formatter> formatterProvider;
  /**
   * Built from contextModule and passed to lifecycleProvider, the receiver and alarm service
   * bindings, the five lazyHolder-dependent bindings and MainApp.
   */
  public final Provider<LifecycleState> scopeCacheSet;
  public final Provider<Dispatcher> lifecycleProvider;
  public final Provider<ListenerRegistration<CacheLoader.Callback>> dispatchProvider;
  public final Provider<Set<ListenerRegistration<CacheLoader.Callback>>> cacheLoaderSetProvider;
  public final Provider<CacheSorter> sorterProvider;
  public final Provider<ListenerRegistration<AnalyzerListener>> prefetchProvider;
  public final Provider<Set<ListenerRegistration<AnalyzerListener>>> prefetchSetProvider;
  public final Provider<Analyzer> prefetchRouter;
  public final Provider<ListenerRegistration<BufferListener>> throttleProvider;
  public final Provider<ListenerRegistration<BufferListener>> throttleBinder;
  public final Provider<Set<ListenerRegistration<BufferListener>>> throttleSetProvider;
  public final Provider<Buffer> bufferProvider;
  public final Provider<ListenerRegistration<LimiterListener>> bufferProviderB;
  public final Provider<Set<ListenerRegistration<LimiterListener>>> bufferSetProvider;
  public final Provider<Limiter> limiterProvider;
  public final Provider<String> tokenNameProvider;
  public final Provider<TokenName> cookieProvider;
  public final Provider<Set<ListenerRegistration<CookieListener>>> cookieSetProvider;
  public final Provider<CookieStore2> cookieStoreProvider;
  public final Provider<Session2> sessionManagerProvider;
  public final Provider<Job2> jobProvider;
  public final Provider<JobQueue> jobServiceProvider;
  public final Provider<JobSchedule> jobSchedulerProvider;
  public final Provider<Worker> workerProvider;
  public final Provider<WorkerManager> workerManagerProvider;
  public final Provider<DeviceMonitor> deviceMonitorProvider;
  public final Provider<WorkerFactory> workerFactoryProvider;
  public final Provider<WorkerOptions> workerOptionsProvider;
  public final Provider<Receiver> receiverProvider;
  public final Provider<ReceiverGroup> alarmProvider;
  public final Provider<AlarmService> alarmServiceProvider;
  /**
   * Starts without a delegate and receives the MainApp provider only at the constructor's last
   * statement; resolveStore returns its value.
   */
  public final Provider<LazyHolderResult> lazyHolder;
  public final Provider<Channel> serviceProvider;
  public final Provider<ReceiverBinding> receiverBinder;
  public final Provider<UriSource> uriProvider;
  public final Provider<IntentBinding> intentBinder;
  public final Provider<UriRouter> uriBinder;
  public final Provider<Notifier> notifierProvider;

  /**
   * Each step must stay below every step whose result it reads. dataModule, contextModule and
   * taskModule are used only here and are not stored.
   */
  public AppComponent4(AppModule appModule, NetworkModule networkModule, DataModule dataModule, ContextModule contextModule, TaskModule taskModule) {
    this.applicationModule = appModule;
    this.networkModule = networkModule;
    this.scopeCache = new ScopeCache();
    this.deviceInfoProvider = new DeviceSource(dataModule);

    // Each scoped binding is wrapped in DoubleCheck unless it already is one.
    Provider contextBinding = new ContextBindingProvider(networkModule.context, this.deviceInfoProvider, applicationModule.runtime);
    // contextProvider is needed by the signal binding next and by the router binding far below,
    // and both of those also take scopeCache.
    this.contextProvider = !(contextBinding instanceof DoubleCheck) ? new DoubleCheck<>(contextBinding) : contextBinding;
    Provider signalBinding = new ScopeBindingProvider(scopeCache, this.contextProvider, 0);
    this.signalProvider = !(signalBinding instanceof DoubleCheck) ? new DoubleCheck<>(signalBinding) : signalBinding;

    // Each group below follows one pattern: individual providers go in the first list,
    // module-supplied collections in the second, and SetFactory receives them in that order.
    // Capacities match the number of elements added, so keep them in step when adding one.
    ArrayList signalProviders = new ArrayList<>(1);
    // Signal group: signalProvider is the only provider, and the collections are the two
    // main-screen listener collections from networkModule.
    ArrayList signalCollections = new ArrayList<>(2);
    signalCollections.add(networkModule.mainScreenListeners);
    signalCollections.add(networkModule.defaultMainScreenListeners);
    signalProviders.add(signalProvider);
    this.signalSetProvider = new SetFactory<>(signalProviders, signalCollections);
    // BindingSetFactory consumes the merged signal set; its wrapped result is adapterProvider,
    // which resolveMain returns.
    Provider mainScreen = new BindingSetFactory(this.signalSetProvider, 0);
    this.adapterProvider = !(mainScreen instanceof DoubleCheck) ? new DoubleCheck<>(mainScreen) : mainScreen;

    Provider listenerHub = ExecutorHolder.executor;
    // executorProvider is passed to eight bindings: seven take it together with
    // applicationModule.executor, and SessionManagerProvider takes it without that executor.
    this.executorProvider = !(listenerHub instanceof DoubleCheck) ? new DoubleCheck<>(listenerHub) : listenerHub;

    Provider eventBinding = new ExecutorProvider(this.executorProvider, applicationModule.executor);
    this.eventProvider = !(eventBinding instanceof DoubleCheck) ? new DoubleCheck<>(eventBinding) : eventBinding;

    // Neither clientProvider nor consentHolderProvider is wrapped. consentHolderProvider feeds
    // metrics and cookieProvider, and clientProvider feeds scheduler, logger, resolver and the
    // session manager.
    this.clientProvider = new ConsentProvider(dataModule);
    this.consentHolderProvider = new ConsentHolder(dataModule);
    Provider metrics = new MetricsProvider(applicationModule.certificate, applicationModule.certificateBinder, deviceInfoProvider, consentHolderProvider);
    this.loaderProvider = !(metrics instanceof DoubleCheck) ? new DoubleCheck<>(metrics) : metrics;
    // viewProvider is consumed only by MainProvider below.
    this.viewProvider = new ConfigProvider(contextModule, 2);
    // A single clock source is shared by every provider below; some constructors take it cast to
    // Provider and some take it as is.
    ClockSource clock = ClockSources.defaultClock;
    // MainProvider takes twelve inputs. Its wrapped result, schedulerProvider, is then given to
    // five listener bindings: event set, result, transform, dispatcher and throttle binder.
    Provider scheduler = new MainProvider(networkModule.appContext, (Provider) clock, applicationModule.executor, applicationModule.executorBinder, this.clientProvider, this.deviceInfoProvider, networkModule.networkMonitor, this.loaderProvider, this.viewProvider, applicationModule.timerBinding, networkModule.settings, applicationModule.handler);
    this.schedulerProvider = !(scheduler instanceof DoubleCheck) ? new DoubleCheck<>(scheduler) : scheduler;

    // Declared as a single ListenerRegistration despite its name; it is added to
    // presenterProviders as one element.
    this.eventSetProvider = new ConnectionProvider(this.schedulerProvider, (Provider) clock);
    // Presenter group: the module's presenterListener comes first, then eventProvider and
    // eventSetProvider, three providers against two module collections.
    ArrayList presenterProviders = new ArrayList<>(3);
    ArrayList presenterCollections = new ArrayList<>(2);
    presenterProviders.add(networkModule.presenterListener);
    presenterCollections.add(networkModule.presenterListeners);
    presenterCollections.add(networkModule.defaultPresenterListeners);
    presenterProviders.add(eventProvider);
    presenterProviders.add(eventSetProvider);
    this.presenterListenerSetProvider = new SetFactory<>(presenterProviders, presenterCollections);
    // LoaderProvider consumes the merged presenter set; sessionProvider is read by both build
    // methods and by CounterProvider further down.
    Provider presenter = new LoaderProvider(presenterListenerSetProvider, 1);
    this.sessionProvider = !(presenter instanceof DoubleCheck) ? new DoubleCheck<>(presenter) : presenter;

    // Logger and resolver share appContext, tracker, clientProvider, deviceInfoProvider and
    // certificate. Their wrapped results, cacheProvider and manifestProvider, go as a pair, with
    // clock between them, to the recorder, analyzer, prefetch and limiter-listener bindings.
    Provider logger = new WorkerProvider(networkModule.appContext, applicationModule.tracker, applicationModule.dataStore, this.clientProvider, this.deviceInfoProvider, applicationModule.certificate);
    this.cacheProvider = !(logger instanceof DoubleCheck) ? new DoubleCheck<>(logger) : logger;
    Provider resolver = new Resource(networkModule.appContext, applicationModule.tracker, this.clientProvider, this.deviceInfoProvider, applicationModule.certificate, applicationModule.preferences, networkModule.appName, 0);
    this.manifestProvider = !(resolver instanceof DoubleCheck) ? new DoubleCheck<>(resolver) : resolver;


    Provider recorder = new ConnectorProvider(this.cacheProvider, clock, manifestProvider, 0);
    this.recorderProvider = !(recorder instanceof DoubleCheck) ? new DoubleCheck<>(recorder) : recorder;
    Provider reporter = new AdapterProvider(this.executorProvider, applicationModule.executor, 0);
    this.reporterProvider = !(reporter instanceof DoubleCheck) ? new DoubleCheck<>(reporter) : reporter;
    this.resultProvider =  new  ViewBinder(this.schedulerProvider, (Provider) clock);

    // Result group: the two module handler listeners come first, then recorder, reporter and
    // result, five providers in all, with two module collections.
    ArrayList resultProviders = new ArrayList<>(5);
    ArrayList resultCollections = new ArrayList<>(2);
    resultProviders.add(networkModule.handlerListener);
    resultProviders.add(networkModule.extraHandlerListener);
    resultCollections.add(networkModule.handlerListeners);
    resultCollections.add(networkModule.defaultHandlerListeners);
    resultProviders.add(this.recorderProvider);
    resultProviders.add(this.reporterProvider);
    resultProviders.add(this.resultProvider);
    this.resultSetProvider = new SetFactory<>(resultProviders, resultCollections);
    // CollectionProvider consumes the merged handler set; its wrapped result, configProvider, is
    // read by both build methods and by WorkerProvider2.
    Provider handler = new CollectionProvider(resultSetProvider, 0);
    this.configProvider = !(handler instanceof DoubleCheck) ? new DoubleCheck<>(handler) : handler;
    // Analyzer and detector become two of the pipeline group's providers, added after the module's
    // two pipeline listeners.
    Provider analyzer = new StoreProvider(this.cacheProvider, (Provider) clock, manifestProvider);
    this.analyzerProvider = !(analyzer instanceof DoubleCheck) ? new DoubleCheck<>(analyzer) : analyzer;
    Provider detector = new ScheduledProvider(this.executorProvider, applicationModule.executor, 0);
    this.detectorProvider = !(detector instanceof DoubleCheck) ? new DoubleCheck<>(detector) : detector;

    // handlerProvider is the first of the timer group's two providers; timerProvider, built from
    // clockProvider and clock, is the second.
    Provider handlerBinding = new ExecutorBinder(this.executorProvider, applicationModule.executor);
    this.handlerProvider = !(handlerBinding instanceof DoubleCheck) ? new DoubleCheck<>(handlerBinding) : handlerBinding;

    Provider sorter = ClockBase.clock;
    this.clockProvider = !(sorter instanceof DoubleCheck) ? new DoubleCheck<>(sorter) : sorter;
    this.timerProvider = new DelegateFilter(this.clockProvider, clock);
    // Timer group: handlerProvider then timerProvider, with networkModule.factoryListeners as the
    // only collection.
    ArrayList timerProviders = new ArrayList<>(2);
    ArrayList timerCollections = new ArrayList<>(1);
    timerCollections.add(networkModule.factoryListeners);
    timerProviders.add(handlerProvider);
    timerProviders.add(timerProvider);
    this.timerSetProvider = new SetFactory<>(timerProviders, timerCollections);
    // FilterProvider takes deviceInfoProvider alongside the merged timer set. The wrapped
    // factoryProvider then feeds storeProvider, a pipeline listener, so the timer group must be
    // built before the pipeline group.
    Provider factory = new FilterProvider(this.timerSetProvider, this.deviceInfoProvider, 1);
    this.factoryProvider = !(factory instanceof DoubleCheck) ? new DoubleCheck<>(factory) : factory;
    this.storeProvider = new PrefetchBinder(this.factoryProvider, (Provider) clock);
    this.transformProvider = new PipelineProvider(schedulerProvider, clock, 0);
    // Pipeline group: two module listeners, then analyzer, detector, store and transform, six
    // providers in all, with two module collections.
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
    this.pipelineProvider = new SetFactory<>(pipelineProviders, pipelineCollections);
    // SetFilterProvider consumes the merged pipeline set; pipelineSetProvider is read by both
    // build methods and by WorkerProvider2.
    Provider pipeline = new SetFilterProvider(this.pipelineProvider, 0);
    this.pipelineSetProvider = !(pipeline instanceof DoubleCheck) ? new DoubleCheck<>(pipeline) : pipeline;
    // AdapterProvider also builds reporter above and intentBinder near the end, each with
    // different arguments; the trailing int is 0, 1 and 2 across the three calls, so keep each
    // value with its own call.
    Provider filter = new AdapterProvider(this.deviceInfoProvider, applicationModule.certificateBinder, 1);
    this.filterProvider = !(filter instanceof DoubleCheck) ? new DoubleCheck<>(filter) : filter;
    // tokenProvider is the only component-built element of the token group;
    // networkModule.filterBindings is its one collection.
    this.tokenProvider = new ValidatorProvider(filterProvider, clock, 0);
    ArrayList tokenProviders = new ArrayList<>(1);
    ArrayList tokenCollections = new ArrayList<>(1);
    tokenCollections.add(networkModule.filterBindings);
    tokenProviders.add(tokenProvider);
    this.tokenStoreProvider = new SetFactory<>(tokenProviders, tokenCollections);
    Provider filterChain = new ChannelProvider(tokenStoreProvider, 0);
    this.listenerSetProvider = !(filterChain instanceof DoubleCheck) ? new DoubleCheck<>(filterChain) : filterChain;
    Provider validatorBinding = new ReaderProvider(this.executorProvider, applicationModule.executor, 0);
    this.validatorProvider = !(validatorBinding instanceof DoubleCheck) ? new DoubleCheck<>(validatorBinding) : validatorBinding;
    // Validator group: validatorProvider plus networkModule.validatorListeners.
    ArrayList validatorProviders = new ArrayList<>(1);
    ArrayList validatorCollections = new ArrayList<>(1);
    validatorCollections.add(networkModule.validatorListeners);
    validatorProviders.add(validatorProvider);
    this.mapperProvider = new SetFactory<>(validatorProviders, validatorCollections);
    // ProviderSet consumes the merged validator set; mapperSetProvider is read by both build
    // methods and by WorkerProvider2.
    Provider validator = new ProviderSet(mapperProvider, 1);
    this.mapperSetProvider = !(validator instanceof DoubleCheck) ? new DoubleCheck<>(validator) : validator;
    // ScopeSessionProvider takes the same scopeCache and contextProvider as the signal binding at
    // the top.
    Provider router = new ScopeSessionProvider(this.scopeCache, this.contextProvider, 0);
    this.routerProvider = !(router instanceof DoubleCheck) ? new DoubleCheck<>(router) : router;
    this.dispatcherProvider = new SessionBinder(this.schedulerProvider, (Provider) clock);
    // Dispatch group, the largest: four module listeners (dispatch, extra, fallback, late), then
    // router and dispatcher, six providers against three module collections. lateDispatchListener
    // is added after the collections but still lands fourth in the provider list.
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
    this.dispatcherSetProvider = new SetFactory<>(dispatchProviders, dispatchCollections);
    // SortProvider consumes the merged dispatch set, and converterProvider is read by both build
    // methods and by SessionManagerProvider. The same class is used again for
    // workerFactoryProvider, with taskModule and 3.
    Provider converter = new SortProvider(dispatcherSetProvider, 1);
    this.converterProvider = !(converter instanceof DoubleCheck) ? new DoubleCheck<>(converter) : converter;
    // This step starts a chain. sessionProvider feeds CounterProvider, whose wrapped
    // parserProvider goes with scopeCache into BufferBinder, the builder group's first provider.
    // The presenter group must therefore come before this step.
    Provider throttler = new CounterProvider(sessionProvider, 0);
    this.parserProvider = !(throttler instanceof DoubleCheck) ? new DoubleCheck<>(throttler) : throttler;
    this.builderProvider = new BufferBinder(this.scopeCache, this.parserProvider);

    Provider builderOption = new BufferProviderFactory(this.executorProvider, applicationModule.executor, 0);
    this.builderOptionProvider = !(builderOption instanceof DoubleCheck) ? new DoubleCheck<>(builderOption) : builderOption;
    // Builder group: builderProvider then builderOptionProvider, with
    // networkModule.formatListeners as the only collection.
    ArrayList builderProviders = new ArrayList<>(2);
    ArrayList builderCollections = new ArrayList<>(1);
    builderCollections.add(networkModule.formatListeners);
    builderProviders.add(this.builderProvider);
    builderProviders.add(this.builderOptionProvider);
    this.builderSetProvider = new SetFactory<>(builderProviders, builderCollections);
    // DecoderProvider consumes the merged builder set; formatterProvider is read by both build
    // methods.
    Provider formatter = new DecoderProvider(builderSetProvider, 0);
    this.formatterProvider = !(formatter instanceof DoubleCheck) ? new DoubleCheck<>(formatter) : formatter;

    // scopeCacheSet must exist before lifecycleProvider, and lifecycleProvider must exist before
    // the cache loader binding, which also takes taskModule and the executor.
    this.scopeCacheSet = new LifecycleProviderImpl(contextModule);
    this.lifecycleProvider = new  DispatchProvider(this.scopeCacheSet);

    this.dispatchProvider = new CacheLoaderBinder(taskModule, this.lifecycleProvider, applicationModule.executor);

    // Cache group: dispatchProvider plus networkModule.cacheCallbacks.
    ArrayList cacheProviders = new ArrayList<>(1);
    ArrayList cacheCollections = new ArrayList<>(1);
    cacheCollections.add(networkModule.cacheCallbacks);
    cacheProviders.add(dispatchProvider);
    this.cacheLoaderSetProvider = new SetFactory<>(cacheProviders, cacheCollections);
    // CacheMapper consumes the merged cache set; sorterProvider is read by both build methods.
    Provider cacheSorter = new CacheMapper(cacheLoaderSetProvider);
    this.sorterProvider = !(cacheSorter instanceof DoubleCheck) ? new DoubleCheck<>(cacheSorter) : cacheSorter;


    Provider prefetch = new GroupProvider(this.cacheProvider, clock, manifestProvider, 1);
    this.prefetchProvider = !(prefetch instanceof DoubleCheck) ? new DoubleCheck<>(prefetch) : prefetch;
    ArrayList prefetchProviders = new ArrayList<>(1);
    // No module collection joins this group, so the second SetFactory argument is an empty list.
    // Collections.emptyList() is immutable, so adding to it would throw
    // UnsupportedOperationException.
    List prefetchCollections = Collections.emptyList();
    prefetchProviders.add(prefetchProvider);
    this.prefetchSetProvider = new SetFactory<>(prefetchProviders, prefetchCollections);
    // ThrottleProvider consumes the single-element prefetch set; prefetchRouter is read by both
    // build methods.
    Provider analyzerRouter = new ThrottleProvider(this.prefetchSetProvider, 1);
    this.prefetchRouter = !(analyzerRouter instanceof DoubleCheck) ? new DoubleCheck<>(analyzerRouter) : analyzerRouter;
    Provider throttle = new ThrottleBinder(this.executorProvider, applicationModule.executor, 0);
    this.throttleProvider = !(throttle instanceof DoubleCheck) ? new DoubleCheck<>(throttle) : throttle;
    this.throttleBinder = new ThrottleSetBinder(this.schedulerProvider, (Provider) clock);
    // Throttle group: throttleProvider then throttleBinder, with networkModule.bufferListeners as
    // the one collection.
    ArrayList throttleProviders = new ArrayList<>(2);
    ArrayList throttleCollections = new ArrayList<>(1);
    throttleCollections.add(networkModule.bufferListeners);
    throttleProviders.add(throttleProvider);
    throttleProviders.add(throttleBinder);
    this.throttleSetProvider = new SetFactory<>(throttleProviders, throttleCollections);


    // bufferProvider is left unwrapped and goes with bufferSetProvider into ResolverProvider, so
    // both groups must exist before the limiter is built.
    this.bufferProvider = new  RuleProvider(this.throttleSetProvider);
    Provider limiterListener = new CookieProcessor(this.cacheProvider, clock, manifestProvider, 0);
    this.bufferProviderB = !(limiterListener instanceof DoubleCheck) ? new DoubleCheck<>(limiterListener) : limiterListener;
    ArrayList bufferProviders = new ArrayList<>(1);
    // Like the prefetch group, this group has no module collection and uses an immutable empty
    // list.
    List bufferCollections = Collections.emptyList();
    bufferProviders.add(bufferProviderB);
    this.bufferSetProvider = new SetFactory<>(bufferProviders, bufferCollections);
    // limiterProvider is the last of the ten providers read by both build methods.
    Provider limiter = new ResolverProvider(this.bufferProvider, this.bufferSetProvider, clock, applicationModule.executorBinder, 1);
    this.limiterProvider = !(limiter instanceof DoubleCheck) ? new DoubleCheck<>(limiter) : limiter;
    // tokenNameProvider, from dataModule, feeds cookieProvider here and the channel, receiver
    // binding and uri source bindings at the end.
    this.tokenNameProvider = new TokenNameProvider(dataModule);
    this.cookieProvider = new TokenProvider(this.deviceInfoProvider, tokenNameProvider, this.networkModule.cookiePolicy, consentHolderProvider);
    // Cookie group: networkModule.cookieListener is the only provider and
    // networkModule.cookieListeners the only collection; no component-built provider joins it.
    ArrayList cookieProviders = new ArrayList<>(1);
    ArrayList cookieCollections = new ArrayList<>(1);
    cookieCollections.add(networkModule.cookieListeners);
    cookieProviders.add(networkModule.cookieListener);
    this.cookieSetProvider = new SetFactory<>(cookieProviders, cookieCollections);
    this.cookieStoreProvider = new CookieStoreBinder(this.cookieSetProvider);
    // SessionManagerProvider is unwrapped and takes eight inputs, seven of them fields built
    // above, so it has to follow the dispatch and cookie groups. MainApp takes it as its first
    // argument.
    this.sessionManagerProvider = new SessionManagerProvider(this.clientProvider, this.deviceInfoProvider, this.adapterProvider, this.converterProvider, this.networkModule.dispatcher,
            this.cookieProvider, this.executorProvider, this.cookieStoreProvider);

    // All three job bindings come from taskModule and are unwrapped; WorkerProvider2 combines them
    // with the pipeline, handler and validator results.
    this.jobProvider = new JobProvider(taskModule);
    this.jobServiceProvider = new JobBinder(taskModule);
    this.jobSchedulerProvider = new JobSchedulerBinder(taskModule);
    Provider worker = new WorkerProvider2(jobProvider, jobServiceProvider, jobSchedulerProvider, pipelineSetProvider, configProvider, mapperSetProvider, networkModule.context, deviceInfoProvider, applicationModule.clock, networkModule.environment);
    this.workerProvider = !(worker instanceof DoubleCheck) ? new DoubleCheck<>(worker) : worker;
    // BufferProviderFactory also built builderOption above with different arguments; here it takes
    // taskModule and workerProvider.
    this.workerManagerProvider = new BufferProviderFactory(taskModule, workerProvider);
    Provider deviceMonitor = new DeviceMonitorFactory(this.deviceInfoProvider, 0);
    this.deviceMonitorProvider = !(deviceMonitor instanceof DoubleCheck) ? new DoubleCheck<>(deviceMonitor) : deviceMonitor;
    this.workerFactoryProvider = new SortProvider(taskModule, 3);
    this.workerOptionsProvider = new WorkerOptionsProvider(taskModule, 1);
    // receiverProvider feeds GroupProvider2, whose wrapped alarmProvider goes to both
    // ServiceProvider and MainApp.
    this.receiverProvider = new ReceiverFactory(scopeCacheSet);
    Provider receiverGroup = new GroupProvider2(this.receiverProvider, 2);
    this.alarmProvider = !(receiverGroup instanceof DoubleCheck) ? new DoubleCheck<>(receiverGroup) : receiverGroup;
    // alarmServiceProvider is unwrapped and is passed to IntentProvider and MainApp, so it must
    // exist before the lazyHolder block.
    this.alarmServiceProvider = new ServiceProvider(networkModule.mediaConfig, networkModule.environment, deviceMonitorProvider, scopeCacheSet, workerFactoryProvider, workerOptionsProvider, applicationModule.executor, (Provider) clock, alarmProvider);
    // Created first so the providers below can depend on it; its delegate is set last.
    this.lazyHolder = new DelegateFactory<>();
    // Each of the five bindings from here through uriRouter receives lazyHolder before it has a
    // delegate. All five are then arguments of MainApp, so MainApp cannot be built before them.
    Provider channel = new ChannelFactory(tokenNameProvider, lazyHolder, scopeCacheSet, 0);
    this.serviceProvider = !(channel instanceof DoubleCheck) ? new DoubleCheck<>(channel) : channel;
    Provider receiverBinding = new CookieProcessor(tokenNameProvider, lazyHolder, scopeCacheSet, 1);
    this.receiverBinder = !(receiverBinding instanceof DoubleCheck) ? new DoubleCheck<>(receiverBinding) : receiverBinding;
    Provider uriSource = new GroupProvider(tokenNameProvider, lazyHolder, scopeCacheSet, 2);
    this.uriProvider = !(uriSource instanceof DoubleCheck) ? new DoubleCheck<>(uriSource) : uriSource;
    Provider intentBinding = new AdapterProvider(lazyHolder, scopeCacheSet, 2);
    this.intentBinder = !(intentBinding instanceof DoubleCheck) ? new DoubleCheck<>(intentBinding) : intentBinding;
    Provider uriRouter = new IntentProvider(networkModule.appContext, scopeCacheSet, alarmServiceProvider, lazyHolder);
    this.uriBinder = !(uriRouter instanceof DoubleCheck) ? new DoubleCheck<>(uriRouter) : uriRouter;
    this.notifierProvider = new  NotifierProvider(contextModule, networkModule.appContext, networkModule.environment);
    // MainApp takes nineteen inputs, among them the session manager, worker manager, alarm service
    // and the five lazyHolder-dependent bindings.
    Provider mainApp = new MainApp(sessionManagerProvider, applicationModule.executor, scopeCacheSet, workerManagerProvider, alarmServiceProvider, deviceMonitorProvider, networkModule.queue, serviceProvider, receiverBinder, uriProvider, intentBinder, uriBinder, notifierProvider, applicationModule.timerBinding, applicationModule.clock, networkModule.appContext, alarmProvider, clockProvider, applicationModule.backgroundScheduler);
    // Only at this point does mainApp exist. It is wrapped the same way as the other bindings
    // before becoming lazyHolder's delegate.
    DelegateFactory.setDelegate(this.lazyHolder, !(mainApp instanceof DoubleCheck) ? new DoubleCheck<>(mainApp) : mainApp);
  }

  @Override
  public final Diagnostics buildDiagnostics() {
    // Takes the same ten values, in the same order, as buildSnapshot; networkModule.extras is read
    // straight from the module rather than from a field of this component. Every call invokes get()
    // on each provider again.
    return new Diagnostics(configProvider.get(), mapperSetProvider.get(), pipelineSetProvider.get(), sessionProvider.get(), converterProvider.get(), networkModule.extras.get(), formatterProvider.get(), sorterProvider.get(), prefetchRouter.get(), limiterProvider.get());
  }

  /**
   * Mirrors buildDiagnostics argument for argument, so a change to one argument list belongs in
   * the other.
   */
  @Override
  public final Snapshot buildSnapshot() {
    return new Snapshot(configProvider.get(), mapperSetProvider.get(), pipelineSetProvider.get(), sessionProvider.get(), converterProvider.get(), networkModule.extras.get(), formatterProvider.get(), sorterProvider.get(), prefetchRouter.get(), limiterProvider.get());
  }

  @Override
  public final MainScreen resolveMain() {
    // Returns the value of adapterProvider, the binding built from the merged signal set.
    return adapterProvider.get();
  }

  @Override
  public final LazyHolderResult resolveStore() {
    // lazyHolder's delegate is assigned at the end of the constructor, so it has been set by the
    // time this method can be called.
    return lazyHolder.get();
  }
}
