/*
 * Builds a graph of Provider objects and hands out finished objects through the ComponentBase
 * overrides. The constructor takes four module objects and creates four helper instances of its
 * own. It then assigns every provider field in dependency order, passing earlier fields into later
 * factories, so many bindings share one provider instance. Multibound sets are assembled with
 * SetFactory from two lists: providers of single items and providers of whole sets, many taken
 * from activityModule. The overrides read these fields through get(), so the constructor must
 * finish first. workerSetup also assembles a WorkerTask and its listener sets by hand at call
 * time.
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

import a0.TimeSources;
import a5.SchedulerConfig;
import d.DataSourceConfig;
import d.ListenerRegistry;
import d4.NotificationHelper;
import e4.AuthInterceptor;
import e4.LoggingSources;
import l4.AuthTokenSetFactory;
import y3.Lifecycle;
import y6.VersionInfo;

public final class AppComponent2
extends ComponentBase {
    /**
     * Source of module-level providers such as executorProvider, appInfoProvider,
     * authConfigProvider and consentStateProvider, read many times in the constructor. bundle,
     * snapshot and workerSetup also read its taskQueue, sessionInfo, filterListener and debugger
     * providers directly.
     */
    public final AppModule appModule;
    /**
     * Supplies both Context providers, contextSupplier and contextProvider, which different
     * factories use. It also supplies most of the contributed hooks and hook sets placed in the
     * SetFactory lists, and the requestContext that workerSetup reads.
     */
    public final AdsComponent activityModule;
    /**
     * Created by this component rather than passed in, so one instance is shared by
     * cacheProvider's factory, the HandlerSetFactory behind observerProvider and
     * AuthInterceptorBindingFactory.
     */
    public final LifecycleTracker lifecycleTracker;
    /**
     * Created here and handed only to the InterceptorBindingFactory behind interceptorProvider.
     */
    public final ListenerRegistry eventBus;
    /**
     * UserInfoFactory, HttpConfigFactory and AnalyticsConfigFactory are built on this module.
     * workerSetup reads its userInfo, httpConfig, sessionId and analyticsConfig() directly and
     * throws NullPointerException when httpConfig or userInfo is null.
     */
    public final DataModule sessionModule;
    /**
     * Passed unchanged into many binding factories (retry policy, views, storage, hooks, workers,
     * cookies, broadcasts). workerSetup reads its retryPolicy and pollPolicy and calls its
     * routerListeners method.
     */
    public final ConfigHolder config;
    /**
     * Created here and handed only to the AuthTokenSetFactory behind notificationAltProvider.
     */
    public final PendingQueue pendingQueue;
    /**
     * Created here and handed only to NotificationStateFactory.
     */
    public final Clock clock;
    /**
     * Fields typed Provider<ListenerRegistration<...>> each hold one contributed item. Fields typed
     * Provider<Set<ListenerRegistration<...>>> hold whole sets. The set fields built with
     * SetFactory are made from both kinds.
     */
    public final Provider<UserInfo> userProvider;
    /**
     * Kept as a raw Provider. CacheListenerFactory and the HandlerSetFactory assigned to
     * observerProvider both receive this same provider instance.
     */
    public final Provider dataSource;
    public final Provider<ListenerRegistration<CacheListener>> cacheProvider;
    public final Provider<Expiry> expiryProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<ContextHolder> contextProvider;
    public final Provider<NetworkState> networkProvider;
    public final Provider<TaskExecutor> executorProvider;
    /**
     * A whole set of cache listener registrations; it is merged into interceptorSetProvider
     * alongside the single items cacheProvider and interceptorProvider.
     */
    public final Provider<Set<ListenerRegistration<CacheListener>>> listProvider;
    public final Provider<RetryPolicy> retryPolicyProvider;
    public final Provider<RetryHandler> retryProvider;
    /**
     * Not wrapped in DoubleCheck, unlike cacheProvider, so each get() on it goes straight to
     * InterceptorBindingFactory.
     */
    public final Provider<ListenerRegistration<CacheListener>> interceptorProvider;
    public final Provider<Set<ListenerRegistration<CacheListener>>> interceptorSetProvider;
    public final Provider<Pipeline> pipelineProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<ListenerRegistration<ServiceListener>> serviceProvider;
    public final Provider<HttpConfig> httpProvider;
    public final Provider<AnalyticsConfig> analyticsProvider;
    public final Provider<SessionState> sessionProvider;
    public final Provider<View> viewProvider;
    public final Provider<EventConsumer> consumerProvider;
    public final Provider<ListenerRegistration<ServiceListener>> listenerProvider;
    public final Provider<TokenStore> tokenProvider;
    public final Provider<TokenRefresher> tokenRefreshProvider;
    public final Provider<ListenerRegistration<EventSink>> eventSinkProvider;
    public final Provider<ListenerRegistration<EventSink>> eventSinkAltProvider;
    public final Provider<ListenerRegistration<LogListener>> loggerProvider;
    public final Provider<Set<ListenerRegistration<LogListener>>> loggerSetProvider;
    public final Provider<LogDispatcher> loggerFactoryProvider;
    public final Provider<ListenerRegistration<EventSink>> reporterProvider;
    public final Provider<ListenerRegistration<EventSink>> reporterAltProvider;
    public final Provider<Set<ListenerRegistration<EventSink>>> reporterSetProvider;
    public final Provider<Set<ListenerRegistration<EventSink>>> reporterSetAltProvider;
    public final Provider<MessageDispatcher> messageProvider;
    public final Provider<Router> routerProvider;
    public final Provider<Set<ListenerRegistration<ServiceListener>>> handlerSetProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<View> storageViewProvider;
    public final Provider<Store> storeProvider;
    public final Provider<ListenerRegistration<ServiceListener>> hookProvider;
    public final Provider<Set<ListenerRegistration<ServiceListener>>> hookSetProvider;
    public final Provider<Validator> validatorProvider;
    public final Provider<ListenerRegistration<FormatListener>> formatterProvider;
    public final Provider<ListenerRegistration<FormatListener>> formatterAltProvider;
    public final Provider<ListenerRegistration<FormatListener>> formatterFactoryProvider;
    public final Provider<Set<ListenerRegistration<FormatListener>>> formatterSetProvider;
    public final Provider<Repository> repositoryProvider;
    public final Provider<Mapper> mapperProvider;
    public final Provider<ListenerRegistration<Mapper>> mapperFactoryProvider;
    public final Provider<Set<ListenerRegistration<Mapper>>> mapperSetProvider;
    public final Provider<MapperFilter> filterProvider;
    public final Provider<ListenerRegistration<Resolver>> resolverProvider;
    public final Provider<Set<ListenerRegistration<Resolver>>> resolverSetProvider;
    public final Provider<CacheStore> cacheStoreProvider;
    public final Provider<ListenerRegistration<WorkerListener>> observerProvider;
    public final Provider<ListenerRegistration<WorkerListener>> dispatcherProvider;
    public final Provider<NetworkClient> networkClientProvider;
    public final Provider<ListenerRegistration<WorkerListener>> callbackProvider;
    public final Provider<ListenerRegistration<WorkerListener>> workerProvider;
    public final Provider<Set<ListenerRegistration<WorkerListener>>> workerSetProvider;
    public final Provider<WorkerList> workerListProvider;
    public final Provider<AuthState> authProvider;
    public final Provider<ListenerRegistration<AuthInterceptor>> authInterceptorProvider;
    public final Provider<ListenerRegistration<AuthInterceptor>> authHeaderProvider;
    public final Provider<Set<ListenerRegistration<AuthInterceptor>>> authTokenProvider;
    public final Provider<ListenerRegistration<AuthInterceptor>> sessionInterceptorProvider;
    public final Provider<Set<ListenerRegistration<AuthInterceptor>>> sessionInterceptorSetProvider;
    public final Provider<Credentials> credentialsProvider;
    public final Provider<Set<ListenerRegistration<Lifecycle.Callback>>> emptyInterceptorProvider;
    public final Provider<Header> headerProvider;
    public final Provider<ListenerRegistration<TransferListener>> uploadProvider;
    public final Provider<Set<ListenerRegistration<TransferListener>>> downloadProvider;
    public final Provider<Set<ListenerRegistration<TransferListener>>> transferSetProvider;
    public final Provider<ConsumerFactory> consumerFactoryProvider;
    public final Provider<ListenerRegistration<CookieListener>> cookieProvider;
    public final Provider<ListenerRegistration<CookieListener>> cookieJarProvider;
    public final Provider<Set<ListenerRegistration<CookieListener>>> cookieSetProvider;
    public final Provider<Set<ListenerRegistration<CookieListener>>> cookieSetAltProvider;
    public final Provider<CookieManager> cookieManagerProvider;
    public final Provider<ListenerRegistration<ProxyListener>> proxyProvider;
    public final Provider<Set<ListenerRegistration<ProxyListener>>> proxySetProvider;
    public final Provider<Schedule> scheduleProvider;
    public final Provider<TimerEvent> timerProvider;
    public final Provider<Set<ListenerRegistration<TimerEvent>>> timerListenerProvider;
    public final Provider<Set<ListenerRegistration<TimerEvent>>> timerSetProvider;
    public final Provider<Job> jobProvider;
    public final Provider<JobOptions> jobOptionsProvider;
    public final Provider<Set<ListenerRegistration<JobListener>>> jobSetProvider;
    public final Provider<Set<ListenerRegistration<JobListener>>> jobSetAltProvider;
    public final Provider<Alarm> alarmProvider;
    public final Provider<NotificationState> notificationProvider;
    public final Provider<NotificationHelper> notificationAltProvider;
    public final Provider<ListenerRegistration<BroadcastListener>> broadcastProvider;
    public final Provider<Set<ListenerRegistration<BroadcastListener>>> broadcastSetProvider;
    public final Provider<Receiver> receiverProvider;
    public final Provider<Controller> controllerProvider;

    /**
     * The constructor calls get() on no provider; it only hands providers to factory constructors.
     * Statement order matters because each factory takes fields assigned above it, and a final
     * field read before its assignment gives null.
     */
    public AppComponent2(AppModule appModule, AdsComponent activityModule, DataModule sessionModule, ConfigHolder config) {
        this.appModule = appModule;
        this.activityModule = activityModule;
        // These four helpers are created before any factory so that they can be passed into the
        // factories below.
        this.lifecycleTracker = new LifecycleTracker();
        this.eventBus = new ListenerRegistry();
        this.sessionModule = sessionModule;
        this.config = config;
        this.pendingQueue = new PendingQueue();
        this.clock = new Clock();
        // userProvider is left unwrapped and is assigned first because many factories below take
        // it: data source, settings, session, consumer, tokens, logging, router, network client,
        // worker, alarm and notification state.
        this.userProvider = new UserInfoFactory(sessionModule);
        Provider<Context> supplier = activityModule.contextSupplier;
        Provider<DataSourceConfig> apiEndpoint = appModule.dataSourceConfigProvider;
        // DataSourceFactory takes activityModule.contextSupplier, while the settings-based
        // ContextHolderFactory below takes contextProvider; the two Context providers are not
        // interchangeable here.
        Provider dataSourceFactory = new DataSourceFactory(supplier, this.userProvider, apiEndpoint);
        // Each scoped binding is wrapped in a DoubleCheck unless it already is one.
        this.dataSource = !(dataSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(dataSourceFactory) : dataSourceFactory;
        // Must follow the dataSource assignment, since it takes that provider together with the
        // component-owned lifecycleTracker.
        Provider cacheFactory = new CacheListenerFactory(this.lifecycleTracker, this.dataSource, 0);
        this.cacheProvider = !(cacheFactory instanceof DoubleCheck) ? new DoubleCheck<>(cacheFactory) : cacheFactory;
        Provider<TimeoutConfig> timeoutMs = appModule.timeoutConfigProvider;
        // ExpiryFactory is used three times in this constructor: here over the timeout config with
        // 0, then over transferSetProvider with 1 for consumerFactoryProvider, and over
        // timerSetProvider with 2 for jobProvider.
        Provider timeoutSeconds = new ExpiryFactory(timeoutMs, 0);
        // The same wrap-once test as above with the branches written the other way round; the
        // outcome is identical: wrap unless it is already a DoubleCheck.
        this.expiryProvider = timeoutSeconds instanceof DoubleCheck ? timeoutSeconds : new DoubleCheck<>(timeoutSeconds);
        Provider jsonFactory = new JsonFactory(this.userProvider, 1);
        this.jsonProvider = jsonFactory instanceof DoubleCheck ? jsonFactory : new DoubleCheck<>(jsonFactory);
        Provider<AppInfo> appInfo = appModule.appInfoProvider;
        TimeSource timeUnit = TimeSources.DEFAULT;
        // A local alias for this.jsonProvider. CacheListenerSetFactory below receives the provider
        // under this name, so both names refer to one provider.
        Provider<JSONObject> json = this.jsonProvider;
        Provider settingsFactory = new SettingsFactory(this.userProvider, appInfo, this.jsonProvider, timeUnit, 0);
        this.settingsProvider = settingsFactory instanceof DoubleCheck ? settingsFactory : new DoubleCheck<>(settingsFactory);
        Provider<Context> context2 = activityModule.contextProvider;
        Provider adClient = new ContextHolderFactory(context2, this.settingsProvider, 0);
        this.contextProvider = adClient instanceof DoubleCheck ? adClient : new DoubleCheck<>(adClient);
        LoggingSource logger = LoggingSources.DEFAULT;
        Provider user = new NetworkStateFactory(this.settingsProvider, this.expiryProvider, (Provider) logger);
        this.networkProvider = user instanceof DoubleCheck ? user : new DoubleCheck<>(user);
        Provider<Executor> executor = appModule.executorProvider;
        Provider<SchedulerConfig> scheduler = appModule.schedulerConfigProvider;
        // Needs expiryProvider, contextProvider and networkProvider, so it must come after all
        // three. networkProvider in turn needs settingsProvider, which needs jsonProvider; those
        // are assigned in that order above.
        Provider taskExecutorFactory = new TaskExecutorFactory(this.expiryProvider, this.contextProvider, executor, this.networkProvider, scheduler);
        this.executorProvider = !(taskExecutorFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskExecutorFactory) : taskExecutorFactory;
        ClockSource clockSource = ClockSources.DEFAULT;
        Provider listFactory = new CacheListenerSetFactory(this.executorProvider, clockSource, json, 0);
        this.listProvider = !(listFactory instanceof DoubleCheck) ? new DoubleCheck<>(listFactory) : listFactory;
        // Left unwrapped; RetryHandlerFactory takes it next, and NetworkClientFactory further down
        // reuses the same retryPolicyProvider.
        this.retryPolicyProvider = new RetryPolicyFactory(config);
        this.retryProvider = new RetryHandlerFactory(this.retryPolicyProvider);
        this.interceptorProvider = new InterceptorBindingFactory(this.eventBus, this.retryProvider, 3);
        // Individual bindings and contributed sets that make up one multibound set.
        ArrayList interceptors = new ArrayList<>(2);
        // The capacities 2 and 3 match what is added below: cacheProvider and interceptorProvider
        // as single items, and activityModule.eventListenerSet, activityModule.loggingHook and
        // listProvider as whole sets.
        ArrayList interceptorSets = new ArrayList<>(3);
        interceptorSets.add(activityModule.eventListenerSet);
        interceptorSets.add(activityModule.loggingHook);
        interceptors.add(this.cacheProvider);
        interceptorSets.add(this.listProvider);
        interceptors.add(this.interceptorProvider);
        this.interceptorSetProvider = new SetFactory<>(interceptors, interceptorSets);
        // PipelineFactory reads the merged interceptor set, so every provider placed in both lists
        // must already be assigned. timerProvider further down is built on pipelineProvider in
        // turn.
        Provider pipeline = new PipelineFactory(this.interceptorSetProvider, 0);
        this.pipelineProvider = !(pipeline instanceof DoubleCheck) ? new DoubleCheck<>(pipeline) : pipeline;
        // SchedulerFactory.DEFAULT is one shared instance. If it is already a DoubleCheck it is
        // kept; otherwise this component wraps it in a new DoubleCheck.
        Provider schedulerFactory = SchedulerFactory.DEFAULT;
        this.schedulerProvider = !(schedulerFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerFactory) : schedulerFactory;
        Provider<Executor> executor2 = this.appModule.executorProvider;
        // schedulerProvider is paired with appModule.executorProvider in seven binding factories:
        // service, eventSinkAlt, logger, formatterAlt, resolver, authHeader and cookie.
        Provider serviceFactory = new ServiceBindingFactory(this.schedulerProvider, executor2);
        this.serviceProvider = !(serviceFactory instanceof DoubleCheck) ? new DoubleCheck<>(serviceFactory) : serviceFactory;
        this.httpProvider = new HttpConfigFactory(sessionModule);
        this.analyticsProvider = new AnalyticsConfigFactory(sessionModule);
        Provider<AuthConfig> auth = this.appModule.authConfigProvider;
        Provider<ConsentState> consent = this.appModule.consentStateProvider;
        // Takes analyticsProvider, so AnalyticsConfigFactory must be built on the line above
        // first.
        Provider sessionFactory = new SessionStateFactory(auth, consent, this.userProvider, this.analyticsProvider);
        this.sessionProvider = !(sessionFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionFactory) : sessionFactory;
        this.viewProvider = new ViewFactory(config, 0);
        Provider<Context> scope = this.activityModule.contextProvider;
        Provider<Executor> assetService = this.appModule.executorProvider;
        Provider<ScheduledExecutorService> remoteService = this.appModule.scheduledExecutorProvider;
        Provider<HelperConfig> helper = this.appModule.helperConfigProvider;
        Provider<AppScope> appScope = this.appModule.appScopeProvider;
        Provider<AdManager> adManager = this.appModule.adManagerProvider;
        Provider<ApiConfig> apiConfig = this.appModule.apiConfigProvider;
        // EventConsumerFactory takes twelve providers, including sessionProvider and viewProvider
        // assigned just above. clockSource is passed as a raw Provider.
        Provider consumerFactory = new EventConsumerFactory(scope, (Provider) clockSource, assetService, remoteService, this.httpProvider, this.userProvider, helper, this.sessionProvider, this.viewProvider, appScope, adManager, apiConfig);
        this.consumerProvider = !(consumerFactory instanceof DoubleCheck) ? new DoubleCheck<>(consumerFactory) : consumerFactory;
        // consumerProvider is reused here and later by reporterAltProvider,
        // formatterFactoryProvider, dispatcherProvider and cookieJarProvider, so each of them sees
        // the same provider.
        this.listenerProvider = new ListenerBindingFactory(this.consumerProvider, (Provider) clockSource);
        Provider<Context> context3 = this.activityModule.contextProvider;
        Provider<PreferencesService> preferencesService = this.appModule.preferencesServiceProvider;
        Provider<RequestBuilder> requestBuilder = this.appModule.requestBuilderProvider;
        Provider<AuthConfig> auth3 = this.appModule.authConfigProvider;
        // tokenProvider and tokenRefreshProvider are built before the four bindings that take the
        // pair: eventSinkProvider, formatterProvider, uploadProvider and proxyProvider.
        Provider tokenFactory = new TokenStoreFactory(context3, preferencesService, requestBuilder, this.httpProvider, this.userProvider, auth3);
        this.tokenProvider = !(tokenFactory instanceof DoubleCheck) ? new DoubleCheck<>(tokenFactory) : tokenFactory;
        Provider<Context> scope2 = this.activityModule.contextProvider;
        Provider<PreferencesService> preferencesService2 = this.appModule.preferencesServiceProvider;
        Provider<AuthConfig> auth4 = this.appModule.authConfigProvider;
        Provider<HttpService> http = this.appModule.httpServiceProvider;
        Provider<String> identifier = this.appModule.identifierProvider;
        Provider tokenRefreshFactory = new TokenRefresherFactory(scope2, preferencesService2, this.httpProvider, this.userProvider, auth4, http, identifier, 0);
        this.tokenRefreshProvider = !(tokenRefreshFactory instanceof DoubleCheck) ? new DoubleCheck<>(tokenRefreshFactory) : tokenRefreshFactory;
        Provider eventSinkFactory = new EventSinkBindingFactory(this.tokenProvider, (Provider) clockSource, this.tokenRefreshProvider);
        this.eventSinkProvider = !(eventSinkFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventSinkFactory) : eventSinkFactory;
        Provider<Executor> supplier2 = this.appModule.executorProvider;
        Provider eventSinkAltFactory = new EventSinkAltBindingFactory(this.schedulerProvider, supplier2, 0);
        this.eventSinkAltProvider = !(eventSinkAltFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventSinkAltFactory) : eventSinkAltFactory;
        Provider<Executor> info = this.appModule.executorProvider;
        // InterceptorBindingFactory is the same class used for interceptorProvider (eventBus,
        // retry handler, 3) and cookieSetProvider (config, router, 2). Here it takes the scheduler
        // and the executor.
        Provider loggerFactory = new InterceptorBindingFactory(this.schedulerProvider, info);
        this.loggerProvider = !(loggerFactory instanceof DoubleCheck) ? new DoubleCheck<>(loggerFactory) : loggerFactory;
        // One single item, loggerProvider, and one set, activityModule.networkHook, match the
        // capacities of 1.
        ArrayList loggers = new ArrayList<>(1);
        ArrayList loggerSets = new ArrayList<>(1);
        loggerSets.add(this.activityModule.networkHook);
        loggers.add(this.loggerProvider);
        this.loggerSetProvider = new SetFactory<>(loggers, loggerSets);
        // LogDispatcherFactory reads the merged logger set, so loggerSetProvider has to be
        // assigned before it.
        Provider logDispatcherFactory = new LogDispatcherFactory(this.loggerSetProvider, this.userProvider, 1);
        this.loggerFactoryProvider = !(logDispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(logDispatcherFactory) : logDispatcherFactory;
        this.reporterProvider = new ReporterBindingFactory(this.loggerFactoryProvider, (Provider) clockSource);
        this.reporterAltProvider = new ReporterAltBindingFactory(this.consumerProvider, clockSource, 0);
        Provider reporterSetFactory = new ReporterSetFactory(this.executorProvider, (Provider) clockSource, this.jsonProvider);
        this.reporterSetProvider = !(reporterSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(reporterSetFactory) : reporterSetFactory;
        // Six single items and three sets are added below, matching these capacities. The list a
        // provider joins decides whether SetFactory treats it as one element or as a set to merge
        // in.
        ArrayList reporters = new ArrayList<>(6);
        ArrayList reporterSets = new ArrayList<>(3);
        reporters.add(this.activityModule.loggingHookSet);
        reporters.add(this.activityModule.auditHook);
        reporterSets.add(this.activityModule.loggingListenerSet);
        reporterSets.add(this.activityModule.auditLogger);
        reporters.add(this.eventSinkProvider);
        reporters.add(this.eventSinkAltProvider);
        reporters.add(this.reporterProvider);
        reporters.add(this.reporterAltProvider);
        reporterSets.add(this.reporterSetProvider);
        // Only MessageDispatcherFactory on the next line reads this merged set. messageProvider is
        // then read by RouterFactory, bundle, snapshot and messageDispatcher().
        this.reporterSetAltProvider = new SetFactory<>(reporters, reporterSets);
        Provider serviceLocator = new MessageDispatcherFactory(this.reporterSetAltProvider, 0);
        this.messageProvider = serviceLocator instanceof DoubleCheck ? serviceLocator : new DoubleCheck<>(serviceLocator);
        Provider<ScheduledExecutorService> scheduler2 = this.appModule.scheduledExecutorProvider;
        // RouterFactory needs messageProvider, so the whole reporter chain above comes first.
        // routerProvider then feeds handlerSetProvider, downloadProvider, cookieSetProvider and
        // workerSetup's routerListeners call.
        Provider routerFactory = new RouterFactory(this.messageProvider, this.userProvider, scheduler2, clockSource, 0);
        this.routerProvider = !(routerFactory instanceof DoubleCheck) ? new DoubleCheck<>(routerFactory) : routerFactory;
        this.handlerSetProvider = new HandlerSetFactory(config, this.routerProvider, 1);
        Provider<Context> storageContext = this.activityModule.contextProvider;
        Provider<EncoderConfig> encoder3 = this.appModule.encoderConfigProvider;
        this.storageProvider = new StorageFactory(config, storageContext, encoder3);
        this.storageViewProvider = new StorageViewFactory(config);
        Provider<Context> service2 = this.activityModule.contextProvider;
        Provider<StoreConfig> builder2 = this.appModule.storeConfigProvider;
        // The same storeDefaults value is also passed to NetworkClientFactory further down.
        StoreDefaults storeDefaults = Singleton.DEFAULT;
        Provider storeFactory = new StoreFactory(this.storageProvider, service2, builder2, this.storageViewProvider, storeDefaults);
        this.storeProvider = !(storeFactory instanceof DoubleCheck) ? new DoubleCheck<>(storeFactory) : storeFactory;
        this.hookProvider = new HookBindingFactory(config, this.storeProvider, clockSource);
        // Five single items and three sets, matching these capacities, form the hook set that
        // ValidatorFactory consumes.
        ArrayList hooks = new ArrayList<>(5);
        ArrayList hookSets = new ArrayList<>(3);
        hooks.add(this.activityModule.crashHook);
        hookSets.add(this.activityModule.metricsHookSet);
        hookSets.add(this.activityModule.consentHookSet);
        hooks.add(this.activityModule.crashHookSet);
        hooks.add(this.serviceProvider);
        hooks.add(this.listenerProvider);
        hookSets.add(this.handlerSetProvider);
        hooks.add(this.hookProvider);
        this.hookSetProvider = new SetFactory<>(hooks, hookSets);
        // validatorProvider is reused by AuthStateFactory and ControllerFactory and read directly
        // in bundle and snapshot.
        Provider paramsBuilder = new ValidatorFactory(this.hookSetProvider, 1);
        this.validatorProvider = !(paramsBuilder instanceof DoubleCheck) ? new DoubleCheck<>(paramsBuilder) : paramsBuilder;
        Provider compressProvider = new FormatterBindingFactory(this.tokenProvider, clockSource, this.tokenRefreshProvider, 0);
        this.formatterProvider = !(compressProvider instanceof DoubleCheck) ? new DoubleCheck<>(compressProvider) : compressProvider;
        Provider<Executor> handler2 = this.appModule.executorProvider;
        Provider formatterAltFactory = new FormatterAltBindingFactory(this.schedulerProvider, handler2, 0);
        this.formatterAltProvider = !(formatterAltFactory instanceof DoubleCheck) ? new DoubleCheck<>(formatterAltFactory) : formatterAltFactory;
        this.formatterFactoryProvider = new ConsumerFormatterBindingFactory(this.consumerProvider, (Provider) clockSource);
        // Five single items and two sets, matching these capacities; the merged set feeds
        // RepositoryFactory.
        ArrayList formatters = new ArrayList<>(5);
        ArrayList formatterSets = new ArrayList<>(2);
        formatters.add(this.activityModule.cacheHook);
        formatters.add(this.activityModule.cacheHookSet);
        formatterSets.add(this.activityModule.networkHookSet);
        formatterSets.add(this.activityModule.storageHookSet);
        formatters.add(this.formatterProvider);
        formatters.add(this.formatterAltProvider);
        formatters.add(this.formatterFactoryProvider);
        this.formatterSetProvider = new SetFactory<>(formatters, formatterSets);
        Provider deviceProvider = new RepositoryFactory(this.formatterSetProvider, 0);
        this.repositoryProvider = !(deviceProvider instanceof DoubleCheck) ? new DoubleCheck<>(deviceProvider) : deviceProvider;
        Provider<ConsentState> queue = this.appModule.consentStateProvider;
        // FormatterAltBindingFactory, used above with the scheduler, executor and 0, is reused
        // here with userProvider, the consent provider and 1, and the result becomes
        // mapperProvider.
        Provider idProvider = new FormatterAltBindingFactory(this.userProvider, queue, 1);
        this.mapperProvider = !(idProvider instanceof DoubleCheck) ? new DoubleCheck<>(idProvider) : idProvider;
        this.mapperFactoryProvider = new MapperBindingFactory(this.mapperProvider, clockSource, 0);
        // The mapper set and the resolver set below each combine one single binding with one
        // activityModule set.
        ArrayList mappers = new ArrayList<>(1);
        ArrayList mapperSets = new ArrayList<>(1);
        mapperSets.add(this.activityModule.scriptHookSet);
        mappers.add(this.mapperFactoryProvider);
        this.mapperSetProvider = new SetFactory<>(mappers, mapperSets);
        Provider filterFactory = new MapperFilterFactory(this.mapperSetProvider, 0);
        this.filterProvider = !(filterFactory instanceof DoubleCheck) ? new DoubleCheck<>(filterFactory) : filterFactory;
        Provider<Executor> supplier3 = this.appModule.executorProvider;
        Provider resolverFactory = new ResolverBindingFactory(this.schedulerProvider, supplier3, 0);
        this.resolverProvider = !(resolverFactory instanceof DoubleCheck) ? new DoubleCheck<>(resolverFactory) : resolverFactory;
        ArrayList resolvers = new ArrayList<>(1);
        ArrayList resolverSets = new ArrayList<>(1);
        resolverSets.add(this.activityModule.styleHookSet);
        resolvers.add(this.resolverProvider);
        this.resolverSetProvider = new SetFactory<>(resolvers, resolverSets);
        // cacheStoreProvider is read by bundle, snapshot and ControllerFactory.
        Provider storeProvider2 = new CacheStoreFactory(this.resolverSetProvider, 1);
        this.cacheStoreProvider = !(storeProvider2 instanceof DoubleCheck) ? new DoubleCheck<>(storeProvider2) : storeProvider2;
        // HandlerSetFactory, used for handlerSetProvider with config and the router, is reused
        // here with lifecycleTracker and dataSource, the same pair cacheProvider's factory takes.
        Provider adProvider = new HandlerSetFactory(this.lifecycleTracker, this.dataSource, 0);
        this.observerProvider = adProvider instanceof DoubleCheck ? adProvider : new DoubleCheck<>(adProvider);
        this.dispatcherProvider = new DispatcherBindingFactory(this.consumerProvider, (Provider) clockSource);
        Provider<Context> networkContext = this.activityModule.contextProvider;
        Provider<AppInfo> appVersion = this.appModule.appInfoProvider;
        // Shares retryPolicyProvider with the retry handler and storeDefaults with StoreFactory.
        // callbackProvider and sessionInterceptorProvider both take the resulting
        // networkClientProvider.
        Provider networkClientFactory = new NetworkClientFactory(networkContext, this.retryPolicyProvider, this.userProvider, appVersion, storeDefaults);
        this.networkClientProvider = networkClientFactory instanceof DoubleCheck ? networkClientFactory : new DoubleCheck<>(networkClientFactory);
        this.callbackProvider = new CallbackBindingFactory(config, this.networkClientProvider);
        Provider<Context> workerContext = this.activityModule.contextSupplier;
        Provider<AppInfo> workerAppInfo = this.appModule.appInfoProvider;
        Provider<EncoderConfig> workerEncoder = this.appModule.encoderConfigProvider;
        this.workerProvider = new WorkerBindingFactory(config, workerContext, workerAppInfo, this.userProvider, workerEncoder);
        // Eight single items and three sets match these capacities. The merged set feeds
        // WorkerListFactory, whose provider bundle, snapshot and workerSetup all read.
        ArrayList workers = new ArrayList<>(8);
        ArrayList workerSets = new ArrayList<>(3);
        workers.add(this.activityModule.layoutHook);
        workers.add(this.activityModule.layoutHookSet);
        workers.add(this.activityModule.paintHook);
        workerSets.add(this.activityModule.paintHookSet);
        workerSets.add(this.activityModule.inputHook);
        workerSets.add(this.activityModule.inputHookSet);
        workers.add(this.activityModule.focusHook);
        workers.add(this.observerProvider);
        workers.add(this.dispatcherProvider);
        workers.add(this.callbackProvider);
        workers.add(this.workerProvider);
        this.workerSetProvider = new SetFactory<>(workers, workerSets);
        Provider listProvider2 = new WorkerListFactory(this.workerSetProvider, 1);
        this.workerListProvider = !(listProvider2 instanceof DoubleCheck) ? new DoubleCheck<>(listProvider2) : listProvider2;
        // AuthStateFactory takes validatorProvider, so authProvider can only be built after the
        // hook set above; workerSetup reads authProvider directly.
        Provider auth10 = new AuthStateFactory(this.validatorProvider, 0);
        this.authProvider = !(auth10 instanceof DoubleCheck) ? new DoubleCheck<>(auth10) : auth10;
        this.authInterceptorProvider = new AuthInterceptorBindingFactory(this.lifecycleTracker, this.authProvider);
        Provider<Executor> supplier4 = this.appModule.executorProvider;
        Provider authHeaderFactory = new AuthHeaderBindingFactory(this.schedulerProvider, supplier4, 0);
        this.authHeaderProvider = !(authHeaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(authHeaderFactory) : authHeaderFactory;
        Provider authTokenFactory = new AuthTokenSetFactory(this.executorProvider, clockSource, this.jsonProvider, 2);
        this.authTokenProvider = !(authTokenFactory instanceof DoubleCheck) ? new DoubleCheck<>(authTokenFactory) : authTokenFactory;
        // ResolverBindingFactory is reused here with config and the network client to give a
        // single session interceptor.
        this.sessionInterceptorProvider = new ResolverBindingFactory(config, this.networkClientProvider);
        // Three single items and two sets. The result feeds CredentialsFactory, whose provider is
        // read by bundle, snapshot, credentials(), JobOptionsFactory and ControllerFactory.
        ArrayList sessionInterceptors = new ArrayList<>(3);
        ArrayList sessionInterceptorSets = new ArrayList<>(2);
        sessionInterceptorSets.add(this.activityModule.keyHookSet);
        sessionInterceptors.add(this.authInterceptorProvider);
        sessionInterceptors.add(this.authHeaderProvider);
        sessionInterceptorSets.add(this.authTokenProvider);
        sessionInterceptors.add(this.sessionInterceptorProvider);
        this.sessionInterceptorSetProvider = new SetFactory<>(sessionInterceptors, sessionInterceptorSets);
        Provider bodyProvider = new CredentialsFactory(this.sessionInterceptorSetProvider, 0);
        this.credentialsProvider = !(bodyProvider instanceof DoubleCheck) ? new DoubleCheck<>(bodyProvider) : bodyProvider;
        // No single items: this set comes only from activityModule.keyListenerSet, given as an
        // empty list plus one set, and HeaderFactory reads it.
        List callbacks = Collections.emptyList();
        ArrayList callbackSets = new ArrayList<>(1);
        callbackSets.add(this.activityModule.keyListenerSet);
        this.emptyInterceptorProvider = new SetFactory<>(callbacks, callbackSets);
        Provider interceptorProvider2 = new HeaderFactory(this.emptyInterceptorProvider);
        this.headerProvider = !(interceptorProvider2 instanceof DoubleCheck) ? new DoubleCheck<>(interceptorProvider2) : interceptorProvider2;
        Provider gsProvider = new UploadBindingFactory(this.tokenProvider, clockSource, this.tokenRefreshProvider, 1);
        this.uploadProvider = !(gsProvider instanceof DoubleCheck) ? new DoubleCheck<>(gsProvider) : gsProvider;
        // One upload binding and the download set form transferSetProvider. ExpiryFactory with 1
        // turns that set into consumerFactoryProvider.
        this.downloadProvider = new DownloadSetFactory(config, this.routerProvider);
        ArrayList transferables = new ArrayList<>(1);
        ArrayList originals = new ArrayList<>(1);
        transferables.add(this.uploadProvider);
        originals.add(this.downloadProvider);
        this.transferSetProvider = new SetFactory<>(transferables, originals);
        Provider ovPipeline = new ExpiryFactory(this.transferSetProvider, 1);
        this.consumerFactoryProvider = !(ovPipeline instanceof DoubleCheck) ? new DoubleCheck<>(ovPipeline) : ovPipeline;
        Provider<Executor> assets = this.appModule.executorProvider;
        Provider cookieFactory = new CookieBindingFactory(this.schedulerProvider, assets, 0);
        this.cookieProvider = !(cookieFactory instanceof DoubleCheck) ? new DoubleCheck<>(cookieFactory) : cookieFactory;
        this.cookieJarProvider = new CookieJarBindingFactory(this.consumerProvider, (Provider) clockSource);
        // A whole cookie set built by InterceptorBindingFactory with config and the router; it
        // joins activityModule.resizeHookSet in the set list below.
        this.cookieSetProvider = new InterceptorBindingFactory(config, this.routerProvider, 2);
        ArrayList cookies = new ArrayList<>(2);
        ArrayList cookieSets = new ArrayList<>(2);
        cookieSets.add(this.activityModule.resizeHookSet);
        cookies.add(this.cookieProvider);
        cookies.add(this.cookieJarProvider);
        cookieSets.add(this.cookieSetProvider);
        // Two single cookie bindings and two sets. cookieManagerProvider is left unwrapped, and
        // ScheduleFactory below takes it together with proxySetProvider.
        this.cookieSetAltProvider = new SetFactory<>(cookies, cookieSets);
        this.cookieManagerProvider = new CookieManagerFactory(this.cookieSetAltProvider);
        Provider proxyFactory = new ProxyBindingFactory(this.tokenProvider, clockSource, this.tokenRefreshProvider, 0);
        this.proxyProvider = !(proxyFactory instanceof DoubleCheck) ? new DoubleCheck<>(proxyFactory) : proxyFactory;
        ArrayList proxies = new ArrayList<>(1);
        // The proxy set has one single item and no contributed sets, the reverse of the timer and
        // job sets below, which have only sets.
        List proxySets = Collections.emptyList();
        proxies.add(this.proxyProvider);
        this.proxySetProvider = new SetFactory<>(proxies, proxySets);
        Provider<ScheduledExecutorService> supplier6 = this.appModule.scheduledExecutorProvider;
        // scheduleProvider is read by bundle, snapshot and workerSetup.
        Provider scheduleFactory = new ScheduleFactory(this.cookieManagerProvider, this.proxySetProvider, clockSource, supplier6, 1);
        this.scheduleProvider = !(scheduleFactory instanceof DoubleCheck) ? new DoubleCheck<>(scheduleFactory) : scheduleFactory;
        // Depends on pipelineProvider, built near the top of the constructor from the interceptor
        // set.
        Provider timerFactory = new TimerEventFactory(this.pipelineProvider, 1);
        this.timerProvider = !(timerFactory instanceof DoubleCheck) ? new DoubleCheck<>(timerFactory) : timerFactory;
        this.timerListenerProvider = new TimerListenerSetFactory(this.timerProvider, 1);
        // timerListenerProvider is the only contribution, added as a set to an empty single-item
        // list.
        List timers = Collections.emptyList();
        ArrayList timerSets = new ArrayList<>(1);
        timerSets.add(this.timerListenerProvider);
        this.timerSetProvider = new SetFactory<>(timers, timerSets);
        // ExpiryFactory with 2 over the timer set yields jobProvider, which JobOptionsFactory
        // pairs with credentialsProvider next.
        Provider storageProvider2 = new ExpiryFactory(this.timerSetProvider, 2);
        this.jobProvider = !(storageProvider2 instanceof DoubleCheck) ? new DoubleCheck<>(storageProvider2) : storageProvider2;
        Provider mediaProvider = new JobOptionsFactory(this.credentialsProvider, this.jobProvider, 0);
        this.jobOptionsProvider = !(mediaProvider instanceof DoubleCheck) ? new DoubleCheck<>(mediaProvider) : mediaProvider;
        Provider parser2 = new JobSetFactory(this.executorProvider, clockSource, this.jsonProvider, 1);
        this.jobSetProvider = !(parser2 instanceof DoubleCheck) ? new DoubleCheck<>(parser2) : parser2;
        // Only sets again: activityModule.gestureHookSet and jobSetProvider.
        List jobs = Collections.emptyList();
        ArrayList jobSets = new ArrayList<>(2);
        jobSets.add(this.activityModule.gestureHookSet);
        jobSets.add(this.jobSetProvider);
        this.jobSetAltProvider = new SetFactory<>(jobs, jobSets);
        Provider<Context> trackService = this.activityModule.contextSupplier;
        // JobSetFactory, used for jobSetProvider with the executor, clockSource, jsonProvider and
        // 1, is reused here with the context supplier, the merged job set, userProvider and 2 to
        // give alarmProvider.
        Provider scope6 = new JobSetFactory(trackService, this.jobSetAltProvider, this.userProvider, 2);
        this.alarmProvider = scope6 instanceof DoubleCheck ? scope6 : new DoubleCheck<>(scope6);
        Provider<Context> appContext = this.activityModule.contextSupplier;
        Provider<AppInfo> navigator2 = this.appModule.appInfoProvider;
        Provider<VersionInfo> appVersion2 = this.appModule.versionInfoProvider;
        // The component-owned clock created at the start of the constructor is used only here.
        Provider factory8 = new NotificationStateFactory(this.clock, appContext, navigator2, this.userProvider, appVersion2);
        this.notificationProvider = factory8 instanceof DoubleCheck ? factory8 : new DoubleCheck<>(factory8);
        Provider<Context> permissionService = this.activityModule.contextSupplier;
        // Takes notificationProvider, so the two notification providers are built in this order,
        // and both before ControllerFactory.
        Provider permissionsFactory = new AuthTokenSetFactory(this.pendingQueue, permissionService, this.notificationProvider);
        this.notificationAltProvider = permissionsFactory instanceof DoubleCheck ? permissionsFactory : new DoubleCheck<>(permissionsFactory);
        Provider<Executor> adaProvider = this.appModule.executorProvider;
        this.broadcastProvider = new BroadcastBindingFactory(config, adaProvider, 2);
        // One single broadcast binding and activityModule.pinchHookSet make up the set that
        // ReceiverFactory reads.
        ArrayList broadcasts = new ArrayList<>(1);
        ArrayList broadcastSets = new ArrayList<>(1);
        broadcastSets.add(this.activityModule.pinchHookSet);
        broadcasts.add(this.broadcastProvider);
        this.broadcastSetProvider = new SetFactory<>(broadcasts, broadcastSets);
        Provider baseUrlProvider = new ReceiverFactory(this.broadcastSetProvider, 0);
        this.receiverProvider = !(baseUrlProvider instanceof DoubleCheck) ? new DoubleCheck<>(baseUrlProvider) : baseUrlProvider;
        Provider<ControllerConfig> supplier7 = this.appModule.controllerConfigProvider;
        Provider<TaskQueue> invoker = this.appModule.taskQueueProvider;
        Provider<Executor> memValue = this.appModule.executorProvider;
        Provider<AppScope> version = this.appModule.appScopeProvider;
        Provider<AuthConfig> refProvider = this.appModule.authConfigProvider;
        Provider<ConsentState> algorithm = this.appModule.consentStateProvider;
        Provider<RequestBuilder> factory9 = this.appModule.requestBuilderProvider;
        Provider<HttpService> httpService = this.appModule.httpServiceProvider;
        // ControllerFactory takes seventeen providers. Every component field among them is
        // assigned above, so this statement must come after all of them.
        Provider controllerFactory = new ControllerFactory(this.repositoryProvider, this.validatorProvider, supplier7, this.credentialsProvider, invoker, memValue, this.alarmProvider, this.executorProvider, this.notificationAltProvider, this.notificationProvider, version, this.receiverProvider, refProvider, algorithm, factory9, httpService, this.cacheStoreProvider);
        this.controllerProvider = !(controllerFactory instanceof DoubleCheck) ? new DoubleCheck<>(controllerFactory) : controllerFactory;
    }

    /**
     * Calls get() on ten providers in a fixed order and packs the results into a ComponentBundle.
     * Nine are component fields and taskQueue comes straight from appModule. An exception from any
     * get() stops the method before the later calls run.
     */
    @Override
    public final ComponentBundle bundle() {
        Provider initializer = this.repositoryProvider;
        Repository repository = (Repository)initializer.get();
        Provider idToken = this.cacheStoreProvider;
        CacheStore store2 = (CacheStore)idToken.get();
        Provider snapshot = this.messageProvider;
        MessageDispatcher message2 = (MessageDispatcher)snapshot.get();
        Provider timeout = this.validatorProvider;
        Validator validator = (Validator)timeout.get();
        Provider informer = this.workerListProvider;
        WorkerList workerList = (WorkerList)informer.get();
        Provider session = this.appModule.taskQueueProvider;
        TaskQueue tasks = (TaskQueue)session.get();
        Provider token = this.credentialsProvider;
        Credentials credential = (Credentials)token.get();
        Provider marker = this.headerProvider;
        Header header = (Header)marker.get();
        Provider widget = this.consumerFactoryProvider;
        ConsumerFactory consumerFactory = (ConsumerFactory)widget.get();
        Provider ovProvider = this.scheduleProvider;
        Schedule schedule = (Schedule)ovProvider.get();
        return new ComponentBundle(repository, store2, message2, validator, workerList, tasks, credential, header, consumerFactory, schedule);
    }

    /**
     * Makes the same ten get() calls in the same order as bundle but returns a ComponentSnapshot.
     * The two constructors take their arguments in the same positions.
     */
    @Override
    public final ComponentSnapshot snapshot() {
        Provider initializer = this.repositoryProvider;
        Repository repository = (Repository)initializer.get();
        Provider idToken = this.cacheStoreProvider;
        CacheStore store2 = (CacheStore)idToken.get();
        Provider snapshot = this.messageProvider;
        MessageDispatcher message2 = (MessageDispatcher)snapshot.get();
        Provider timeout = this.validatorProvider;
        Validator validator = (Validator)timeout.get();
        Provider informer = this.workerListProvider;
        WorkerList workerList = (WorkerList)informer.get();
        Provider session = this.appModule.taskQueueProvider;
        TaskQueue tasks = (TaskQueue)session.get();
        Provider token = this.credentialsProvider;
        Credentials credential = (Credentials)token.get();
        Provider marker = this.headerProvider;
        Header header = (Header)marker.get();
        Provider widget = this.consumerFactoryProvider;
        ConsumerFactory consumerFactory = (ConsumerFactory)widget.get();
        Provider ovProvider = this.scheduleProvider;
        Schedule schedule = (Schedule)ovProvider.get();
        return new ComponentSnapshot(repository, store2, message2, validator, workerList, tasks, credential, header, consumerFactory, schedule);
    }

    /**
     * Assembles its result at call time instead of through a stored provider, so every call
     * creates new AnalyticsSession, ListenerProcessor, WorkerTask, PollSet and WorkerSetup objects
     * while reusing whatever the component providers return.
     */
    @Override
    public final WorkerSetup workerSetup() {
        HttpConfig httpClient = this.sessionModule.httpConfig;
        // Throws NullPointerException with this message when the module field is null, before any
        // component provider is touched.
        Objects.requireNonNull(httpClient, "Cannot return null from a non-@Nullable @Provides method");
        UserInfo jsonProcessor = this.sessionModule.userInfo;
        Objects.requireNonNull(jsonProcessor, "Cannot return null from a non-@Nullable @Provides method");
        Pipeline pipeline = this.pipelineProvider.get();
        WorkerList workerList = this.workerListProvider.get();
        Decoder decoder = this.activityModule.requestContext.decoder;
        // userInfo is read and checked again here for AnalyticsSession; it is the same field
        // already passed as jsonProcessor.
        UserInfo parameters = this.sessionModule.userInfo;
        Objects.requireNonNull(parameters, "Cannot return null from a non-@Nullable @Provides method");
        String sessionId = this.sessionModule.sessionId;
        SessionInfo session = this.appModule.sessionInfoProvider.get();
        // analyticsConfig() is called as a method, unlike the plain field reads of httpConfig,
        // userInfo and sessionId.
        AnalyticsConfig eventFactory = this.sessionModule.analyticsConfig();
        AnalyticsSession analytics = new AnalyticsSession(parameters, sessionId, session, eventFactory);
        Scheduler scheduler = this.schedulerProvider.get();
        // Guava's builder keeps insertion order and drops an element equal to one already added.
        // The expected size of 2 is only a sizing hint, so more elements are accepted.
        ImmutableSet.Builder builder2 = ImmutableSet.builderWithExpectedSize(2);
        builder2.addAll(this.activityModule.requestContext.listenerBindings);
        FilterListener filter2 = this.appModule.filterListenerProvider.get();
        BackgroundExecutor primaryExecutor = ExecutorPool.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The filter listener is paired with ExecutorPool.PRIMARY, which is checked for null
        // first, and added after the request-context bindings.
        builder2.add(new ListenerRegistration<>(filter2, primaryExecutor));
        ImmutableSet filterBindings = builder2.build();
        ListenerProcessor processor2 = new ListenerProcessor(filterBindings);
        WorkerTask worker = new WorkerTask(httpClient, jsonProcessor, pipeline, workerList, decoder, analytics, scheduler, processor2);
        Context appContext = this.activityModule.contextSupplier.get();
        // retryPolicy gets no null check here, unlike pollPolicy below, so a null value is passed
        // to WorkerSetup as null.
        RetryPolicy retryPolicy = (RetryPolicy)this.config.retryPolicy;
        ImmutableSet.Builder builder3 = ImmutableSet.builderWithExpectedSize(2);
        // routerProvider.get() runs here, before storeProvider.get(), and routerListeners must not
        // return null or the method throws NullPointerException.
        Set routerBindings = this.config.routerListeners(this.routerProvider.get());
        Objects.requireNonNull(routerBindings, "Cannot return null from a non-@Nullable @Provides method");
        builder3.addAll(routerBindings);
        Store store2 = this.storeProvider.get();
        BackgroundExecutor secondaryExecutor = ExecutorPool.SECONDARY;
        // The store is registered with ExecutorPool.SECONDARY, while the filter listener above
        // uses PRIMARY.
        builder3.add(new ListenerRegistration<>(store2, secondaryExecutor));
        ImmutableSet storeBindings = builder3.build();
        PollSet pollBuilder = new PollSet(storeBindings);
        PollPolicy policy2 = (PollPolicy)this.config.pollPolicy;
        Objects.requireNonNull(policy2, "Cannot return null from a non-@Nullable @Provides method");
        AuthState authState = this.authProvider.get();
        Debugger debugger = this.appModule.debuggerProvider.get();
        Schedule recorder = this.scheduleProvider.get();
        return new WorkerSetup(worker, appContext, retryPolicy, pollBuilder, policy2, authState, debugger, recorder);
    }

    /**
     * Reads the provider built on the merged interceptor set; workerSetup reads the same provider.
     */
    @Override
    public final Pipeline pipeline() {
        Provider<Pipeline> provider = this.pipelineProvider;
        Pipeline pipeline = provider.get();
        return pipeline;
    }

    /**
     * Reads the provider built on the formatter set, the same one bundle and snapshot read first.
     */
    @Override
    public final Repository repository() {
        Provider<Repository> provider = this.repositoryProvider;
        Repository repository = provider.get();
        return repository;
    }

    /**
     * Backed by the merged reporter set; RouterFactory depends on this same provider.
     */
    @Override
    public final MessageDispatcher messageDispatcher() {
        Provider<MessageDispatcher> provider = this.messageProvider;
        MessageDispatcher messageDispatcher = provider.get();
        return messageDispatcher;
    }

    /**
     * The only reader of filterProvider in this component.
     */
    @Override
    public final MapperFilter mapperFilter() {
        Provider<MapperFilter> provider = this.filterProvider;
        MapperFilter mapperFilter = provider.get();
        return mapperFilter;
    }

    /**
     * Shares its provider with bundle, snapshot, JobOptionsFactory and ControllerFactory.
     */
    @Override
    public final Credentials credentials() {
        Provider<Credentials> provider = this.credentialsProvider;
        Credentials credentials = provider.get();
        return credentials;
    }

    /**
     * Its provider combines credentials with the job built from the timer set.
     */
    @Override
    public final JobOptions jobOptions() {
        Provider<JobOptions> provider = this.jobOptionsProvider;
        JobOptions jobOptions = provider.get();
        return jobOptions;
    }

    /**
     * Reads the provider assigned last in the constructor, which depends on seventeen others.
     */
    @Override
    public final Controller controller() {
        Provider<Controller> provider = this.controllerProvider;
        Controller controller = provider.get();
        return controller;
    }
}
