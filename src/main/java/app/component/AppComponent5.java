/*
 * Wires the dependency graph for one app-open ad scope. The constructor links providers from the
 * parent AppModule and its own arguments into request builders, signal collectors, renderers,
 * listener sets and setting handlers. These all feed the RequestManager<AppOpenAd> that
 * getHandlers returns. Each field is a provider whose get() pulls from fields assigned earlier, so
 * the assignment order follows the dependency order. Providers wrapped in DoubleCheck hand out one
 * cached instance for this component's lifetime; the others get no caching here. The overrides
 * expose settings, thread info, debug info and the manager, and createRequest builds a child
 * component bound to this one.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.base.Defaults;
import app.common.Filters;
import app.events.EventCallback;
import app.net.UserAgentModule;
import app.sdk.SdkInfo;
import app.ui.Overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Every provider is a public final field, so any code holding this component can read any binding
 * directly. Because the fields are blank finals read by simple name, each must be assigned before
 * the first line that reads it, or the class does not compile.
 */
public final class AppComponent5 extends AbstractComponent {
  /**
   * The field initializer runs before the constructor body, so self is already set when
   * pairProvider wraps it and when createRequest hands it to child components.
   */
  public final AppComponent5 self = this;

  /**
   * Supplies the app-wide providers (context, executors, stores, configs) that many bindings here
   * read. It is also forwarded to every RequestComponentImpl that createRequest builds.
   */
  public final AppModule parentComponent;
  /**
   * Read by ThreadInfoFactory, ResourceFactory, KeyFactory, BundleFactory and InputSourceFactory,
   * and again by getClock without going through threadProvider.
   */
  public final AppData appData;
  /**
   * Source of the settings that getSettings returns and the input to most of the base listener set
   * factories near the end of the constructor.
   */
  public final BaseConfig baseConfig;

  public final Provider<Context> contextProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<TaskExecutor> executorProvider;
  public final Provider<ListenerRegistration<LoadListener>> interceptorSet;
  public final Provider<String> hostProvider;
  public final Provider<String> userAgentProvider;
  public final Provider<RequestBuilder> requestFactory;
  public final Provider<Token> tokenProvider;
  public final Provider<CacheStore> cacheProvider;
  public final Provider<ListenerRegistration<LoadListener>> loggerSet;
  public final Provider<LoadSession> sessionProvider;
  public final Provider<StorageHandler> storageProvider;
  public final Provider<LoadPreferences> prefsProvider;
  public final Provider<RequestTimer> timerProvider;
  public final Provider<ListenerRegistration<LoadListener>> eventSet;
  public final Provider<Dispatcher> dispatcherProvider;
  /**
   * A whole-set contribution: it is added to loadSets rather than loadItems, so all of its
   * elements merge into flagProvider.
   */
  public final Provider<Set<ListenerRegistration<LoadListener>>> listenerSet;
  public final Provider<Set<ListenerRegistration<LoadListener>>> pollerProvider;
  public final Provider<ThreadInfo> threadProvider;
  public final Provider<RetryPolicy> retryProvider;
  public final Provider<ListenerRegistration<LoadListener>> reporterSet;
  public final Provider<ConfigSource> primaryConfig;
  public final Provider<ConfigSource> secondaryConfig;
  /**
   * Keyed by ConfigType and built from a LinkedHashMap, so SIGNALS is inserted before RENDERER.
   */
  public final Provider<Map<ConfigType, ConfigSource>> configMap;
  public final Provider<ConfigSelector> configSelector;
  public final Provider<Set<ListenerRegistration<SignalListener>>> handlerSet;
  public final Provider extraSet;
  public final Provider<SignalFilter> filterProvider;
  public final Provider observerSet;
  public final Provider<RateLimit> limitProvider;
  public final Provider<ListenerRegistration<SignalListener>> interceptorProvider;
  public final Provider<Set<ListenerRegistration<SignalListener>>> mediatorSet;
  public final Provider<TaskScheduler> schedulerProvider;
  public final Provider<SignalBatch> batchProvider;
  public final Provider<ListenerRegistration<SignalListener>> uploaderProvider;
  public final Provider<Set<ListenerRegistration<SignalListener>>> pipelineSet;
  public final Provider pipelineBuilder;
  public final Provider<NetworkClient> networkProvider;
  public final Provider<Context> resourceProvider;
  public final Provider<ApplicationInfo> applicationInfoProvider;
  public final Provider<PackageInfo> packageInfoProvider;
  public final Provider<PendingResult<String>> authProvider;
  public final Provider<SdkInfo> sdkProvider;
  public final Provider<ValueFormatter> formatProvider;
  public final Provider<EntryStore> entryProvider;
  public final Provider<String> keyProvider;
  public final Provider<Tracker> trackerProvider;
  public final Provider<DispatchSignal> dispatchProvider;
  public final Provider<StateSignal> stateProvider;
  public final Provider<Set<String>> allowedKeys;
  public final Provider<LinkSignal> linkProvider;
  public final Provider<StatusSignal> statusProvider;
  public final Provider<CodecSignal> codecProvider;
  public final Provider bundleBuilder;
  public final Provider<Bundle> bundleProvider;
  public final Provider<HookSignal> hookProvider;
  public final Provider<SinkSignal> sinkProvider;
  public final Provider<TagSignal> tagProvider;
  public final Provider<GateSignal> gateProvider;
  public final Provider<EventSignal> eventProvider;
  public final Provider<RouteSignal> routeProvider;
  public final Provider<PendingResult<String>> policyProvider;
  public final Provider<AdapterSignal> adapterProvider;
  public final Provider<QueueSignal> queueProvider;
  public final Provider<SessionSignal> sessionSet;
  public final Provider<CookieSignal> cookieProvider;
  public final Provider<ViolationSignal> violationProvider;
  public final Provider<ClientSignal> clientProvider;
  public final Provider<UpdateSignal> updateProvider;
  public final Provider<VisibilitySignal> visibilityProvider;
  public final Provider<WeakSignal> weakProvider;
  public final Provider<PluginSignal> pluginProvider;
  public final Provider<SizeSignal> sizeProvider;
  public final Provider<ServiceConfig> serviceProvider;
  public final Provider<ServiceSignal> signalProvider;
  public final Provider<String> nameProvider;
  public final Provider<SinkSignal> rendererProvider;
  public final Provider<AdapterSetSignal> adapterSetProvider;
  public final Provider<LifecycleSignal> lifecycleProvider;
  public final Provider<UiSignal> uiFactory;
  public final Provider<ExtraSignal> adapterSetFactory;
  public final Provider<FetchSignal> fetchProvider;
  /**
   * Holds all thirty-two signal sources gathered by the ProviderListBuilder in the constructor,
   * later fed to SignalCollectorFactory.
   */
  public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> appOpenProvider;
  public final Provider<SignalCollector> factorySetProvider;
  public final Provider<Scope> scopeProvider;
  public final Provider<RendererRegistry> rendererMap;
  public final Provider<RendererCallback> callbackProvider;
  public final Provider<RendererCache> cacheSetProvider;
  public final Provider<RendererGroup> rendererSet;
  public final Provider<ListenerRegistration<LoadListener>> loaderFactory;
  public final Provider<Set<ListenerRegistration<LoadListener>>> flagProvider;
  public final Provider<DebugInfo> debugProvider;
  public final Provider<ListenerRegistration<PageListener>> pageOpenProvider;
  public final Provider<ListenerRegistration<PageListener>> hookSet;
  public final Provider<PageCloseHandler> pageCloseProvider;
  public final Provider<ListenerRegistration<PageListener>> triggerProvider;
  public final Provider<ListenerRegistration<PageListener>> pageSet;
  public final Provider<Set<ListenerRegistration<PageListener>>> sessionFactory;
  public final Provider<Set<ListenerRegistration<PageListener>>> pageProvider;
  public final Provider<ListenerRegistration<PageListener>> dataProvider;
  public final Provider emptyProvider;
  public final Provider<ListenerRegistration<PageListener>> pageListener;
  public final Provider<Set<ListenerRegistration<PageListener>>> pageListenerSet;
  public final Provider<PageListenerAggregator> storageFactory;
  public final Provider<ListenerRegistration<ReportListener>> reportProvider;
  public final Provider<Set<ListenerRegistration<ReportListener>>> callProvider;
  public final Provider<ReportListenerAggregator> batchFactory;
  public final Provider<TaskRunner> taskFactory;
  public final Provider cycleProvider;
  /**
   * Single-entry map keyed by the method-name string "setAppMeasurementNPA"; SettingsRouterFactory
   * receives it together with mediaProvider.
   */
  public final Provider<Map<String, FlagHandler>> commitProvider;
  public final Provider<CookieSettingHandler> callRequest;
  public final Provider<BrowserRenderSettingHandler> pipelineProvider;
  public final Provider<ContentUrlSettingHandler> dispatcherFactory;
  public final Provider<ContentVerticalSettingHandler> networkFactory;
  public final Provider<ConsentConfigSettingHandler> readerProvider;
  public final Provider<InspectorGestureSettingHandler> networkRegistry;
  public final Provider<TestModeSettingHandler> writerProvider;
  public final Provider<PolicyViolationsSettingHandler> routerProvider;
  /**
   * Eight-entry map from setting-method names to their handlers; the second input of
   * coordinatorProvider.
   */
  public final Provider<Map<String, SettingHandler>> mediaProvider;
  public final Provider<SettingsRouter> coordinatorProvider;
  public final Provider<EventRecorder> streamProvider;
  public final Provider<RequestLogger> observerProvider;
  public final Provider<OutputChannel> channelProvider;
  public final Provider<InputSource> inputSet;
  public final Provider<ObserverHub> observerSetProvider;
  /**
   * Provides this component itself, so AppOpenRendererFactory can receive the enclosing component
   * as a dependency.
   */
  public final Provider<AbstractComponent> pairProvider;
  public final Provider<ChainHandler> chainSet;
  public final Provider<SinkRegistry> sinkSetProvider;
  public final Provider<PollerService> pollerSet;
  public final Provider<FirstPartyAppOpenRenderer> chainBuilder;
  /**
   * Maps the renderer name "FirstPartyRendererAppOpen" to chainBuilder; delegateProvider is built
   * from this map.
   */
  public final Provider<Map<String, Renderer<AppOpenAd>>> pollerSetProvider;
  public final Provider<RendererSelector<AppOpenAd>> delegateProvider;
  public final Provider<AdLoader<AppOpenAd>> notifierProvider;
  public final Provider<ListenerRegistration<DelegateListener>> delegateSet;
  public final Provider<ListenerRegistration<DelegateListener>> notifierFactory;
  public final Provider<Set<ListenerRegistration<DelegateListener>>> delegateBuilder;
  public final Provider<DelegateAggregator> subscriberSet;
  public final Provider<ListenerOptions> subscriberSetProvider;
  public final Provider<Engine> engineFactory;
  public final Provider<RequestHandler> handlerSetProvider;
  public final Provider<Validator> validatorSet;
  public final Provider<ValidatorSource> validatorSetProvider;
  public final Provider<MeasurementSetter> appMeasurementSetter;
  public final Provider<NetworkLoader> certProvider;
  /**
   * Values are providers rather than loaders, so a loader is only built when its provider's get()
   * is called, not when the map is produced.
   */
  public final Provider<Map<String, Provider<Loader>>> setterMap;
  public final Provider<LoaderRegistry> validatorSetProvider2;
  /**
   * Top of the graph: getHandlers returns its cached value, and building it pulls in the task
   * runner, network client, settings router, ad loader, delegate aggregator, validator, scope and
   * loader registry.
   */
  public final Provider<RequestManager<AppOpenAd>> mapperSetProvider2;
  public final Provider<Set<ListenerRegistration<EventListener>>> engineProvider2;
  public final Provider<Set<ListenerRegistration<EventListener>>> baseEventListenerSet;
  public final Provider<ListenerRegistration<ClickListener>> clickListener;
  public final Provider<Set<ListenerRegistration<ClickListener>>> clickListenerSet;
  public final Provider<Set<ListenerRegistration<ClickListener>>> baseClickListenerSet;
  public final Provider<ListenerRegistration<ImpressionListener>> cacheAdapter2;
  public final Provider<ListenerRegistration<ImpressionListener>> sessionAdapter2;
  public final Provider<Set<ListenerRegistration<ImpressionListener>>> impressionListenerSet;
  public final Provider<Set<ListenerRegistration<ImpressionListener>>> baseImpressionListenerSet;
  public final Provider<ListenerRegistration<ContentListener>> contentListener;
  public final Provider<ListenerRegistration<ContentListener>> engineProvider3;
  public final Provider<Set<ListenerRegistration<ContentListener>>> contentListenerSet;
  public final Provider<Set<ListenerRegistration<ContentListener>>> baseContentListenerSet;
  public final Provider<Set<ListenerRegistration<MiddlewareListener>>> middlewareProvider;
  public final Provider<Set<ListenerRegistration<VideoListener>>> videoListenerSet;
  public final Provider<Set<ListenerRegistration<PlaybackListener>>> playbackListenerSet;
  public final Provider<ListenerRegistration<CompletionListener>> completionListener;
  public final Provider<ListenerRegistration<CompletionListener>> storedCompletionListener;
  public final Provider<ListenerRegistration<CompletionListener>> stagedCompletionListener;
  public final Provider<Set<ListenerRegistration<CompletionListener>>> completionListenerSet;
  public final Provider<Set<ListenerRegistration<CompletionListener>>> baseCompletionListenerSet;
  public final Provider<Set<ListenerRegistration<CompletionListener>>> extraCompletionListenerSet;
  public final Provider<ListenerRegistration<CompletionListener>> rendererCompletionListener;
  public final Provider<Set<ListenerRegistration<ResumeListener>>> resumeListenerSet;
  public final Provider<Set<ListenerRegistration<AppEventListener>>> appEventListenerSet;
  public final Provider<Set<ListenerRegistration<AppEventListener>>> baseAppEventListenerSet;
  public final Provider<Set<ListenerRegistration<AppEventListener>>> allAppEventListeners;
  public final Provider<AppEventAggregator> appEventAggregator;
  public final Provider<Set<ListenerRegistration<EventCallback>>> eventCallbackSet;
  public final Provider<Set<ListenerRegistration<Overlay.Callback>>> overlayCallbackSet;
  public final Provider<Set<ListenerRegistration<SwipeListener>>> swipeListenerSet;
  public final Provider<Set<ListenerRegistration<UpdateListener>>> baseUpdateListenerSet;
  public final Provider<Set<ListenerRegistration<UpdateListener>>> updateListenerSet;
  public final Provider<UpdateAggregator> updateAggregator;
  public final Provider<Set<ListenerRegistration<WindowListener>>> windowListenerSet;
  public final Provider<Set<ListenerRegistration<OpenListener>>> openListenerSet;

  /**
   * The arguments cover more than the parent: popup feeds the popup-based listener factories, and
   * the two ExecutorModule arguments have different roles. primaryExecutor is read only by
   * TriggerFactory, while secondaryExecutor goes to each executor-and-dispatcher listener set
   * factory.
   */
  public AppComponent5(AppModule parentComponent, androidx.appcompat.widget.p popup, ConfigModule configModule,
      ExecutorModule primaryExecutor, ExecutorModule secondaryExecutor, BaseConfig baseConfig, AppData appData,
      ClockModule clockModule, ListenerOptions listenerOptions, Token token, ServiceConfig serviceConfig) {
    this.parentComponent = parentComponent;
    this.appData = appData;
    this.baseConfig = baseConfig;
    // contextProvider and clockProvider both combine clockModule with a parent provider;
    // sdkProvider further down takes the same clockModule and clockSourceProvider pair through a
    // different factory.
    contextProvider = new ContextFactory(clockModule, parentComponent.contextProvider);
    clockProvider = new ClockFactory(clockModule, parentComponent.clockSourceProvider);
    // Computed once and reused as the initial capacity of the three one-entry LinkedHashMaps:
    // flagHandlers, renderers and loaders.
    int singleCapacity = androidx.lifecycle.n.j(1);
    // Each binding is wrapped in a caching provider unless it already is one.
    Provider executorBinding = new TaskExecutorFactory(contextProvider, clockProvider, 1);
    executorProvider = !(executorBinding instanceof DoubleCheck) ? new DoubleCheck<>(executorBinding) : executorBinding;
    // Left unwrapped, so nothing in this class caches what it returns; it becomes the first single
    // element of the load listener set.
    interceptorSet = new InterceptorFactory(configModule, executorProvider, 2);
    hostProvider = new HostFactory(contextProvider);
    Provider userAgentBinding = UserAgentModule.SOURCE;
    // UserAgentModule.SOURCE is a shared static; wrapping it here gives this component its own
    // cached user agent, which requestFactory, prefsProvider, scopeProvider and rendererProvider
    // all read.
    userAgentProvider = !(userAgentBinding instanceof DoubleCheck) ? new DoubleCheck<>(userAgentBinding) : userAgentBinding;
    // hostProvider must already be assigned here; the resulting cached builder is later shared by
    // cacheProvider, configSelector and pollerSet.
    Provider requestBinding = new RequestBuilderFactory(parentComponent.contextProvider, hostProvider,
        parentComponent.sdkConfigProvider, RequestOptionsModule.DEFAULT, userAgentProvider);
    requestFactory = !(requestBinding instanceof DoubleCheck) ? new DoubleCheck<>(requestBinding) : requestBinding;
    // The token goes through createNullable, as serviceConfig and listenerOptions do below, while
    // the component itself later goes through create. The token is read by StoreFactory here and
    // by GateSignalFactory.
    tokenProvider = InstanceFactory.createNullable(token);
    Provider cacheBinding = new StoreFactory(requestFactory, tokenProvider, 2);
    cacheProvider = !(cacheBinding instanceof DoubleCheck) ? new DoubleCheck<>(cacheBinding) : cacheBinding;
    // This executor is passed as is to most factories below. It is never wrapped, because it is
    // not a Provider field of this class.
    BackgroundExecutorFactory backgroundExecutor = BackgroundExecutorModule.FACTORY;
    Provider loggerBinding = new LoggerFactory(cacheProvider, backgroundExecutor);
    loggerSet = !(loggerBinding instanceof DoubleCheck) ? new DoubleCheck<>(loggerBinding) : loggerBinding;
    // storageProvider on the next step reads both this cached session and the parent's session
    // store, so the session must be built first.
    Provider sessionBinding = new LoadSessionFactory(parentComponent.sessionStoreProvider, clockProvider, 1);
    sessionProvider = !(sessionBinding instanceof DoubleCheck) ? new DoubleCheck<>(sessionBinding) : sessionBinding;
    Provider storageBinding = new StorageHandlerFactory(sessionProvider, parentComponent.sessionStoreProvider, 0);
    storageProvider = !(storageBinding instanceof DoubleCheck) ? new DoubleCheck<>(storageBinding) : storageBinding;
    Provider prefsBinding = new LoadPreferencesFactory(userAgentProvider, 1);
    prefsProvider = !(prefsBinding instanceof DoubleCheck) ? new DoubleCheck<>(prefsBinding) : prefsBinding;
    Provider timerBinding = new RequestTimerFactory(prefsProvider, parentComponent.timeSourceProvider, clockProvider);
    timerProvider = !(timerBinding instanceof DoubleCheck) ? new DoubleCheck<>(timerBinding) : timerBinding;
    // eventSet, pageSet, reportProvider and stagedCompletionListener all take the same three
    // inputs: storageProvider, backgroundExecutor and timerProvider. They are separate listeners
    // over one shared storage and timer.
    Provider eventBinding = new EventSetFactory(storageProvider, backgroundExecutor, timerProvider, 2);
    eventSet = !(eventBinding instanceof DoubleCheck) ? new DoubleCheck<>(eventBinding) : eventBinding;
    Provider dispatcherBinding = new DispatcherFactory(parentComponent.dispatchQueueProvider,
        parentComponent.serialExecutorProvider, 1);
    dispatcherProvider = !(dispatcherBinding instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherBinding) : dispatcherBinding;
    // The first of several set factories built from the same triple: secondaryExecutor,
    // dispatcherProvider and backgroundExecutor. mediatorSet, sessionFactory, engineProvider2 and
    // the click, impression, content, completion and app-event sets repeat it.
    listenerSet = new ListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    pollerProvider = new PollerSetFactory(baseConfig, 2);
    // Not cached, and built from appData alone; retry, format, tracker, plugin, UI and task
    // bindings all depend on it.
    threadProvider = new ThreadInfoFactory(appData);
    Provider retryBinding = new RetryPolicyFactory(parentComponent.retryConfigProvider, threadProvider, 1);
    retryProvider = !(retryBinding instanceof DoubleCheck) ? new DoubleCheck<>(retryBinding) : retryBinding;
    reporterSet = new ReporterFactory(retryProvider, backgroundExecutor, 0);
    Provider primaryConfigBinding = ConfigModule.SIGNALS_SOURCE;
    primaryConfig = !(primaryConfigBinding instanceof DoubleCheck) ? new DoubleCheck<>(primaryConfigBinding) : primaryConfigBinding;
    Provider secondaryConfigBinding = RendererConfigModule.SOURCE;
    secondaryConfig = !(secondaryConfigBinding instanceof DoubleCheck) ? new DoubleCheck<>(secondaryConfigBinding) : secondaryConfigBinding;
    // Insertion order is kept, so the map yields SIGNALS then RENDERER. Both values are cached
    // providers, so any lookup through configSelector reaches the same two instances.
    LinkedHashMap configs = new LinkedHashMap<>(androidx.lifecycle.n.j(2));
    configs.put(ConfigType.SIGNALS, primaryConfig);
    configs.put(ConfigType.RENDERER, secondaryConfig);
    configMap = new MapFactory<>(configs);
    configSelector = new ConfigSelectorFactory(requestFactory, configMap);
    // Reuses DispatcherFactory with different inputs and trailing argument than
    // dispatcherProvider. The result is typed as a set of signal listener registrations and is
    // used as a whole-set contribution to pipelineSet.
    Provider handlerBinding = new DispatcherFactory(backgroundExecutor, configSelector, 0);
    handlerSet = !(handlerBinding instanceof DoubleCheck) ? new DoubleCheck<>(handlerBinding) : handlerBinding;
    // SetFactory takes two lists: providers of single elements first, then providers of whole
    // sets. Collections.emptyList() is immutable, so a set contribution cannot be added to
    // extraSets. It must be replaced with an ArrayList first.
    ArrayList extraItems = new ArrayList<>(1);
    List extraSets = Collections.emptyList();
    extraItems.add(Filters.PRIMARY);
    extraSet = new SetFactory<>(extraItems, extraSets);
    // The filter reads the cached session, the one-element set holding Filters.PRIMARY and the
    // parent's ticker, and is itself cached.
    Provider filterBinding = new SignalFilterFactory(sessionProvider, extraSet, parentComponent.tickerProvider, 2);
    filterProvider = !(filterBinding instanceof DoubleCheck) ? new DoubleCheck<>(filterBinding) : filterBinding;
    ArrayList observerItems = new ArrayList<>(1);
    List observerSets = Collections.emptyList();
    observerItems.add(Filters.SECONDARY);
    observerSet = new SetFactory<>(observerItems, observerSets);
    // The rate limit gets a one-element set holding Filters.SECONDARY plus the cached preferences;
    // interceptorProvider then combines filter and limit.
    Provider limitBinding = new RateLimitFactory(observerSet, prefsProvider);
    limitProvider = !(limitBinding instanceof DoubleCheck) ? new DoubleCheck<>(limitBinding) : limitBinding;
    Provider interceptorBinding = new SignalInterceptorFactory(filterProvider, backgroundExecutor, limitProvider, 1);
    interceptorProvider = !(interceptorBinding instanceof DoubleCheck) ? new DoubleCheck<>(interceptorBinding) : interceptorBinding;
    mediatorSet = new MediatorSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    Provider schedulerBinding = SchedulerModule.SOURCE;
    schedulerProvider = !(schedulerBinding instanceof DoubleCheck) ? new DoubleCheck<>(schedulerBinding) : schedulerBinding;
    // Not cached, but it reads the cached scheduler, so each batch shares one TaskScheduler.
    batchProvider = new SignalBatchFactory(schedulerProvider);
    Provider uploaderBinding = new UploaderFactory(batchProvider, backgroundExecutor, 3);
    uploaderProvider = !(uploaderBinding instanceof DoubleCheck) ? new DoubleCheck<>(uploaderBinding) : uploaderBinding;
    // The adds below interleave two lists, but each keeps its own order. The single elements are
    // [interceptorProvider, uploaderProvider] and the whole sets are [handlerSet, mediatorSet].
    // The ArrayList capacities of two match.
    ArrayList pipelineItems = new ArrayList<>(2);
    ArrayList pipelineSets = new ArrayList<>(2);
    pipelineSets.add(handlerSet);
    pipelineItems.add(interceptorProvider);
    pipelineSets.add(mediatorSet);
    pipelineItems.add(uploaderProvider);
    pipelineSet = new SetFactory<>(pipelineItems, pipelineSets);
    pipelineBuilder = new PipelineBuilderFactory(pipelineSet);
    // The cached network client sits on top of the signal pipeline. authProvider, scopeProvider,
    // notifierProvider and the request manager all read this one instance.
    Provider networkBinding = new NetworkClientFactory(backgroundExecutor, parentComponent.scheduledExecutorProvider,
        pipelineBuilder);
    networkProvider = !(networkBinding instanceof DoubleCheck) ? new DoubleCheck<>(networkBinding) : networkBinding;
    // resourceProvider is cached, applicationInfoProvider on the next step is not, and
    // packageInfoProvider is cached again. Repeated ApplicationInfo requests therefore go back to
    // the factory, while PackageInfo is resolved once.
    Provider resourceBinding = new ResourceFactory(appData, contextProvider, 1);
    resourceProvider = !(resourceBinding instanceof DoubleCheck) ? new DoubleCheck<>(resourceBinding) : resourceBinding;
    applicationInfoProvider = new ApplicationInfoFactory(resourceProvider);
    Provider packageInfoBinding = new PackageInfoFactory(resourceProvider, applicationInfoProvider, 1);
    packageInfoProvider = !(packageInfoBinding instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoBinding) : packageInfoBinding;
    // AuthFactory also backs sinkProvider with a context and executor and pageOpenProvider with
    // popup and entryProvider. One factory class is instantiated with different argument lists and
    // result types.
    Provider authBinding = new AuthFactory(networkProvider, resourceProvider, 0);
    authProvider = !(authBinding instanceof DoubleCheck) ? new DoubleCheck<>(authBinding) : authBinding;
    sdkProvider = new SdkInfoFactory(clockModule, parentComponent.clockSourceProvider);
    // Chain of formatter, entry store, key and tracker: each step reads the previous one.
    // entryProvider is also shared with every popup-based listener factory further down.
    Provider formatBinding = new ValueFormatterFactory(parentComponent.tickerProvider, clockProvider, threadProvider);
    formatProvider = !(formatBinding instanceof DoubleCheck) ? new DoubleCheck<>(formatBinding) : formatBinding;
    Provider entryBinding = new StoreFactory(parentComponent.tickerProvider, formatProvider, 1);
    entryProvider = !(entryBinding instanceof DoubleCheck) ? new DoubleCheck<>(entryBinding) : entryBinding;
    keyProvider = new KeyFactory(appData, entryProvider);
    trackerProvider = new TrackerFactory(keyProvider, parentComponent.appNameProvider, entryProvider, executorProvider,
        threadProvider);
    dispatchProvider = new SignalChannelFactory(parentComponent.networkSignalProvider, threadProvider, contextProvider,
        parentComponent.clockSourceProvider);
    stateProvider = new StateSignalFactory(parentComponent.tickerProvider, threadProvider, 3);
    // Builds a one-element set from ConfigModule.KEY_SOURCE for the link signal and bundle
    // builder. The same keySource is also passed unwrapped to the plugin, adapter-set, UI and
    // task-runner factories.
    ArrayList keyItems = new ArrayList<>(1);
    List keySets = Collections.emptyList();
    StringSource keySource = ConfigModule.KEY_SOURCE;
    keyItems.add(keySource);
    allowedKeys = new SetFactory<>(keyItems, keySets);
    linkProvider = new LinkSignalFactory(backgroundExecutor, contextProvider, allowedKeys, 1);
    statusProvider = new StatusSignalFactory(backgroundExecutor, parentComponent.signalStoreProvider,
        parentComponent.privacyConfigProvider, parentComponent.statusStoreProvider, 2);
    // Reuses PackageInfoFactory with backgroundExecutor in place of applicationInfoProvider and
    // without caching, unlike packageInfoProvider above.
    codecProvider = new PackageInfoFactory(resourceProvider, backgroundExecutor, 2);
    bundleBuilder = new BundleBuilderFactory(allowedKeys, 1);
    bundleProvider = new BundleFactory(appData);
    hookProvider = new HookSignalFactory(backgroundExecutor, bundleProvider, 1);
    sinkProvider = new AuthFactory(contextProvider, backgroundExecutor, 1);
    tagProvider = new TagSignalFactory(applicationInfoProvider, packageInfoProvider, 2);
    gateProvider = new GateSignalFactory(tokenProvider, 1);
    eventProvider = new EventSignalFactory(backgroundExecutor, threadProvider, parentComponent.sdkConfigProvider,
        clockProvider);
    routeProvider = new RetryPolicyFactory(backgroundExecutor, contextProvider, 2);
    // The cached policy result is read within this class only by adapterProvider.
    Provider policyBinding = new PolicyFactory(parentComponent.deviceStateProvider, contextProvider, backgroundExecutor, 0);
    policyProvider = !(policyBinding instanceof DoubleCheck) ? new DoubleCheck<>(policyBinding) : policyBinding;
    adapterProvider = new AdapterSignalFactory(policyProvider, backgroundExecutor);
    queueProvider = new QueueSignalFactory(backgroundExecutor, contextProvider, parentComponent.sdkConfigProvider, 3);
    sessionSet = new TagSignalFactory(backgroundExecutor, contextProvider, 3);
    cookieProvider = new CookieSignalFactory(backgroundExecutor, 2);
    violationProvider = new ViolationSignalFactory(parentComponent.appSettingsProvider, backgroundExecutor,
        contextProvider);
    clientProvider = new ClientSignalFactory(backgroundExecutor, 1);
    updateProvider = new ReporterFactory(backgroundExecutor, parentComponent.updateStoreProvider, 1);
    visibilityProvider = new VisibilitySignalFactory(backgroundExecutor, parentComponent.clockSourceProvider, 3);
    // Cached, and within this class read only by pluginProvider, which also takes the parent's
    // plugin store and signal store.
    Provider weakBinding = new WeakSignalFactory(parentComponent.signalStoreProvider, 1);
    weakProvider = !(weakBinding instanceof DoubleCheck) ? new DoubleCheck<>(weakBinding) : weakBinding;
    pluginProvider = new PluginSignalFactory(backgroundExecutor, parentComponent.scheduledExecutorProvider, keySource,
        parentComponent.pluginStoreProvider, resourceProvider, threadProvider, weakProvider,
        parentComponent.signalStoreProvider);
    sizeProvider = new SizeSignalFactory(backgroundExecutor, contextProvider, 2);
    // May hold a null config; ServiceSignalFactory is its only reader here.
    serviceProvider = InstanceFactory.createNullable(serviceConfig);
    signalProvider = new ServiceSignalFactory(serviceProvider, 1);
    Provider nameBinding = NameModule.SOURCE;
    nameProvider = !(nameBinding instanceof DoubleCheck) ? new DoubleCheck<>(nameBinding) : nameBinding;
    rendererProvider = new RendererSignalFactory(userAgentProvider, nameProvider, 2);
    adapterSetProvider = new AdapterSetSignalFactory(backgroundExecutor, parentComponent.adapterStoreProvider,
        threadProvider, keySource);
    lifecycleProvider = new LifecycleSignalFactory(backgroundExecutor, parentComponent.retryConfigProvider, 1);
    uiFactory = new UiSignalFactory(backgroundExecutor, parentComponent.scheduledExecutorProvider, keySource,
        resourceProvider, threadProvider, parentComponent.serialExecutorProvider);
    adapterSetFactory = new ExtraSignalFactory(backgroundExecutor, threadProvider, 1);
    fetchProvider = new FetchSignalFactory(contextProvider, 2);
    // Thirty-two providers are added in total, matching the first constructor argument.
    // Twenty-four go through add(), including two taken straight from the parent
    // (networkSignalProvider and extraSignalProvider), and eight are appended to entries directly.
    ProviderListBuilder signals = new ProviderListBuilder(32, 0);
    signals.add(trackerProvider);
    signals.add(dispatchProvider);
    signals.add(stateProvider);
    signals.add(linkProvider);
    signals.add(statusProvider);
    signals.add(codecProvider);
    signals.add(bundleBuilder);
    signals.add(hookProvider);
    signals.add(sinkProvider);
    signals.add(tagProvider);
    signals.add(gateProvider);
    signals.add(eventProvider);
    signals.add(routeProvider);
    signals.add(adapterProvider);
    signals.add(queueProvider);
    signals.add(parentComponent.networkSignalProvider);
    signals.add(sessionSet);
    signals.add(parentComponent.extraSignalProvider);
    signals.add(cookieProvider);
    signals.add(violationProvider);
    signals.add(clientProvider);
    signals.add(updateProvider);
    signals.add(visibilityProvider);
    signals.add(pluginProvider);
    ((List) signals.entries).add(sizeProvider);
    ((List) signals.entries).add(signalProvider);
    ((List) signals.entries).add(rendererProvider);
    ((List) signals.entries).add(adapterSetProvider);
    ((List) signals.entries).add(lifecycleProvider);
    ((List) signals.entries).add(uiFactory);
    ((List) signals.entries).add(adapterSetFactory);
    ((List) signals.entries).add(fetchProvider);
    // The final eight, from sizeProvider to fetchProvider, are appended straight to the builder's
    // entries through a raw List cast instead of add(). The built set is then given to
    // SignalCollectorFactory along with backgroundExecutor.
    appOpenProvider = signals.build();
    factorySetProvider = new SignalCollectorFactory<>(backgroundExecutor, appOpenProvider);
    // Scope gathers ten inputs: network, SDK config, application and package info, host,
    // ScopeModule.DEFAULT, auth, SDK info, user agent and the signal collector. All of them must
    // exist before this line.
    scopeProvider = new ScopeFactory(networkProvider, parentComponent.sdkConfigProvider, applicationInfoProvider,
        hostProvider, ScopeModule.DEFAULT, packageInfoProvider, authProvider, sdkProvider, userAgentProvider,
        factorySetProvider);
    // The renderer chain runs registry, callback (on the parent's listening executor), cache
    // (which also needs scope and scheduler), then group. The group is cached and shared by
    // loaderFactory and rendererCompletionListener.
    rendererMap = new RendererRegistryFactory(contextProvider);
    callbackProvider = new RendererCallbackFactory(rendererMap, parentComponent.listeningExecutorProvider);
    cacheSetProvider = new RendererCacheFactory(contextProvider, scopeProvider, schedulerProvider, callbackProvider,
        sdkProvider);
    Provider rendererSetBinding = new RendererGroupFactory(cacheSetProvider, sdkProvider, 2);
    rendererSet = !(rendererSetBinding instanceof DoubleCheck) ? new DoubleCheck<>(rendererSetBinding) : rendererSetBinding;
    Provider loaderBinding = new ExtraSignalFactory(rendererSet, backgroundExecutor, 0);
    loaderFactory = !(loaderBinding instanceof DoubleCheck) ? new DoubleCheck<>(loaderBinding) : loaderBinding;
    // Worked layout: loadItems ends as [interceptorSet, loggerSet, eventSet, reporterSet,
    // loaderFactory], five singles matching its capacity. loadSets is [listenerSet,
    // pollerProvider], two whole sets, and together they give the flagProvider set.
    ArrayList loadItems = new ArrayList<>(5);
    ArrayList loadSets = new ArrayList<>(2);
    loadItems.add(interceptorSet);
    loadItems.add(loggerSet);
    loadItems.add(eventSet);
    loadSets.add(listenerSet);
    loadSets.add(pollerProvider);
    loadItems.add(reporterSet);
    loadItems.add(loaderFactory);
    flagProvider = new SetFactory<>(loadItems, loadSets);
    // Cached, so getDebugInfo and notifierProvider see the same DebugInfo, built from baseConfig
    // and the full load listener set.
    Provider debugBinding = new DebugInfoFactory(baseConfig, flagProvider, 1);
    debugProvider = !(debugBinding instanceof DoubleCheck) ? new DoubleCheck<>(debugBinding) : debugBinding;
    pageOpenProvider = new AuthFactory(popup, entryProvider);
    Provider hookSetBinding = new TagSignalFactory(cacheProvider, backgroundExecutor, 0);
    hookSet = !(hookSetBinding instanceof DoubleCheck) ? new DoubleCheck<>(hookSetBinding) : hookSetBinding;
    Provider pageCloseBinding = new PageCloseHandlerFactory(contextProvider, threadProvider,
        parentComponent.sdkConfigProvider, sdkProvider, parentComponent.privacyConfigProvider);
    pageCloseProvider = !(pageCloseBinding instanceof DoubleCheck) ? new DoubleCheck<>(pageCloseBinding) : pageCloseBinding;
    // The only binding that reads primaryExecutor; it pairs it with the cached page-close handler.
    Provider triggerBinding = new TriggerFactory(primaryExecutor, pageCloseProvider, 1);
    triggerProvider = !(triggerBinding instanceof DoubleCheck) ? new DoubleCheck<>(triggerBinding) : triggerBinding;
    Provider pageSetBinding = new PageSetFactory(storageProvider, backgroundExecutor, timerProvider, 1);
    pageSet = !(pageSetBinding instanceof DoubleCheck) ? new DoubleCheck<>(pageSetBinding) : pageSetBinding;
    sessionFactory = new PageListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    pageProvider = new BasePageListenerSetFactory(baseConfig, 1);
    dataProvider = new RetryPageListenerFactory(retryProvider, backgroundExecutor);
    // Raw-typed provider whose only reader is pageListener on the next step.
    emptyProvider = new PageMeasurementFactory(contextProvider, parentComponent.appSettingsProvider);
    Provider pageListenerBinding = new RendererSignalFactory(emptyProvider, backgroundExecutor, 1);
    pageListener = !(pageListenerBinding instanceof DoubleCheck) ? new DoubleCheck<>(pageListenerBinding) : pageListenerBinding;
    // Worked layout: pageItems is [pageOpenProvider, hookSet, triggerProvider, pageSet,
    // dataProvider, pageListener], six singles. pageSets is [sessionFactory, pageProvider], two
    // whole sets.
    List pageItems = new ArrayList<>(6);
    List pageSets = new ArrayList<>(2);
    pageItems.add(pageOpenProvider);
    pageItems.add(hookSet);
    pageItems.add(triggerProvider);
    pageItems.add(pageSet);
    pageSets.add(sessionFactory);
    pageSets.add(pageProvider);
    pageItems.add(dataProvider);
    pageItems.add(pageListener);
    pageListenerSet = new SetFactory<>(pageItems, pageSets);
    // This aggregator is shared: taskFactory and validatorSetProvider2 both receive the same
    // storageFactory provider.
    storageFactory = new PageListenerAggregatorFactory(pageListenerSet);
    Provider reportBinding = new ReportListenerFactory(storageProvider, backgroundExecutor, timerProvider);
    reportProvider = !(reportBinding instanceof DoubleCheck) ? new DoubleCheck<>(reportBinding) : reportBinding;
    // One-element report set with no whole-set contributions, wrapped by
    // ReportListenerAggregatorFactory.
    List reportItems = new ArrayList<>(1);
    List reportSets = Collections.emptyList();
    reportItems.add(reportProvider);
    callProvider = new SetFactory<>(reportItems, reportSets);
    batchFactory = new ReportListenerAggregatorFactory(callProvider);
    // The task runner joins the page and report aggregators with parent executors, context, thread
    // info and keySource.
    taskFactory = new TaskRunnerFactory(parentComponent.serialExecutorProvider, contextProvider,
        parentComponent.sdkConfigProvider, threadProvider, backgroundExecutor, keySource, storageFactory, batchFactory);
    cycleProvider = new FlagHandlerFactory(parentComponent.settingsRouterProvider, 0);
    // Single entry keyed by "setAppMeasurementNPA"; the key string must match exactly what the
    // router looks up, since the map is keyed by plain strings.
    LinkedHashMap flagHandlers = new LinkedHashMap<>(singleCapacity);
    flagHandlers.put("setAppMeasurementNPA", cycleProvider);
    commitProvider = new MapFactory<>(flagHandlers);
    callRequest = new PollerSetFactory(resourceProvider, 0);
    pipelineProvider = new BrowserRenderSettingFactory(parentComponent.updateStoreProvider, 0);
    Provider contentUrlBinding = new ContentUrlSettingFactory(sdkProvider, 0);
    dispatcherFactory = !(contentUrlBinding instanceof DoubleCheck) ? new DoubleCheck<>(contentUrlBinding) : contentUrlBinding;
    networkFactory = new ContentVerticalSettingFactory(sdkProvider, 0);
    readerProvider = new ConsentConfigSettingFactory(contextProvider, 0);
    networkRegistry = new InspectorGestureSettingFactory(parentComponent.retryConfigProvider);
    writerProvider = new TestModeSettingFactory(parentComponent.retryConfigProvider, 0);
    routerProvider = new CookieSignalFactory(parentComponent.retryConfigProvider, 0);
    // Eight handlers keyed by setting-method strings; only the contentUrlOptedOutSetting handler
    // is wrapped in DoubleCheck, so the rest are not cached here.
    LinkedHashMap settingHandlers = new LinkedHashMap<>(androidx.lifecycle.n.j(8));
    settingHandlers.put("setCookie", callRequest);
    settingHandlers.put("setRenderInBrowser", pipelineProvider);
    settingHandlers.put("contentUrlOptedOutSetting", dispatcherFactory);
    settingHandlers.put("contentVerticalOptedOutSetting", networkFactory);
    settingHandlers.put("setAppMeasurementConsentConfig", readerProvider);
    settingHandlers.put("setInspectorGesture", networkRegistry);
    settingHandlers.put("setTestMode", writerProvider);
    settingHandlers.put("setPolicyViolations", routerProvider);
    mediaProvider = new MapFactory<>(settingHandlers);
    // The router receives both maps, the one-entry flag map and the eight-entry settings map, and
    // is passed into the request manager.
    coordinatorProvider = new SettingsRouterFactory(commitProvider, mediaProvider);
    streamProvider = new EventRecorderFactory(parentComponent.recordStoreProvider, parentComponent.eventStoreProvider,
        parentComponent.eventSinkProvider, parentComponent.timeSourceProvider);
    Provider observerBinding = LoggerModule.SOURCE;
    observerProvider = !(observerBinding instanceof DoubleCheck) ? new DoubleCheck<>(observerBinding) : observerBinding;
    Provider channelBinding = new SignalChannelFactory(baseConfig, parentComponent.tickerProvider, streamProvider,
        observerProvider);
    // The channel combines baseConfig, ticker, the event recorder and the cached request logger,
    // and is itself cached for the ad loader and observer hub.
    channelProvider = !(channelBinding instanceof DoubleCheck) ? new DoubleCheck<>(channelBinding) : channelBinding;
    inputSet = new InputSourceFactory(appData);
    // The observer hub needs eight inputs, including the keyProvider and resourceProvider built
    // earlier and the inputSet built just above.
    Provider observerHubBinding = new ObserverHubFactory(channelProvider, parentComponent.sdkConfigProvider, keyProvider,
        parentComponent.appNameProvider, resourceProvider, inputSet, parentComponent.tickerProvider,
        parentComponent.deviceStateProvider);
    observerSetProvider = !(observerHubBinding instanceof DoubleCheck) ? new DoubleCheck<>(observerHubBinding) : observerHubBinding;
    // Uses create rather than createNullable, matching that self is always this non-null instance.
    pairProvider = InstanceFactory.create(self);
    Provider chainBinding = new QueueSignalFactory(contextProvider, parentComponent.scheduledExecutorProvider,
        parentComponent.executorModuleProvider, 0);
    chainSet = !(chainBinding instanceof DoubleCheck) ? new DoubleCheck<>(chainBinding) : chainBinding;
    sinkSetProvider = new SinkRegistryFactory(parentComponent.sinkRegistryProvider, 0);
    // The cached poller service reads the cached chainSet, requestFactory and sinkSetProvider, and
    // is the last input of the app-open renderer.
    Provider pollerBinding = new PollerServiceFactory(PollerModule.DEFAULTS, resourceProvider,
        parentComponent.deviceStateProvider, chainSet, parentComponent.sdkConfigProvider,
        parentComponent.deviceInfoProvider, requestFactory, sinkSetProvider);
    pollerSet = !(pollerBinding instanceof DoubleCheck) ? new DoubleCheck<>(pollerBinding) : pollerBinding;
    chainBuilder = new AppOpenRendererFactory(pairProvider, resourceProvider, parentComponent.executorProvider,
        pollerSet);
    LinkedHashMap renderers = new LinkedHashMap<>(singleCapacity);
    renderers.put("FirstPartyRendererAppOpen", chainBuilder);
    pollerSetProvider = new MapFactory<>(renderers);
    // FetchSignalFactory is reused with the renderer map to build the cached renderer selector
    // that the ad loader reads.
    Provider delegateBinding = new FetchSignalFactory(pollerSetProvider, 0);
    delegateProvider = !(delegateBinding instanceof DoubleCheck) ? new DoubleCheck<>(delegateBinding) : delegateBinding;
    // Not cached: the ad loader reads the cached network client, channel, debug info, observer hub
    // and renderer selector, plus the parent's loader state, executors and logger.
    notifierProvider = new AdLoaderFactory<>(networkProvider, channelProvider, debugProvider, observerSetProvider,
        parentComponent.loaderStateProvider, delegateProvider, backgroundExecutor,
        parentComponent.scheduledExecutorProvider, observerProvider);
    delegateSet = new ResourceFactory(popup, entryProvider, 0);
    Provider notifierBinding = new DelegateListenerFactory(cacheProvider, backgroundExecutor, 1);
    notifierFactory = !(notifierBinding instanceof DoubleCheck) ? new DoubleCheck<>(notifierBinding) : notifierBinding;
    // Two single listeners and no whole-set contributions, combined into the cached delegate
    // aggregator.
    List delegateItems = new ArrayList<>(2);
    List delegateSets = Collections.emptyList();
    delegateItems.add(delegateSet);
    delegateItems.add(notifierFactory);
    delegateBuilder = new SetFactory<>(delegateItems, delegateSets);
    Provider subscriberBinding = new DelegateAggregatorFactory(delegateBuilder, 1);
    subscriberSet = !(subscriberBinding instanceof DoubleCheck) ? new DoubleCheck<>(subscriberBinding) : subscriberBinding;
    // listenerOptions may be null; only the request manager reads it.
    subscriberSetProvider = InstanceFactory.createNullable(listenerOptions);
    engineFactory = new EngineFactory(parentComponent.contextProvider);
    // The request handler draws almost entirely on the parent, plus HandlerModule.DEFAULTS and
    // Defaults.HANDLER. Both validatorSet and appMeasurementSetter read it.
    handlerSetProvider = new RequestHandlerFactory(parentComponent.contextProvider, parentComponent.executorProvider,
        HandlerModule.DEFAULTS, parentComponent.backgroundSerialExecutorProvider, parentComponent.handlerStoreProvider,
        parentComponent.pendingRequestsProvider, Defaults.HANDLER);
    validatorSet = new ValidatorFactory(backgroundExecutor, engineFactory, handlerSetProvider);
    validatorSetProvider = new ValidatorSourceFactory(resourceProvider);
    appMeasurementSetter = new MeasurementSetterFactory(MeasurementModule.DEFAULTS, backgroundExecutor,
        validatorSetProvider, handlerSetProvider);
    certProvider = new NetworkLoaderFactory(threadProvider, appMeasurementSetter, backgroundExecutor,
        parentComponent.scheduledExecutorProvider, schedulerProvider);
    // Single entry "Network" pointing at certProvider, collected into a map of providers for the
    // loader registry.
    LinkedHashMap loaders = new LinkedHashMap<>(singleCapacity);
    loaders.put("Network", certProvider);
    setterMap = new MapProviderFactory<>(loaders);
    validatorSetProvider2 = new LoaderRegistryFactory(setterMap, backgroundExecutor, storageFactory);
    // Twelve inputs assembled above all meet here; wrapping in DoubleCheck means the whole graph
    // behind the manager is built at most once, on the first getHandlers call.
    Provider managerBinding = new RequestManagerFactory<>(taskFactory, threadProvider, networkProvider,
        coordinatorProvider, notifierProvider, subscriberSet, subscriberSetProvider, validatorSet, scopeProvider,
        backgroundExecutor, validatorSetProvider2, observerProvider);
    mapperSetProvider2 = !(managerBinding instanceof DoubleCheck) ? new DoubleCheck<>(managerBinding) : managerBinding;
    // From here on, no field is read anywhere else in this class. They are listener registrations
    // and sets left for holders of the component, such as child components given self.
    engineProvider2 = new EventListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    baseEventListenerSet = new BaseEventListenerSetFactory(baseConfig);
    clickListener = new ClickListenerFactory(popup, entryProvider, 1);
    clickListenerSet = new ClickListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    baseClickListenerSet = new BaseClickListenerSetFactory(baseConfig, 2);
    cacheAdapter2 = new AdapterSignalFactory(popup, entryProvider, 1);
    Provider impressionBinding = new ImpressionListenerFactory(cacheProvider, backgroundExecutor, 1);
    sessionAdapter2 = !(impressionBinding instanceof DoubleCheck) ? new DoubleCheck<>(impressionBinding) : impressionBinding;
    impressionListenerSet = new ImpressionListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    baseImpressionListenerSet = new BaseImpressionListenerSetFactory(baseConfig, 1);
    contentListener = new ContentListenerFactory(popup, entryProvider, 1);
    Provider contentBinding = new StoredContentListenerFactory(cacheProvider, backgroundExecutor, 0);
    engineProvider3 = !(contentBinding instanceof DoubleCheck) ? new DoubleCheck<>(contentBinding) : contentBinding;
    contentListenerSet = new ContentListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    // TestModeSettingFactory is reused with baseConfig to build a content listener set, distinct
    // from the writerProvider handler built from the parent's retry config.
    baseContentListenerSet = new TestModeSettingFactory(baseConfig, 3);
    middlewareProvider = new MiddlewareListenerSetFactory(baseConfig, 1);
    videoListenerSet = new WeakSignalFactory(baseConfig, 0);
    playbackListenerSet = new PlaybackListenerSetFactory(baseConfig, 1);
    Provider completionBinding = new CompletionListenerFactory(popup, entryProvider, 1);
    completionListener = !(completionBinding instanceof DoubleCheck) ? new DoubleCheck<>(completionBinding) : completionBinding;
    Provider storedCompletionBinding = new StateSignalFactory(cacheProvider, backgroundExecutor, 1);
    storedCompletionListener = !(storedCompletionBinding instanceof DoubleCheck) ? new DoubleCheck<>(storedCompletionBinding) : storedCompletionBinding;
    Provider stagedCompletionBinding = new StoredCompletionListenerFactory(storageProvider, backgroundExecutor,
        timerProvider);
    stagedCompletionListener = !(stagedCompletionBinding instanceof DoubleCheck) ? new DoubleCheck<>(stagedCompletionBinding) : stagedCompletionBinding;
    // LinkSignalFactory is reused with the executor-and-dispatcher triple to build a set of
    // completion listener registrations.
    completionListenerSet = new LinkSignalFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    baseCompletionListenerSet = new BaseCompletionListenerSetFactory(baseConfig, 1);
    extraCompletionListenerSet = new BrowserRenderSettingFactory(baseConfig, 3);
    Provider rendererCompletionBinding = new StorageHandlerFactory(rendererSet, backgroundExecutor, 1);
    rendererCompletionListener = !(rendererCompletionBinding instanceof DoubleCheck) ? new DoubleCheck<>(rendererCompletionBinding) : rendererCompletionBinding;
    resumeListenerSet = new ResumeListenerSetFactory(baseConfig, 2);
    appEventListenerSet = new AppEventListenerSetFactory(secondaryExecutor, dispatcherProvider, backgroundExecutor);
    baseAppEventListenerSet = new BaseAppEventListenerSetFactory(baseConfig, 1);
    // Reverse of the earlier pattern: the element list is the immutable empty list and the
    // whole-set list holds two sets, so every app event listener comes from those two sets.
    List appEventItems = Collections.emptyList();
    List appEventSets = new ArrayList<>(2);
    appEventSets.add(appEventListenerSet);
    appEventSets.add(baseAppEventListenerSet);
    allAppEventListeners = new SetFactory<>(appEventItems, appEventSets);
    Provider appEventBinding = new AppEventAggregatorFactory(allAppEventListeners, 0);
    appEventAggregator = !(appEventBinding instanceof DoubleCheck) ? new DoubleCheck<>(appEventBinding) : appEventBinding;
    eventCallbackSet = new GateSignalFactory(baseConfig, 2);
    overlayCallbackSet = new OverlayCallbackSetFactory(baseConfig);
    swipeListenerSet = new SwipeListenerSetFactory(baseConfig, 2);
    baseUpdateListenerSet = new UpdateListenerSetFactory(baseConfig, 2);
    // Only one whole set and no single elements; the aggregator on top of it is cached.
    List updateItems = Collections.emptyList();
    List updateSets = new ArrayList<>(1);
    updateSets.add(baseUpdateListenerSet);
    updateListenerSet = new SetFactory<>(updateItems, updateSets);
    Provider updateBinding = new BrowserRenderSettingFactory(updateListenerSet, 1);
    updateAggregator = !(updateBinding instanceof DoubleCheck) ? new DoubleCheck<>(updateBinding) : updateBinding;
    windowListenerSet = new WindowListenerSetFactory(baseConfig, 0);
    openListenerSet = new FlagHandlerFactory(baseConfig, 1);
  }

  @Override
  public final Settings getSettings() {
    return baseConfig.settings;
  }

  @Override
  public final ThreadInfo getClock() {
    return ThreadInfoFactory.provide(appData);
  }

  @Override
  public final RequestComponent createRequest(RequestParams params, RequestModule module) {
    return new RequestComponentImpl(parentComponent, self, params, module);
  }

  @Override
  public final RequestManager<AppOpenAd> getHandlers() {
    return mapperSetProvider2.get();
  }

  @Override
  public final DebugInfo getDebugInfo() {
    return debugProvider.get();
  }
}
