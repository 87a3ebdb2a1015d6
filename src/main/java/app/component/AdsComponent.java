/*
 * Builds and holds the provider graph for interstitial ad loading, auction, rendering and event
 * handling, all inside the constructor, which assigns one provider per field in dependency order.
 * Each provider takes providers assigned above it, or providers read from the parent AppModule, so
 * its position in the constructor is fixed by what it consumes. Bindings meant to be shared are
 * wrapped in DoubleCheck and cached per component. Listener registrations are gathered into
 * SetFactory sets and named handlers into MapFactory maps, and these feed larger pieces such as
 * AdConfig, the bid and banner pipelines, the auction renderer and finally EventStream. The three
 * public methods read the cached AdConfig and EventStream, or build a child AppComponent2 session.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import config.SdkVersions;
import core.ProviderConstants;
import events.PaidListener;
import media.MediaController;
import metrics.ListenerRegistry;
import metrics.MetricsCollectors;
import render.RenderModes;
import resources.AdResources;

/**
 * Final subclass of ComponentBase whose only state is the public final provider fields set in the
 * constructor; the three overrides only read those fields or pass them on.
 */
public final class AdsComponent
    extends ComponentBase
{

    /**
     * Holds this same instance; componentRef wraps it and createSession passes it to each child
     * session, so renderers and sessions reach this component through it.
     */
    public final AdsComponent self;
    /**
     * The same AppModule passed as appModule. The constructor reads many app-wide providers from
     * it, such as timeSourceProvider, appStateProvider and executorProvider, and also passes it to
     * static accessors such as AppModule.uiExecutorOf.
     */
    public final AppModule parentComponent;
    /**
     * Keeps the AdRequestModule argument. The constructor itself passes the requestModule
     * parameter directly to its many module-based set factories and to dateProvider.
     */
    public final AdRequestModule requestContext;
    public final Provider<Context> contextProvider;
    public final Provider<SdkSettings> settingsProvider;
    public final Provider<SignalSource> signalProvider;
    /**
     * primaryHook, secondaryHook, tertiaryHook and quaternaryHook, together with auctionHook, are
     * the five single entries of auctionHookSet, and primaryHookSet and secondaryHookSet are its
     * two set contributions.
     */
    public final Provider<ListenerRegistration<AdLoadListener>> primaryHook;
    public final Provider<String> packageNameProvider;
    public final Provider<String> signatureProvider;
    public final Provider<AppStorage> storageProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<NetworkMonitor> networkProvider;
    public final Provider<ListenerRegistration<AdLoadListener>> secondaryHook;
    public final Provider<TimerState> timerProvider;
    public final Provider<CacheState> cacheProvider;
    public final Provider<ThreadRegistry> threadProvider;
    public final Provider<BatchTracker> batchProvider;
    public final Provider<ListenerRegistration<AdLoadListener>> tertiaryHook;
    public final Provider<SessionTracker> sessionProvider;
    public final Provider<Set<ListenerRegistration<AdLoadListener>>> primaryHookSet;
    public final Provider<Set<ListenerRegistration<AdLoadListener>>> secondaryHookSet;
    public final Provider<AdClock> clockProvider;
    public final Provider<ResponseParser> parserProvider;
    public final Provider<ListenerRegistration<AdLoadListener>> quaternaryHook;
    public final Provider<StageTracker> rendererProvider;
    public final Provider<StageTracker> rendererFactory;
    /**
     * Map with exactly two keys, TaskStage.SIGNALS and TaskStage.RENDERER, each mapped to its
     * cached StageTracker; rendererRegistry is built from this map plus storageProvider.
     */
    public final Provider<Map<TaskStage, StageTracker>> rendererMap;
    public final Provider<StageRegistry> rendererRegistry;
    public final Provider<Set<ListenerRegistration<TaskListener>>> listenerSet;
    /**
     * Raw-typed SetFactory holding only ProviderConstants.LOADER_ENTRY; LoaderStateFactory
     * receives it as the set input of loaderProvider.
     */
    public final Provider listenerFactory;
    public final Provider<LoaderState> loaderProvider;
    /**
     * Raw-typed SetFactory holding only ProviderConstants.ADAPTER_ENTRY; it is the set input of
     * adapterProvider.
     */
    public final Provider loaderFactory;
    public final Provider<AdapterState> adapterProvider;
    public final Provider<ListenerRegistration<TaskListener>> adapterHook;
    public final Provider<Set<ListenerRegistration<TaskListener>>> tokenProvider;
    public final Provider<TokenState> tokenStore;
    public final Provider<TokenCache> tokenCache;
    public final Provider<ListenerRegistration<TaskListener>> tokenHook;
    /**
     * Merges adapterHook and tokenHook as single entries with listenerSet and tokenProvider as set
     * contributions; dispatchChain is built on it and scheduleProvider on dispatchChain.
     */
    public final Provider<Set<ListenerRegistration<TaskListener>>> tokenHookSet;
    public final Provider dispatchChain;
    /**
     * Cached scheduler shared by seven consumers: versionProvider, auctionProvider, rtbRenderer,
     * thirdPartyRenderer, tabsProvider, auctionRenderer and eventStream.
     */
    public final Provider<TaskScheduler> scheduleProvider;
    public final Provider<Context> contextSupplier;
    public final Provider<ApplicationInfo> appInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<AsyncResult<String>> versionProvider;
    public final Provider<AdResources> resourceProvider;
    public final Provider<CookieState> cookieProvider;
    public final Provider<CookieJar> cookieStore;
    public final Provider<String> cookieNameProvider;
    public final Provider<IdentitySignal> identityProvider;
    public final Provider<ConsentSignal> consentProvider;
    public final Provider<ConsentStoreSignal> consentStore;
    /**
     * Set containing only KEY_ENTRY; reportProvider and bannerFactory both read it.
     */
    public final Provider<Set<String>> keywordSet;
    public final Provider<ReportSignal> reportProvider;
    public final Provider<ReportSenderSignal> reportSender;
    public final Provider<BannerSignal> bannerProvider;
    public final Provider bannerFactory;
    public final Provider<Bundle> bundleProvider;
    public final Provider<LoggerSignal> loggerProvider;
    public final Provider<ConfigSignal> configProvider;
    public final Provider<SettingsSignal> settingsFactory;
    public final Provider<TaskSignal> taskProvider;
    public final Provider<TaskRunnerSignal> taskRunner;
    public final Provider<PixelSignal> pixelProvider;
    public final Provider<AsyncResult<String>> uidProvider;
    public final Provider<UidSignal> uidStore;
    public final Provider<ViewSignal> viewProvider;
    public final Provider<ViewFactorySignal> viewFactory;
    public final Provider<WebViewSignal> webViewProvider;
    public final Provider<JsBridgeSignal> jsBridgeProvider;
    public final Provider<ScriptSignal> jsBridgeFactory;
    public final Provider<GestureSignal> gestureProvider;
    public final Provider<GestureRecognizerSignal> gestureRecognizer;
    public final Provider<NetworkClient> networkClient;
    public final Provider<RequestSignal> requestBuilder;
    public final Provider<RequestSenderSignal> requestSender;
    public final Provider<LocationSource> locationProvider;
    public final Provider<LocationSignal> locationTracker;
    public final Provider<String> userAgentProvider;
    public final Provider<ConfigSignal> userAgentBuilder;
    public final Provider<ViewabilitySignal> viewabilityProvider;
    public final Provider<ViewabilityTrackerSignal> viewabilityTracker;
    public final Provider<MediaSignal> mediaProvider;
    public final Provider<MediaLoaderSignal> mediaLoader;
    public final Provider<MediaCacheSignal> mediaCache;
    /**
     * Set of 32 signal collectors, filled one by one in the constructor and then handed with the
     * executor to reporterProvider.
     */
    public final Provider<Set<SignalCollector<? extends Signal<Bundle>>>> reporterSet;
    public final Provider<SignalReporter> reporterProvider;
    public final Provider<AuctionRequest> auctionProvider;
    public final Provider<AuctionStore> auctionStore;
    public final Provider<AuctionCache> auctionCache;
    public final Provider<AuctionRunner> auctionRunner;
    public final Provider<AuctionResult> auctionResult;
    public final Provider<ListenerRegistration<AdLoadListener>> auctionHook;
    public final Provider<Set<ListenerRegistration<AdLoadListener>>> auctionHookSet;
    /**
     * Cached AdConfig built from requestModule and auctionHookSet; getConfig returns its value.
     */
    public final Provider<AdConfig> configHolder;
    public final Provider<ListenerRegistration<ClickListener>> bidHook;
    public final Provider<ListenerRegistration<ClickListener>> bidSignalHook;
    public final Provider<BidSignal> bidSignalProvider;
    public final Provider<ListenerRegistration<ClickListener>> bidLoaderHook;
    public final Provider<ListenerRegistration<ClickListener>> bidRendererHook;
    public final Provider<Set<ListenerRegistration<ClickListener>>> bidSignalHookSet;
    public final Provider<Set<ListenerRegistration<ClickListener>>> bidRendererHookSet;
    public final Provider<ListenerRegistration<ClickListener>> bidCacheHook;
    public final Provider bidCacheProvider;
    public final Provider<ListenerRegistration<ClickListener>> bidFinalHook;
    /**
     * Merges six single ClickListener registrations with two set contributions; bidPipeline is
     * built on it, and both bannerManager and eventRouter consume bidPipeline.
     */
    public final Provider<Set<ListenerRegistration<ClickListener>>> bidHookSet;
    public final Provider<BidPipeline> bidPipeline;
    public final Provider<ListenerRegistration<BannerListener>> bannerHook;
    public final Provider<Set<ListenerRegistration<BannerListener>>> bannerHookSet;
    public final Provider<BannerPipeline> bannerPipeline;
    public final Provider<BannerManager> bannerManager;
    public final Provider appMeasurementProvider;
    /**
     * One-entry map under the key "setAppMeasurementNPA"; jsBridge takes it alongside jsHandlers.
     */
    public final Provider<Map<String, JsHandler>> cookieHandlers;
    public final Provider<CookieHandler> cookieHandler;
    public final Provider<RenderHandler> renderHandler;
    public final Provider<ContentUrlHandler> contentHandler;
    public final Provider<ContentVerticalHandler> verticalHandler;
    public final Provider<ConsentConfigHandler> consentHandler;
    public final Provider<InspectorHandler> inspectorHandler;
    public final Provider<TestModeHandler> testModeHandler;
    public final Provider<PolicyHandler> policyHandler;
    /**
     * Eight-entry map from setting names to handler providers; together with cookieHandlers it is
     * the input of jsBridge.
     */
    public final Provider<Map<String, JsSetting>> jsHandlers;
    public final Provider<JsBridge> jsBridge;
    public final Provider<AdRequester> adRequester;
    public final Provider<AdLoader> adLoader;
    public final Provider<AdProvider> adProvider;
    public final Provider<WindowInfo> windowProvider;
    public final Provider<NetworkStack> networkStack;
    /**
     * Wraps self so factories that expect a Provider<ComponentBase> can receive this component;
     * webAppHolder, thirdPartyProvider, customRenderer, tabsBridge and tabsRenderer take it.
     */
    public final Provider<ComponentBase> componentRef;
    public final Provider<WebAppHolder> webAppHolder;
    public final Provider<AdRouter> adRouter;
    public final Provider<Renderer<InterstitialAd>> rtbRenderer;
    public final Provider<ThirdPartyAdapter> thirdPartyProvider;
    public final Provider<ThirdPartyRenderer<InterstitialAd, MediationAdapter, MediationCallback>> thirdPartyRenderer;
    public final Provider<RenderCache> firstPartyRenderer;
    public final Provider<RenderOptions> firstPartyProvider;
    public final Provider<RenderChain> rendererChain;
    public final Provider<FirstPartyRenderer> customRenderer;
    public final Provider<RenderDepth> recursiveRenderer;
    public final Provider<TabsBridge> tabsBridge;
    public final Provider<CustomRenderer<InterstitialAd>> tabsProvider;
    public final Provider<CustomTabsRenderer> tabsRenderer;
    public final Provider<FileSource> fileProvider;
    public final Provider<RenderSettings> fileStore;
    public final Provider<AdRequestModule> dateProvider;
    public final Provider<RecursiveRenderer> pipelineProvider;
    /**
     * Six renderers keyed by name, such as "RtbRendererInterstitial" and "RecursiveRenderer";
     * rendererHolder wraps this map in a cached registry for auctionRenderer.
     */
    public final Provider<Map<String, Renderer<InterstitialAd>>> rendererRegistry2;
    public final Provider<RendererRegistry<InterstitialAd>> rendererHolder;
    public final Provider<AuctionRenderer<InterstitialAd>> auctionRenderer;
    public final Provider<ListenerRegistration<SignalListener>> signalHook;
    public final Provider<ListenerRegistration<SignalListener>> signalHookB;
    public final Provider<Set<ListenerRegistration<SignalListener>>> signalHookSet;
    public final Provider<SignalAggregator> signalProvider2;
    public final Provider<SignalStore> signalStore;
    public final Provider<ImpressionSource> impressionProvider;
    public final Provider<ImpressionTracker> impressionTracker;
    public final Provider<ImpressionHandler> impressionHandler;
    public final Provider<ClickSource> clickProvider;
    public final Provider<ClickHandler> clickHandler;
    public final Provider<ClickRecorder> clickTracker;
    public final Provider<Map<String, Provider<EventHandler>>> clickHandlers;
    public final Provider<EventRouter> eventRouter;
    /**
     * Cached stream that gathers the largest set of inputs in this component; getSignalStream
     * returns its value.
     */
    public final Provider<EventStream<InterstitialAd>> eventStream;
    public final Provider<Set<ListenerRegistration<OpenListener>>> eventListenerSet;
    public final Provider<Set<ListenerRegistration<OpenListener>>> loggingHook;
    public final Provider<ListenerRegistration<CloseListener>> loggingHookSet;
    public final Provider<Set<ListenerRegistration<CloseListener>>> loggingListenerSet;
    public final Provider<Set<ListenerRegistration<CloseListener>>> auditLogger;
    public final Provider<MetricsCollector> metricsHook;
    public final Provider<ListenerRegistration<CloseListener>> auditHook;
    public final Provider<ListenerRegistration<ImpressionListener>> crashHook;
    public final Provider<ListenerRegistration<ImpressionListener>> crashHookSet;
    public final Provider<Set<ListenerRegistration<ImpressionListener>>> metricsHookSet;
    public final Provider<Set<ListenerRegistration<ImpressionListener>>> consentHookSet;
    public final Provider<Set<ListenerRegistration<ExposureListener>>> networkHook;
    public final Provider<ListenerRegistration<ShowListener>> cacheHook;
    public final Provider<ListenerRegistration<ShowListener>> cacheHookSet;
    public final Provider<Set<ListenerRegistration<ShowListener>>> networkHookSet;
    public final Provider<Set<ListenerRegistration<ShowListener>>> storageHookSet;
    public final Provider<Set<ListenerRegistration<FailureListener>>> scriptHookSet;
    public final Provider<Set<ListenerRegistration<DismissListener>>> styleHookSet;
    public final Provider<ListenerRegistration<ReportListener>> layoutHook;
    public final Provider<ListenerRegistration<ReportListener>> layoutHookSet;
    public final Provider<ListenerRegistration<ReportListener>> paintHook;
    public final Provider<Set<ListenerRegistration<ReportListener>>> paintHookSet;
    public final Provider<Set<ListenerRegistration<ReportListener>>> inputHook;
    public final Provider<Set<ListenerRegistration<ReportListener>>> inputHookSet;
    public final Provider<ListenerRegistration<ReportListener>> focusHook;
    public final Provider<Set<ListenerRegistration<AppEventListener>>> focusHookSet;
    public final Provider<Set<ListenerRegistration<AppEventListener>>> blurHookSet;
    public final Provider<Set<ListenerRegistration<AppEventListener>>> focusBlurHookSet;
    public final Provider<FocusTracker> scrollProvider;
    public final Provider<Set<ListenerRegistration<PaidListener>>> keyHookSet;
    public final Provider<Set<ListenerRegistration<MediaController.Callback>>> keyListenerSet;
    public final Provider<Set<ListenerRegistration<RewardListener>>> resizeHookSet;
    public final Provider<Set<ListenerRegistration<VisibilityListener>>> orientationHookSet;
    public final Provider<Set<ListenerRegistration<VisibilityListener>>> touchHookSet;
    public final Provider<OrientationTracker> pinchProvider;
    public final Provider<Set<ListenerRegistration<MetadataListener>>> gestureHookSet;
    public final Provider<Set<ListenerRegistration<AttachListener>>> pinchHookSet;

    /**
     * Arguments are taken as given and never checked here; dispatcher, locationSource and
     * signalStoreInstance go through InstanceFactory.createNullable, so they may be null, while
     * renderSettings is passed straight to two factories. Java's definite-assignment rule rejects
     * reading a final field before it is assigned, so every statement must stay below those that
     * assign its inputs, and moving one upward breaks the build.
     */
    public AdsComponent(AppModule appModule, androidx.appcompat.widget.p appcompatModule, Clock clock, ListenerModule listenerModule,
            ListenerModule listenerSetModule, AdRequestModule requestModule, AdModule adModule, ContextModule contextModule, RenderSettings renderSettings, SignalStore signalStoreInstance,
            Dispatcher dispatcher, LocationSource locationSource)
    {
        // Assigned first so that componentRef, created much later from this.self, and any code
        // reading self in between see this instance.
        this.self = this;
        parentComponent = appModule;
        requestContext = requestModule;
        // contextProvider and settingsProvider have no caching wrapper and combine contextModule
        // with the parent's context and app settings; nearly every later signal factory depends on
        // one of them.
        contextProvider = new ContextFactory(contextModule, appModule.contextProvider);
        settingsProvider = new SdkSettingsFactory(contextModule, appModule.appSettingsProvider);
        // Every scoped binding below is cached once unless it is already a caching provider
        Provider signalBinding = new SignalSourceFactory(contextProvider, settingsProvider, 1);
        // The instanceof test wraps the binding in DoubleCheck only if it is not one already, so a
        // provider is never double-wrapped. The same test repeats for every cached binding down to
        // the point where DoubleCheck.provider takes over.
        signalProvider = !(signalBinding instanceof DoubleCheck) ? new DoubleCheck<>(signalBinding) : signalBinding;
        // Has no caching wrapper of its own; the registration it builds reuses the cached
        // signalProvider and the clock argument.
        primaryHook = new LoadListenerFactory(clock, signalProvider, 2);
        packageNameProvider = new PackageNameFactory(contextProvider);
        // SdkVersions.INSTANCE is a shared static provider, and the wrapper caches its value per
        // component; storageProvider, threadProvider, auctionProvider and userAgentBuilder all
        // read this one cached value.
        Provider signatureBinding = SdkVersions.INSTANCE;
        signatureProvider = !(signatureBinding instanceof DoubleCheck) ? new DoubleCheck<>(signatureBinding) : signatureBinding;
        // Cached storage combining the parent context, package name, app state, timestamp source
        // and signature; networkProvider, rendererRegistry and rendererChain build on it.
        Provider storageBinding = new AppStorageFactory(appModule.contextProvider, packageNameProvider, appModule.appStateProvider, TimestampFactories.INSTANCE, signatureProvider);
        storageProvider = !(storageBinding instanceof DoubleCheck) ? new DoubleCheck<>(storageBinding) : storageBinding;
        // dispatcher is wrapped with createNullable, the same form used for locationSource.
        // dispatcherProvider feeds both networkProvider and taskProvider.
        dispatcherProvider = InstanceFactory.createNullable(dispatcher);
        // Cached monitor built from storage and the nullable dispatcher. Six registrations read
        // it: secondaryHook, bidSignalHook, signalHookB, crashHookSet, cacheHookSet and
        // layoutHookSet.
        Provider networkBinding = new NetworkMonitorFactory(storageProvider, dispatcherProvider, 2);
        networkProvider = !(networkBinding instanceof DoubleCheck) ? new DoubleCheck<>(networkBinding) : networkBinding;
        // One local executor provider reused by most factories below; where a constructor expects
        // a plain Provider it is cast to the raw type rather than replaced.
        BackgroundExecutorFactory backgroundExecutor = ExecutorFactories.INSTANCE;
        Provider secondaryHookBinding = new NetworkListenerFactory(networkProvider, (Provider) backgroundExecutor);
        secondaryHook = !(secondaryHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(secondaryHookBinding) : secondaryHookBinding;
        // timerProvider feeds cacheProvider and loaderProvider. cacheProvider and batchProvider
        // are paired again in tertiaryHook, bidRendererHook, bannerHook and paintHook.
        Provider timerBinding = new TimerStateFactory(appModule.loaderConfigProvider, settingsProvider, 1);
        timerProvider = !(timerBinding instanceof DoubleCheck) ? new DoubleCheck<>(timerBinding) : timerBinding;
        Provider cacheBinding = new CacheStateFactory(timerProvider, appModule.loaderConfigProvider, 0);
        cacheProvider = !(cacheBinding instanceof DoubleCheck) ? new DoubleCheck<>(cacheBinding) : cacheBinding;
        // threadProvider is built from the cached signature and is shared by batchProvider and
        // adapterProvider.
        Provider threadBinding = new ThreadRegistryFactory(signatureProvider, 1);
        threadProvider = !(threadBinding instanceof DoubleCheck) ? new DoubleCheck<>(threadBinding) : threadBinding;
        Provider batchBinding = new BatchTrackerFactory(threadProvider, appModule.taskManagerProvider, settingsProvider);
        batchProvider = !(batchBinding instanceof DoubleCheck) ? new DoubleCheck<>(batchBinding) : batchBinding;
        Provider tertiaryHookBinding = new CacheListenerFactory(cacheProvider, backgroundExecutor, batchProvider, 2);
        tertiaryHook = !(tertiaryHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(tertiaryHookBinding) : tertiaryHookBinding;
        Provider sessionBinding = new SessionTrackerFactory(appModule.sessionStoreProvider, appModule.executorProvider, 1);
        sessionProvider = !(sessionBinding instanceof DoubleCheck) ? new DoubleCheck<>(sessionBinding) : sessionBinding;
        // Pairs listenerSetModule with the cached sessionProvider and the executor. The same
        // three-input form recurs for nine sets in all, one per listener type, from tokenProvider
        // through focusHookSet.
        primaryHookSet = new SessionListenerSetFactory(listenerSetModule, sessionProvider, (Provider) backgroundExecutor);
        secondaryHookSet = new ModuleListenerSetFactory(requestModule, 2);
        clockProvider = new ClockFactory(adModule);
        // this.parentComponent is the same object as appModule; both forms are used
        // interchangeably in this constructor.
        Provider parserBinding = new ResponseParserFactory(this.parentComponent.parserConfigProvider, clockProvider, 1);
        parserProvider = !(parserBinding instanceof DoubleCheck) ? new DoubleCheck<>(parserBinding) : parserBinding;
        quaternaryHook = new ParserListenerFactory(parserProvider, backgroundExecutor, 0);
        // Clock.SIGNALS_TRACKER and StageTrackers.RENDERER_TRACKER are static providers; wrapping
        // them caches their trackers per component before they enter rendererMap.
        Provider signalsTrackerBinding = Clock.SIGNALS_TRACKER;
        rendererProvider = !(signalsTrackerBinding instanceof DoubleCheck) ? new DoubleCheck<>(signalsTrackerBinding) : signalsTrackerBinding;
        Provider rendererTrackerBinding = StageTrackers.RENDERER_TRACKER;
        rendererFactory = !(rendererTrackerBinding instanceof DoubleCheck) ? new DoubleCheck<>(rendererTrackerBinding) : rendererTrackerBinding;
        // LinkedHashMap keeps insertion order, so the map built below lists SIGNALS before
        // RENDERER.
        LinkedHashMap map = new LinkedHashMap<>(androidx.lifecycle.n.j(2));
        map.put(TaskStage.SIGNALS, rendererProvider);
        map.put(TaskStage.RENDERER, rendererFactory);
        rendererMap = new MapFactory<>(map);
        rendererRegistry = new StageRegistryFactory(storageProvider, rendererMap);
        // Cached set built from the executor and rendererRegistry; it later becomes the first set
        // contribution of tokenHookSet.
        Provider listenerSetBinding = new SessionTrackerFactory(backgroundExecutor, rendererRegistry, 0);
        listenerSet = !(listenerSetBinding instanceof DoubleCheck) ? new DoubleCheck<>(listenerSetBinding) : listenerSetBinding;
        // SetFactory takes a list of single providers and a list of set providers; here one entry
        // and an empty set list give a one-element set.
        ArrayList loaderItems = new ArrayList<>(1);
        List loaderSets = Collections.emptyList();
        loaderItems.add(ProviderConstants.LOADER_ENTRY);
        listenerFactory = new SetFactory<>(loaderItems, loaderSets);
        Provider loaderBinding = new LoaderStateFactory(timerProvider, listenerFactory, this.parentComponent.timeSourceProvider, 2);
        loaderProvider = !(loaderBinding instanceof DoubleCheck) ? new DoubleCheck<>(loaderBinding) : loaderBinding;
        ArrayList adapterItems = new ArrayList<>(1);
        List adapterSets = Collections.emptyList();
        adapterItems.add(ProviderConstants.ADAPTER_ENTRY);
        loaderFactory = new SetFactory<>(adapterItems, adapterSets);
        Provider adapterBinding = new AdapterStateFactory(loaderFactory, threadProvider);
        adapterProvider = !(adapterBinding instanceof DoubleCheck) ? new DoubleCheck<>(adapterBinding) : adapterBinding;
        Provider adapterHookBinding = new AdapterListenerFactory(loaderProvider, backgroundExecutor, adapterProvider, 1);
        adapterHook = !(adapterHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(adapterHookBinding) : adapterHookBinding;
        tokenProvider = new TokenListenerSetFactory(listenerSetModule, sessionProvider, (Provider) backgroundExecutor);
        Provider tokenStoreBinding = TokenStateSource.INSTANCE;
        tokenStore = !(tokenStoreBinding instanceof DoubleCheck) ? new DoubleCheck<>(tokenStoreBinding) : tokenStoreBinding;
        tokenCache = new TokenCacheFactory(tokenStore);
        // Cached registration built on tokenCache, which reads the cached tokenStore; tokenStore
        // is also read by auctionRunner and clickTracker.
        Provider tokenHookBinding = new TokenListenerFactory(tokenCache, backgroundExecutor, 3);
        tokenHook = !(tokenHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(tokenHookBinding) : tokenHookBinding;
        // The adds alternate between the two lists, but each list keeps its own order: items are
        // adapterHook then tokenHook, sets are listenerSet then tokenProvider.
        List tokenHookItems = new ArrayList<>(2);
        List tokenHookSets = new ArrayList<>(2);
        tokenHookSets.add(listenerSet);
        tokenHookItems.add(adapterHook);
        tokenHookSets.add(tokenProvider);
        tokenHookItems.add(tokenHook);
        tokenHookSet = new SetFactory<>(tokenHookItems, tokenHookSets);
        // dispatchChain has no cache of its own, but scheduleProvider caches the scheduler built
        // from it, so tokenHookSet is resolved when that scheduler is first built.
        dispatchChain = new TaskDispatchFactory(tokenHookSet);
        Provider scheduleBinding = new TaskSchedulerFactory(backgroundExecutor, this.parentComponent.scheduledExecutorProvider, dispatchChain);
        scheduleProvider = !(scheduleBinding instanceof DoubleCheck) ? new DoubleCheck<>(scheduleBinding) : scheduleBinding;
        // Cached context source separate from contextProvider; appInfoProvider,
        // packageInfoProvider, the request and media signals, and most renderers read this one.
        Provider contextSupplierBinding = new ContextSupplierFactory(adModule, contextProvider, 1);
        contextSupplier = !(contextSupplierBinding instanceof DoubleCheck) ? new DoubleCheck<>(contextSupplierBinding) : contextSupplierBinding;
        appInfoProvider = new AppInfoFactory(contextSupplier);
        Provider packageInfoBinding = new PackageInfoFactory(contextSupplier, appInfoProvider, 1);
        packageInfoProvider = !(packageInfoBinding instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoBinding) : packageInfoBinding;
        // Yields an AsyncResult<String> rather than a plain value, built from the scheduler and
        // contextSupplier, and cached; auctionProvider takes it.
        Provider versionBinding = new VersionFactory(scheduleProvider, contextSupplier, 0);
        versionProvider = !(versionBinding instanceof DoubleCheck) ? new DoubleCheck<>(versionBinding) : versionBinding;
        resourceProvider = new AdResourcesFactory(contextModule, this.parentComponent.appSettingsProvider);
        // Cookie chain: cookieProvider feeds cookieStore, cookieStore feeds cookieNameProvider,
        // and both reach identityProvider. cookieStore is also paired with appcompatModule in six
        // registrations: bidHook, signalHook, loggingHookSet, crashHook, cacheHook and layoutHook.
        Provider cookieBinding = new CookieStateFactory(this.parentComponent.timeSourceProvider, settingsProvider, clockProvider);
        cookieProvider = !(cookieBinding instanceof DoubleCheck) ? new DoubleCheck<>(cookieBinding) : cookieBinding;
        Provider cookieStoreBinding = new NetworkMonitorFactory(this.parentComponent.timeSourceProvider, cookieProvider, 1);
        cookieStore = !(cookieStoreBinding instanceof DoubleCheck) ? new DoubleCheck<>(cookieStoreBinding) : cookieStoreBinding;
        cookieNameProvider = new CookieNameFactory(adModule, cookieStore);
        identityProvider = new IdentitySignalFactory(cookieNameProvider, this.parentComponent.appVersionProvider, cookieStore, signalProvider, clockProvider);
        consentProvider = new ConsentSignalFactory(this.parentComponent.adIdTaskProvider, clockProvider, contextProvider, this.parentComponent.appSettingsProvider);
        consentStore = new ConsentStoreSignalFactory(this.parentComponent.timeSourceProvider, clockProvider, 3);
        List keywordItems = new ArrayList<>(1);
        List keywordSets = Collections.emptyList();
        // keyEntry is one local reused in five places: keywordSet, requestBuilder,
        // viewabilityProvider, mediaProvider and bannerManager.
        KeyEntryFactory keyEntry = ProviderConstants.KEY_ENTRY;
        keywordItems.add(keyEntry);
        keywordSet = new SetFactory<>(keywordItems, keywordSets);
        // The signal factories from here to mediaCache have no caching wrapper apart from
        // uidProvider and networkClient; each becomes one entry of reporterItems.
        reportProvider = new ReportSignalFactory(backgroundExecutor, contextProvider, keywordSet, 1);
        reportSender = new ReportSenderFactory(backgroundExecutor, this.parentComponent.networkConfigProvider, this.parentComponent.responseConfigProvider, this.parentComponent.reportConfigProvider, 2);
        bannerProvider = new PackageInfoFactory(contextSupplier, backgroundExecutor, 2);
        bannerFactory = new BannerSignalFactory(keywordSet, 1);
        bundleProvider = new BundleFactory(adModule);
        loggerProvider = new LoggerSignalFactory(backgroundExecutor, bundleProvider, 1);
        configProvider = new VersionFactory(contextProvider, backgroundExecutor, 1);
        settingsFactory = new SettingsSignalFactory(appInfoProvider, packageInfoProvider, 2);
        taskProvider = new TaskSignalFactory(dispatcherProvider, 1);
        taskRunner = new TaskRunnerFactory(backgroundExecutor, clockProvider, this.parentComponent.appStateProvider, settingsProvider);
        pixelProvider = new ResponseParserFactory(backgroundExecutor, contextProvider, 2);
        Provider uidBinding = new UidFactory(this.parentComponent.platformInfoProvider, contextProvider, backgroundExecutor, 0);
        uidProvider = !(uidBinding instanceof DoubleCheck) ? new DoubleCheck<>(uidBinding) : uidBinding;
        uidStore = new UidSignalFactory(uidProvider, backgroundExecutor);
        viewProvider = new ViewSignalFactory(backgroundExecutor, contextProvider, this.parentComponent.appStateProvider, 3);
        viewFactory = new SettingsSignalFactory(backgroundExecutor, contextProvider, 3);
        webViewProvider = new WebViewSignalFactory(backgroundExecutor, 2);
        jsBridgeProvider = new JsBridgeSignalFactory(this.parentComponent.webConfigProvider, backgroundExecutor, contextProvider);
        jsBridgeFactory = new ScriptSignalFactory(backgroundExecutor, 1);
        gestureProvider = new ParserListenerFactory(backgroundExecutor, this.parentComponent.renderConfigProvider, 1);
        gestureRecognizer = new GestureRecognizerFactory(backgroundExecutor, this.parentComponent.appSettingsProvider, 3);
        // Cached client shared by requestBuilder and adRouter.
        Provider networkClientBinding = new NetworkClientFactory(this.parentComponent.networkConfigProvider, 1);
        networkClient = !(networkClientBinding instanceof DoubleCheck) ? new DoubleCheck<>(networkClientBinding) : networkClientBinding;
        requestBuilder = new RequestSignalFactory(backgroundExecutor, this.parentComponent.scheduledExecutorProvider, keyEntry, this.parentComponent.requestQueueProvider, contextSupplier, clockProvider, networkClient, this.parentComponent.networkConfigProvider);
        requestSender = new RequestSenderFactory(backgroundExecutor, contextProvider, 2);
        // locationSource gets the same createNullable wrapping as dispatcher and feeds only
        // locationTracker.
        locationProvider = InstanceFactory.createNullable(locationSource);
        // Wraps the nullable locationProvider; any null handling lies in LocationSignalFactory,
        // not here.
        locationTracker = new LocationSignalFactory(locationProvider, 1);
        Provider userAgentBinding = UserAgents.INSTANCE;
        userAgentProvider = !(userAgentBinding instanceof DoubleCheck) ? new DoubleCheck<>(userAgentBinding) : userAgentBinding;
        userAgentBuilder = new UserAgentSignalFactory(signatureProvider, userAgentProvider, 2);
        viewabilityProvider = new ViewabilitySignalFactory(backgroundExecutor, this.parentComponent.viewabilityConfigProvider, clockProvider, keyEntry);
        viewabilityTracker = new ViewabilityTrackerFactory(backgroundExecutor, this.parentComponent.parserConfigProvider, 1);
        mediaProvider = new MediaSignalFactory(backgroundExecutor, this.parentComponent.scheduledExecutorProvider, keyEntry, contextSupplier, clockProvider, this.parentComponent.executorProvider);
        mediaLoader = new MediaLoaderFactory(backgroundExecutor, clockProvider, 1);
        mediaCache = new MediaCacheFactory(contextProvider, 2);
        // Capacity 32 matches the 32 adds below, two of which come from the parent
        // (adIdTaskProvider and extraSignalProvider); the set list stays empty.
        List reporterItems = new ArrayList<>(32);
        List reporterSets = Collections.emptyList();
        reporterItems.add(identityProvider);
        reporterItems.add(consentProvider);
        reporterItems.add(consentStore);
        reporterItems.add(reportProvider);
        reporterItems.add(reportSender);
        reporterItems.add(bannerProvider);
        reporterItems.add(bannerFactory);
        reporterItems.add(loggerProvider);
        reporterItems.add(configProvider);
        reporterItems.add(settingsFactory);
        reporterItems.add(taskProvider);
        reporterItems.add(taskRunner);
        reporterItems.add(pixelProvider);
        reporterItems.add(uidStore);
        reporterItems.add(viewProvider);
        reporterItems.add(this.parentComponent.adIdTaskProvider);
        reporterItems.add(viewFactory);
        reporterItems.add(this.parentComponent.extraSignalProvider);
        reporterItems.add(webViewProvider);
        reporterItems.add(jsBridgeProvider);
        reporterItems.add(jsBridgeFactory);
        reporterItems.add(gestureProvider);
        reporterItems.add(gestureRecognizer);
        reporterItems.add(requestBuilder);
        reporterItems.add(requestSender);
        reporterItems.add(locationTracker);
        reporterItems.add(userAgentBuilder);
        reporterItems.add(viewabilityProvider);
        reporterItems.add(viewabilityTracker);
        reporterItems.add(mediaProvider);
        reporterItems.add(mediaLoader);
        reporterItems.add(mediaCache);
        reporterSet = new SetFactory<>(reporterItems, reporterSets);
        // Every collector in reporterSet reaches auctionProvider through this reporter, and from
        // there auctionRunner, auctionResult and auctionHook.
        reporterProvider = new SignalReporterFactory<>((Provider) backgroundExecutor, reporterSet);
        auctionProvider = new AuctionRequestFactory(scheduleProvider, this.parentComponent.appStateProvider, appInfoProvider, packageNameProvider, RequestFlags.INSTANCE, packageInfoProvider, versionProvider, resourceProvider, signatureProvider, reporterProvider);
        auctionStore = new AuctionStoreFactory(contextProvider);
        auctionCache = new AuctionCacheFactory(auctionStore, this.parentComponent.listeningExecutorProvider);
        // auctionRunner combines the request, the cached tokenStore, auctionCache and resources;
        // auctionResult caches the outcome and is read by both auctionHook and focusHook.
        auctionRunner = new AuctionRunnerFactory(contextProvider, auctionProvider, tokenStore, auctionCache, resourceProvider);
        Provider auctionResultBinding = new AuctionResultFactory(auctionRunner, resourceProvider, 2);
        auctionResult = !(auctionResultBinding instanceof DoubleCheck) ? new DoubleCheck<>(auctionResultBinding) : auctionResultBinding;
        Provider auctionHookBinding = new MediaLoaderFactory(auctionResult, backgroundExecutor, 0);
        auctionHook = !(auctionHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(auctionHookBinding) : auctionHookBinding;
        // Capacities 5 and 2 match the adds: items are primaryHook, secondaryHook, tertiaryHook,
        // quaternaryHook and auctionHook; sets are primaryHookSet and secondaryHookSet, even
        // though the two kinds of add are interleaved.
        List auctionHookItems = new ArrayList<>(5);
        List auctionHookSets = new ArrayList<>(2);
        auctionHookItems.add(primaryHook);
        auctionHookItems.add(secondaryHook);
        auctionHookItems.add(tertiaryHook);
        auctionHookSets.add(primaryHookSet);
        auctionHookSets.add(secondaryHookSet);
        auctionHookItems.add(quaternaryHook);
        auctionHookItems.add(auctionHook);
        auctionHookSet = new SetFactory<>(auctionHookItems, auctionHookSets);
        // Caching here means getConfig shares one AdConfig, built from the whole auctionHookSet,
        // for the life of this component.
        Provider configBinding = new AdConfigFactory(requestModule, auctionHookSet, 1);
        configHolder = !(configBinding instanceof DoubleCheck) ? new DoubleCheck<>(configBinding) : configBinding;
        bidHook = new VersionFactory(appcompatModule, cookieStore);
        Provider bidSignalHookBinding = new SettingsSignalFactory(networkProvider, backgroundExecutor, 0);
        bidSignalHook = !(bidSignalHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(bidSignalHookBinding) : bidSignalHookBinding;
        Provider bidSignalBinding = new BidSignalFactory(contextProvider, clockProvider, this.parentComponent.appStateProvider, resourceProvider, this.parentComponent.responseConfigProvider);
        bidSignalProvider = !(bidSignalBinding instanceof DoubleCheck) ? new DoubleCheck<>(bidSignalBinding) : bidSignalBinding;
        Provider bidLoaderBinding = new BidLoaderFactory(listenerModule, bidSignalProvider, 1);
        bidLoaderHook = !(bidLoaderBinding instanceof DoubleCheck) ? new DoubleCheck<>(bidLoaderBinding) : bidLoaderBinding;
        Provider bidRendererBinding = new BidRendererFactory(cacheProvider, backgroundExecutor, batchProvider, 1);
        bidRendererHook = !(bidRendererBinding instanceof DoubleCheck) ? new DoubleCheck<>(bidRendererBinding) : bidRendererBinding;
        bidSignalHookSet = new BidListenerSetFactory(listenerSetModule, sessionProvider, (Provider) backgroundExecutor);
        bidRendererHookSet = new BidModuleListenerSetFactory(requestModule, 1);
        bidCacheHook = new BidCacheListenerFactory(parserProvider, (Provider) backgroundExecutor);
        bidCacheProvider = new BidCacheFactory(contextProvider, this.parentComponent.webConfigProvider);
        Provider bidFinalBinding = new UserAgentSignalFactory(bidCacheProvider, backgroundExecutor, 1);
        bidFinalHook = !(bidFinalBinding instanceof DoubleCheck) ? new DoubleCheck<>(bidFinalBinding) : bidFinalBinding;
        // Capacities 6 and 2 match: items bidHook, bidSignalHook, bidLoaderHook, bidRendererHook,
        // bidCacheHook and bidFinalHook; sets bidSignalHookSet and bidRendererHookSet.
        List bidHookItems = new ArrayList<>(6);
        List bidHookSets = new ArrayList<>(2);
        bidHookItems.add(bidHook);
        bidHookItems.add(bidSignalHook);
        bidHookItems.add(bidLoaderHook);
        bidHookItems.add(bidRendererHook);
        bidHookSets.add(bidSignalHookSet);
        bidHookSets.add(bidRendererHookSet);
        bidHookItems.add(bidCacheHook);
        bidHookItems.add(bidFinalHook);
        this.bidHookSet = new SetFactory<>(bidHookItems, bidHookSets);
        // bidPipeline has no cache of its own and is consumed by both bannerManager and
        // eventRouter.
        this.bidPipeline = new BidPipelineFactory(this.bidHookSet);
        Provider bannerHookBinding = new BannerListenerFactory(cacheProvider, backgroundExecutor, batchProvider);
        bannerHook = !(bannerHookBinding instanceof DoubleCheck) ? new DoubleCheck<>(bannerHookBinding) : bannerHookBinding;
        // Banner listeners form a one-entry set containing bannerHook, with no set contributions.
        List bannerHookItems = new ArrayList<>(1);
        List bannerHookSets = Collections.emptyList();
        bannerHookItems.add(bannerHook);
        bannerHookSet = new SetFactory<>(bannerHookItems, bannerHookSets);
        bannerPipeline = new BannerPipelineFactory(bannerHookSet);
        // bannerManager ties the parent executor, context, app state, clock, local executor and
        // keyEntry to both pipelines; it has no caching wrapper and is one input of eventStream.
        bannerManager = new BannerManagerFactory(this.parentComponent.executorProvider, contextProvider, this.parentComponent.appStateProvider, clockProvider, (Provider) backgroundExecutor, keyEntry, bidPipeline, bannerPipeline);
        appMeasurementProvider = new AppMeasurementHandlerFactory(this.parentComponent.jsBridgeProvider, 0);
        LinkedHashMap map1 = new LinkedHashMap<>(androidx.lifecycle.n.j(1));
        map1.put("setAppMeasurementNPA", appMeasurementProvider);
        cookieHandlers = new MapFactory<>(map1);
        cookieHandler = new ModuleListenerSetFactory(contextSupplier, 0);
        renderHandler = new RenderHandlerFactory(this.parentComponent.renderConfigProvider, 0);
        Provider contentBinding = new ContentUrlHandlerFactory(resourceProvider, 0);
        contentHandler = !(contentBinding instanceof DoubleCheck) ? new DoubleCheck<>(contentBinding) : contentBinding;
        verticalHandler = new ContentVerticalHandlerFactory(resourceProvider, 0);
        consentHandler = new ConsentConfigHandlerFactory(contextProvider, 0);
        inspectorHandler = new InspectorHandlerFactory(this.parentComponent.parserConfigProvider);
        testModeHandler = new TestModeHandlerFactory(this.parentComponent.parserConfigProvider, 0);
        policyHandler = new WebViewSignalFactory(this.parentComponent.parserConfigProvider, 0);
        // The string keys are the names under which handlers are looked up in jsHandlers; each
        // value is an unwrapped provider apart from contentHandler, which is cached.
        LinkedHashMap map2 = new LinkedHashMap<>(androidx.lifecycle.n.j(8));
        map2.put("setCookie", cookieHandler);
        map2.put("setRenderInBrowser", renderHandler);
        map2.put("contentUrlOptedOutSetting", contentHandler);
        map2.put("contentVerticalOptedOutSetting", verticalHandler);
        map2.put("setAppMeasurementConsentConfig", consentHandler);
        map2.put("setInspectorGesture", inspectorHandler);
        map2.put("setTestMode", testModeHandler);
        map2.put("setPolicyViolations", policyHandler);
        jsHandlers = new MapFactory<>(map2);
        // jsBridge merges the one-entry cookieHandlers map with the eight-entry jsHandlers map and
        // is passed to eventStream.
        jsBridge = new JsBridgeFactory(cookieHandlers, jsHandlers);
        adRequester = new AdRequesterFactory(this.parentComponent.adRequestConfigProvider, this.parentComponent.adCacheProvider, this.parentComponent.adFormatConfigProvider, this.parentComponent.taskManagerProvider);
        Provider adLoaderBinding = AdLoaders.INSTANCE;
        adLoader = !(adLoaderBinding instanceof DoubleCheck) ? new DoubleCheck<>(adLoaderBinding) : adLoaderBinding;
        // Cached provider combining requestModule, time source, adRequester and the cached
        // adLoader; networkStack and auctionRenderer both consume it.
        Provider adProviderBinding = new ConsentSignalFactory(requestModule, this.parentComponent.timeSourceProvider, adRequester, adLoader);
        adProvider = !(adProviderBinding instanceof DoubleCheck) ? new DoubleCheck<>(adProviderBinding) : adProviderBinding;
        windowProvider = new WindowInfoFactory(adModule);
        // Cached network stack gathering the ad provider, app state, cookie name, app version,
        // context, window info, time source and platform info; auctionRenderer takes it.
        Provider networkStackBinding = new NetworkStackFactory(adProvider, this.parentComponent.appStateProvider, cookieNameProvider, this.parentComponent.appVersionProvider, contextSupplier, windowProvider, this.parentComponent.timeSourceProvider, this.parentComponent.platformInfoProvider);
        networkStack = !(networkStackBinding instanceof DoubleCheck) ? new DoubleCheck<>(networkStackBinding) : networkStackBinding;
        // Uses InstanceFactory.create rather than createNullable, since self is this component and
        // cannot be null.
        componentRef = InstanceFactory.create(this.self);
        webAppHolder = new WebAppHolderFactory(contextSupplier, componentRef);
        adRouter = new AdRouterFactory(networkClient);
        // rtbRenderer and thirdPartyRenderer take the parent's backgroundExecutorProvider, not the
        // local backgroundExecutor used elsewhere.
        rtbRenderer = new RtbRendererFactory(scheduleProvider, this.parentComponent.backgroundExecutorProvider, webAppHolder, adRouter);
        thirdPartyProvider = new ReportSenderFactory(contextSupplier, this.parentComponent.appStateProvider, componentRef, backgroundExecutor, 1);
        Provider parentBackgroundExecutor = this.parentComponent.backgroundExecutorProvider;
        Provider mediation = this.parentComponent.mediationProvider;
        thirdPartyRenderer = new ThirdPartyRendererFactory<>(scheduleProvider, parentBackgroundExecutor, mediation, thirdPartyProvider);
        // AppModule's static accessors pull further parent providers, here the UI executor and
        // render cache, that are not read as plain fields.
        Provider uiExecutor = AppModule.uiExecutorOf(this.parentComponent);
        Provider renderCacheSource = AppModule.renderCacheOf(this.parentComponent);
        // From here on the caching wrapper is applied through DoubleCheck.provider rather than
        // the explicit instanceof test used above.
        firstPartyRenderer = DoubleCheck.provider(new ViewSignalFactory(contextProvider, uiExecutor, renderCacheSource, 0));
        Provider renderOptionsSource = AppModule.renderOptionsOf(this.parentComponent);
        firstPartyProvider = new RenderOptionsFactory(renderOptionsSource, 0);
        // Cached render chain combining the render factories, context, parent web view pool,
        // render cache, ad size, render flags, storage and render options; customRenderer, stored
        // under "FirstPartyRenderer", uses it.
        rendererChain = DoubleCheck.provider(new RenderChainFactory(RenderFactories.INSTANCE, contextSupplier, AppModule.webViewPoolOf(this.parentComponent), firstPartyRenderer, AppModule.adSizeOf(this.parentComponent), AppModule.renderFlagsOf(this.parentComponent), storageProvider, firstPartyProvider));
        customRenderer = new FirstPartyRendererFactory(contextSupplier, AppModule.adSizeOf(this.parentComponent), clockProvider, AppModule.appInfoOf(this.parentComponent), componentRef, rendererChain, RenderModes.INSTANCE, 1);
        recursiveRenderer = new RenderDepthFactory(renderSettings);
        tabsBridge = new TabsBridgeFactory(contextSupplier, componentRef);
        tabsProvider = new CustomRendererFactory(scheduleProvider, AppModule.customRendererOf(this.parentComponent), recursiveRenderer, tabsBridge, 1);
        tabsRenderer = new CustomTabsRendererFactory(contextSupplier, AppModule.appInfoOf(this.parentComponent), componentRef, AppModule.customTabsOf(this.parentComponent));
        fileProvider = new FileSourceFactory(adModule);
        fileStore = new RenderSettingsFactory(renderSettings);
        dateProvider = new AdRequestModuleFactory(requestModule);
        pipelineProvider = new RecursiveRendererFactory(AppModule.recursiveRendererOf(this.parentComponent), fileProvider, fileStore, dateProvider);
        // builder(6) is sized for the six put calls below; each name maps to one renderer
        // provider.
        MapFactory.Builder rendererBuilder = MapFactory.builder(6);
        rendererBuilder.put("RtbRendererInterstitial", rtbRenderer);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", customRenderer);
        rendererBuilder.put("CustomRenderer", tabsProvider);
        rendererBuilder.put("CustomTabsRenderer", tabsRenderer);
        rendererBuilder.put("RecursiveRenderer", pipelineProvider);
        rendererRegistry2 = rendererBuilder.build();
        // rendererHolder caches one registry over the six-entry map and is the renderer lookup
        // passed to auctionRenderer.
        rendererHolder = DoubleCheck.provider(new MediaCacheFactory(rendererRegistry2, 0));
        // The auction renderer joins the scheduler, adProvider, configHolder, networkStack,
        // renderer config, rendererHolder, both executors and adLoader, and is in turn an input of
        // eventStream.
        auctionRenderer = new AuctionRendererFactory<>(scheduleProvider, adProvider, configHolder, networkStack, AppModule.rendererConfigOf(this.parentComponent), rendererHolder, (Provider) backgroundExecutor, AppModule.uiExecutorOf(this.parentComponent), adLoader);
        signalHook = new ContextSupplierFactory(appcompatModule, cookieStore, 0);
        signalHookB = DoubleCheck.provider(new SignalListenerFactory(networkProvider, backgroundExecutor, 1));
        // builder(2, 0) pairs with two addProvider calls and no addCollectionProvider.
        // focusBlurBuilder pairs builder(0, 2) with two addCollectionProvider calls, and
        // orientationBuilder pairs builder(0, 1) with one. The first count follows individual
        // providers and the second follows contributed sets.
        SetFactory.Builder signalBuilder = SetFactory.builder(2, 0);
        signalBuilder.addProvider(signalHook);
        signalBuilder.addProvider(signalHookB);
        signalHookSet = signalBuilder.build();
        // Cached aggregator over the two signal registrations; eventStream takes it as its signal
        // source next to signalStore.
        signalProvider2 = DoubleCheck.provider(new SignalAggregatorFactory(signalHookSet, 1));
        // signalStore may hold null, like dispatcherProvider and locationProvider, since it uses
        // the same nullable wrapper.
        signalStore = InstanceFactory.createNullable(signalStoreInstance);
        impressionProvider = new ImpressionSourceFactory(AppModule.impressionConfigOf(this.parentComponent));
        // impressionTracker is shared by impressionHandler and clickHandler, so impressions and
        // clicks feed the same tracker.
        impressionTracker = new ImpressionTrackerFactory(AppModule.impressionConfigOf(this.parentComponent), AppModule.appInfoOf(this.parentComponent), ImpressionFlags.INSTANCE, AppModule.impressionStoreOf(this.parentComponent), AppModule.impressionQueueOf(this.parentComponent), AppModule.impressionClockOf(this.parentComponent), ListenerRegistry.INSTANCE);
        impressionHandler = new ImpressionHandlerFactory(backgroundExecutor, impressionProvider, impressionTracker);
        clickProvider = new ClickSourceFactory(contextSupplier);
        clickHandler = new ClickHandlerFactory(ClickFactories.INSTANCE, backgroundExecutor, clickProvider, impressionTracker);
        // clickTracker combines the clock, clickHandler, both executors and the cached tokenStore;
        // it is the only entry of clickHandlers.
        clickTracker = new ClickRecorderFactory(clockProvider, clickHandler, backgroundExecutor, AppModule.uiExecutorOf(this.parentComponent), tokenStore);
        // builder(1) is sized for the single add below.
        MapProviderFactory.Builder clickBuilder = MapProviderFactory.builder(1);
        clickBuilder.add(clickTracker);
        clickHandlers = clickBuilder.build();
        // eventRouter routes through clickHandlers and bidPipeline and is passed to eventStream.
        eventRouter = new EventRouterFactory(clickHandlers, backgroundExecutor, this.bidPipeline);
        // Inputs converge here: bannerManager, clock, scheduler, jsBridge, auctionRenderer, signal
        // aggregator, signal store, impression handler, auction request, executor, eventRouter and
        // adLoader.
        this.eventStream = DoubleCheck.provider(new EventStreamFactory<>(this.bannerManager, clockProvider, scheduleProvider, this.jsBridge, auctionRenderer, signalProvider2, signalStore, impressionHandler, auctionProvider, (Provider) backgroundExecutor, eventRouter, this.adLoader));
        // From here to the end, each listener type repeats up to four forms: a set from
        // listenerSetModule and sessionProvider, a set from requestModule, a registration from
        // appcompatModule and cookieStore, and a cached registration from networkProvider and the
        // executor.
        this.eventListenerSet = new OpenListenerSetFactory(listenerSetModule, this.sessionProvider, backgroundExecutor);
        this.loggingHook = new OpenModuleListenerSetFactory(requestModule);
        this.loggingHookSet = new CloseListenerFactory(appcompatModule, cookieStore, 1);
        loggingListenerSet = new CloseListenerSetFactory(listenerSetModule, this.sessionProvider, (Provider) backgroundExecutor);
        auditLogger = new CloseModuleListenerSetFactory(requestModule, 2);
        // Caches the static MetricsCollectors provider; auditHook is built on this one cached
        // collector.
        this.metricsHook = DoubleCheck.provider(MetricsCollectors.INSTANCE);
        auditHook = new MetricsListenerFactory(this.metricsHook, 0);
        this.crashHook = new ImpressionListenerFactory(appcompatModule, cookieStore, 1);
        crashHookSet = DoubleCheck.provider(new ImpressionCacheListenerFactory(networkProvider, backgroundExecutor, 0));
        metricsHookSet = new ImpressionListenerSetFactory(listenerSetModule, this.sessionProvider, backgroundExecutor);
        consentHookSet = new TestModeHandlerFactory(requestModule, 3);
        this.networkHook = new ExposureListenerSetFactory(requestModule, 1);
        cacheHook = new UidSignalFactory(appcompatModule, cookieStore, 1);
        this.cacheHookSet = DoubleCheck.provider(new ShowCacheListenerFactory(networkProvider, backgroundExecutor, 1));
        networkHookSet = new ShowListenerSetFactory(listenerSetModule, this.sessionProvider, (Provider) backgroundExecutor);
        storageHookSet = new ShowModuleListenerSetFactory(requestModule, 1);
        scriptHookSet = new NetworkClientFactory(requestModule, 0);
        styleHookSet = new DismissListenerSetFactory(requestModule, 1);
        layoutHook = DoubleCheck.provider(new ReportListenerFactory(appcompatModule, cookieStore, 1));
        layoutHookSet = DoubleCheck.provider(new ConsentStoreSignalFactory(networkProvider, backgroundExecutor, 1));
        // Cached registration on the same cacheProvider and batchProvider pair used by
        // tertiaryHook, bidRendererHook and bannerHook.
        paintHook = DoubleCheck.provider(new ReportCacheListenerFactory(this.cacheProvider, (Provider) backgroundExecutor, this.batchProvider));
        paintHookSet = new ReportSignalFactory(listenerSetModule, this.sessionProvider, backgroundExecutor);
        inputHook = new ReportModuleListenerSetFactory(requestModule, 1);
        inputHookSet = new RenderHandlerFactory(requestModule, 3);
        // Cached registration built on auctionResult, so it shares that cached result with
        // auctionHook.
        focusHook = DoubleCheck.provider(new CacheStateFactory(auctionResult, backgroundExecutor, 1));
        focusHookSet = new AppEventListenerSetFactory(listenerSetModule, this.sessionProvider, (Provider) backgroundExecutor);
        blurHookSet = new AppEventModuleListenerSetFactory(requestModule, 1);
        // focusBlurHookSet has no single entries and merges the two AppEventListener sets;
        // scrollProvider caches a FocusTracker over it.
        SetFactory.Builder focusBlurBuilder = SetFactory.builder(0, 2);
        focusBlurBuilder.addCollectionProvider(focusHookSet);
        focusBlurBuilder.addCollectionProvider(blurHookSet);
        focusBlurHookSet = focusBlurBuilder.build();
        scrollProvider = DoubleCheck.provider(new FocusTrackerFactory(focusBlurHookSet, 0));
        keyHookSet = new TaskSignalFactory(requestModule, 2);
        keyListenerSet = new MediaCallbackSetFactory(requestModule);
        resizeHookSet = new RewardListenerSetFactory(requestModule, 2);
        orientationHookSet = new VisibilityListenerSetFactory(requestModule, 2);
        // touchHookSet has one set contribution, orientationHookSet, and no single entries;
        // pinchProvider caches a tracker built on it.
        SetFactory.Builder orientationBuilder = SetFactory.builder(0, 1);
        orientationBuilder.addCollectionProvider(orientationHookSet);
        touchHookSet = orientationBuilder.build();
        pinchProvider = DoubleCheck.provider(new RenderHandlerFactory(touchHookSet, 1));
        gestureHookSet = new MetadataListenerSetFactory(requestModule, 0);
        pinchHookSet = new AppMeasurementHandlerFactory(requestModule, 1);
    }

    @Override
    public final AdConfig getConfig()
    {
        // Because configHolder is cached, repeated calls return the same AdConfig built from
        // requestModule and auctionHookSet.
        return configHolder.get();
    }

    /**
     * eventStream is wrapped by DoubleCheck.provider, so callers share the stream it supplies.
     */
    @Override
    public final EventStream<InterstitialAd> getSignalStream()
    {
        return eventStream.get();
    }

    @Override
    public final AdSession createSession(SessionConfig sessionConfig, ConfigHolder holder)
    {
        // Builds a fresh AppComponent2 on each call, with no caching; passing both parentComponent
        // and self lets the session use providers of both, and sessionConfig and holder are handed
        // on unchanged.
        return new AppComponent2(parentComponent, self, sessionConfig, holder);
    }
}
