/*
 * Builds the provider graph behind ad loading and serves four entry points from it. The
 * constructor takes five modules and creates a LifecycleTracker, a PendingQueue and a Clock
 * itself. It then assigns one Provider per dependency, most of them wrapped in DoubleCheck, each
 * built only from providers assigned above it. For each listener kind, SetFactory merges single
 * registrations and whole registration sets into one set provider, and an events factory turns
 * that set into the kind's event object. loadEvents, configLoader and resultHandler return the
 * get() of one stored provider, while loadContext assembles a fresh LoadContext on each call.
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

import javax.inject.Provider;

import org.json.JSONObject;

import ads.OverlayListener;
import ads.StaticProviders;
import client.ClientOptions;
import loader.AdRequestHandlerFactory;
import request.AdRequestHandler;

/**
 * All fields are final and assigned once in the constructor; the five module references are kept
 * so that loadContext can read their fields at call time.
 */
public final class ServiceComponent extends ServiceComponentBase {

    public final AppModule appModule;

    public final ServiceModule serviceModule;

    /**
     * Created here rather than passed in; this one instance is shared by RequestConfigFactory, by
     * the ModuleBindingFactory behind linkProvider and by TimerBindingFactory.
     */
    public final LifecycleTracker memoryCache;

    public final DataModule userModule;

    public final ConfigHolder activityModule;

    public final ConfigSource configModule;

    /**
     * Created here; AdRequestHandlerFactory is its only consumer.
     */
    public final PendingQueue requestPool;

    /**
     * A Clock created here and handed only to RequestBuilderFactory.
     */
    public final Clock gateway;

    /**
     * Built straight from the user module and left unwrapped; it is passed to fourteen factories
     * below, while loadContext reads userModule.token directly instead.
     */
    public final Provider<RequestToken> tokenProvider;

    public final Provider httpClientProvider;

    public final Provider<ListenerRegistration<ConfigListener>> requestConfigProvider;

    public final Provider<SignalSource> getSignals;

    public final Provider<JSONObject> settingsJsonProvider;

    public final Provider<AdConfig> adConfigProvider;

    public final Provider<SignalStore> signalsProvider;

    public final Provider<Backend> backendProvider;

    public final Provider<TaskRunner> executorProvider;

    /**
     * Fields typed Provider<Set<...>> hold either a SetFactory result or a factory that yields a
     * whole set itself; factories of the second kind, like this one, are then fed into a
     * SetFactory as set contributions.
     */
    public final Provider<Set<ListenerRegistration<ConfigListener>>> getAdProvider;

    public final Provider<Set<ListenerRegistration<ConfigListener>>> interceptorsProvider;

    public final Provider<ConfigEvents> chainProvider;

    public final Provider<Scheduler> schedulerProvider;

    public final Provider<ListenerRegistration<ViewListener>> webViewProvider;

    public final Provider<RequestState> clockProvider;

    public final Provider<RequestId> idProvider;

    public final Provider<Session> sessionProvider;

    public final Provider<View> viewProvider;

    public final Provider<BannerLoader> bannerProvider;

    public final Provider<ListenerRegistration<ViewListener>> adLoaderProvider;

    public final Provider<NetworkMonitor> networkProvider;

    public final Provider<ConnectivityMonitor> connectivityProvider;

    public final Provider<ListenerRegistration<LoadListener>> responseProvider;

    public final Provider<ListenerRegistration<LoadListener>> cacheProvider;

    public final Provider<ListenerRegistration<FetchListener>> fetchProvider;

    public final Provider<Set<ListenerRegistration<FetchListener>>> fetchSetProvider;

    public final Provider<FetchEvents> resolverProvider;

    public final Provider<ListenerRegistration<LoadListener>> loaderChainProvider;

    public final Provider<ListenerRegistration<LoadListener>> parserProvider;

    public final Provider<Set<ListenerRegistration<LoadListener>>> fileProvider;

    public final Provider<Set<ListenerRegistration<LoadListener>>> handlerSetProvider;

    public final Provider<LoadEvents> dispatcherProvider;

    public final Provider<Pipeline> pipelineProvider;

    public final Provider<Set<ListenerRegistration<ViewListener>>> eventProvider;

    public final Provider<Verifier> verifierProvider;

    public final Provider<View> consentProvider;

    public final Provider<Store> storeProvider;

    public final Provider<ListenerRegistration<ViewListener>> reporterProvider;

    public final Provider<Set<ListenerRegistration<ViewListener>>> listenerSetProvider;

    public final Provider<ViewEvents> sinkProvider;

    public final Provider<ListenerRegistration<ClickListener>> trackerProvider;

    public final Provider<ListenerRegistration<ClickListener>> workerProvider;

    public final Provider<ListenerRegistration<ClickListener>> registryProvider;

    public final Provider<Set<ListenerRegistration<ClickListener>>> observerSetProvider;

    public final Provider<ClickEvents> encoderProvider;

    public final Provider<ScanListener> decoderProvider;

    public final Provider<ListenerRegistration<ScanListener>> scannerProvider;

    public final Provider<Set<ListenerRegistration<ScanListener>>> scannerSetProvider;

    public final Provider<ScanEvents> formatterProvider;

    public final Provider<ListenerRegistration<ParseListener>> parserSetProvider;

    public final Provider<Set<ListenerRegistration<ParseListener>>> parserSetSupplier;

    public final Provider<ParseEvents> validatorProvider;

    public final Provider<ListenerRegistration<ShowListener>> linkProvider;

    public final Provider<ListenerRegistration<ShowListener>> readerProvider;

    public final Provider<KeyHolder> keyProvider;

    public final Provider<StorageHelper> storageProvider;

    public final Provider<ListenerRegistration<ShowListener>> indexProvider;

    public final Provider<ListenerRegistration<ShowListener>> mapperProvider;

    public final Provider<Set<ListenerRegistration<ShowListener>>> mapperSetProvider;

    public final Provider<ShowEvents> pathProvider;

    public final Provider<Timer> timerProvider;

    public final Provider<ListenerRegistration<OverlayListener>> schemaProvider;

    public final Provider<ListenerRegistration<OverlayListener>> filterProvider;

    public final Provider<ListenerRegistration<OverlayListener>> transformProvider;

    public final Provider<Set<ListenerRegistration<OverlayListener>>> transformSetProvider;

    public final Provider<OverlayEvents> codecProvider;

    public final Provider<Set<ListenerRegistration<ClientOptions.Callback>>> extraSetProvider;

    public final Provider<ClientEvents> extrasProvider;

    public final Provider<ListenerRegistration<PollListener>> sourceProvider;

    public final Provider<Set<ListenerRegistration<PollListener>>> sinkSetProvider;

    public final Provider<Set<ListenerRegistration<PollListener>>> sourceSetProvider;

    public final Provider<PollEvents> pollerProvider;

    public final Provider<ListenerRegistration<MeterListener>> meterProvider;

    public final Provider<ListenerRegistration<MeterListener>> counterProvider;

    public final Provider<Set<ListenerRegistration<MeterListener>>> gaugeProvider;

    public final Provider<Set<ListenerRegistration<MeterListener>>> probeSetProvider;

    public final Provider<MeterEvents> probeProvider;

    public final Provider<ListenerRegistration<HookListener>> hookProvider;

    public final Provider<Set<ListenerRegistration<HookListener>>> hookSetProvider;

    public final Provider<HookEvents> reporterSetProvider;

    public final Provider<Set<ListenerRegistration<DataListener>>> dataProvider;

    public final Provider<Set<ListenerRegistration<DataListener>>> dataSetProvider;

    public final Provider<DataEvents> batchProvider;

    public final Provider<RequestBuilder> requestProvider;

    public final Provider<AdRequestHandler> adRequestProvider;

    public final Provider<ListenerRegistration<CallbackListener>> callbackProvider;

    public final Provider<Set<ListenerRegistration<CallbackListener>>> callbackSetProvider;

    public final Provider<CallbackEvents> adServiceProvider;

    public final Provider<AdConfigLoader> configSupplier;

    public final Provider<OutcomeListener> listenerProvider;

    public final Provider<Set<ListenerRegistration<OutcomeListener>>> listenerSetSupplier;

    public final Provider<Set<ListenerRegistration<OutcomeListener>>> outcomeProvider;

    public final Provider<OutcomeEvents> adProvider;

    public final Provider<ResultHandler> resultHandlerProvider;

    /**
     * Statements run in dependency order: each factory receives fields assigned above it, and
     * because these are blank finals, moving a statement above the assignment of a field it reads
     * does not compile.
     */
    public ServiceComponent(
        AppModule appModuleParam, ServiceModule serviceModuleParam, DataModule userModuleParam,
        ConfigHolder activityModuleParam, ConfigSource configModuleParam
    ) {
        this.appModule = appModuleParam;
        this.serviceModule = serviceModuleParam;
        this.memoryCache = new LifecycleTracker();
        this.userModule = userModuleParam;
        this.activityModule = activityModuleParam;
        this.configModule = configModuleParam;
        this.requestPool = new PendingQueue();
        this.gateway = new Clock();
        this.tokenProvider = new TokenFactory(userModuleParam);
        // Every wrap below repeats this test, which keeps an existing DoubleCheck from being
        // wrapped a second time; where the value is a shared constant such as
        // SharedFactories.SCHEDULER, the result depends on what that constant already is.
        Provider httpClient = new HttpClientFactory(
            serviceModuleParam.appContextProvider, this.tokenProvider, appModuleParam.httpEngineProvider);
        this.httpClientProvider = !(httpClient instanceof DoubleCheck)
            ? new DoubleCheck<>(httpClient) : httpClient;
        // This request config binding is the only single contribution to the config listener set
        // built further down, and it needs httpClientProvider, which is assigned just above.
        Provider requestConfig = new RequestConfigFactory(memoryCache, this.httpClientProvider, 0);
        this.requestConfigProvider = !(requestConfig instanceof DoubleCheck)
            ? new DoubleCheck<>(requestConfig) : requestConfig;
        // AggregatorFactory is reused three times with trailing values 0, 1 and 2: here for the
        // signal source, and later for poll events and outcome events, each result going to a
        // field of a different type.
        Provider signals = new AggregatorFactory(appModuleParam.signalModuleProvider, 0);
        this.getSignals = !(signals instanceof DoubleCheck)
            ? new DoubleCheck<>(signals) : signals;
        // Settings JSON must come first because AdConfigFactory reads settingsJsonProvider, and so
        // do the config, load and data set factories further down.
        Provider settingsJson = new SettingsJsonFactory(tokenProvider, 1);
        this.settingsJsonProvider = !(settingsJson instanceof DoubleCheck)
            ? new DoubleCheck<>(settingsJson) : settingsJson;
        Provider adConfig = new AdConfigFactory(tokenProvider, appModuleParam.adSettingsProvider,
            settingsJsonProvider, SharedFactories.CONFIG_DEFAULTS, 0);
        this.adConfigProvider = !(adConfig instanceof DoubleCheck)
            ? new DoubleCheck<>(adConfig) : adConfig;
        // Signal store and backend both need adConfigProvider, and TaskRunnerFactory needs
        // signals, signal store and backend together, so the task runner has to follow all of
        // them.
        Provider signalStore = new SignalStoreFactory(serviceModuleParam.contextProvider, adConfigProvider, 0);
        this.signalsProvider = !(signalStore instanceof DoubleCheck)
            ? new DoubleCheck<>(signalStore) : signalStore;
        Provider backend = new BackendFactory(adConfigProvider, getSignals, (Provider) StaticProviders.DEFAULT);
        this.backendProvider = !(backend instanceof DoubleCheck)
            ? new DoubleCheck<>(backend) : backend;
        // executorProvider is later passed, together with ExecutorFactories.DEFAULT and
        // settingsJsonProvider, to three set factories, so one task runner contributes
        // registrations to the config, load and data listener sets; it also goes to
        // AdConfigLoaderFactory.
        Provider taskRunner = new TaskRunnerFactory(getSignals, signalsProvider,
            appModuleParam.backgroundExecutorProvider, backendProvider, appModuleParam.timeProvider);
        this.executorProvider = !(taskRunner instanceof DoubleCheck)
            ? new DoubleCheck<>(taskRunner) : taskRunner;
        Provider configListeners = new ConfigListenerSetFactory(
            executorProvider, ExecutorFactories.DEFAULT, settingsJsonProvider, 0);
        this.getAdProvider = !(configListeners instanceof DoubleCheck)
            ? new DoubleCheck<>(configListeners) : configListeners;
        // SetFactory takes single-registration providers in its first list and whole-set providers
        // in its second, as the field types show: requestConfigProvider yields one
        // ListenerRegistration, while getAdProvider yields a Set. The initial capacity of each
        // list equals the number of adds, here one single contribution and three sets.
        ArrayList mapPut = new ArrayList<>(1);
        ArrayList setPut = new ArrayList<>(3);
        setPut.add(serviceModuleParam.primaryConfigListeners);
        setPut.add(serviceModuleParam.secondaryConfigListeners);
        mapPut.add(this.requestConfigProvider);
        setPut.add(getAdProvider);
        this.interceptorsProvider = new SetFactory<>(mapPut, setPut);
        // chainProvider, holding the config events, is read by loadContext and is also the source
        // of the outcome listener built near the end.
        Provider configEvents = new ConfigEventsFactory(interceptorsProvider, 0);
        this.chainProvider = !(configEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(configEvents) : configEvents;
        // The scheduler is a shared constant rather than a new factory; it backs the scheduler
        // bindings for view, load, fetch, click, parse, overlay and meter listeners, and
        // loadContext reads it directly.
        Provider scheduler = SharedFactories.SCHEDULER;
        this.schedulerProvider = !(scheduler instanceof DoubleCheck)
            ? new DoubleCheck<>(scheduler) : scheduler;
        Provider schedulerViewBinding = new SchedulerViewBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider);
        this.webViewProvider = !(schedulerViewBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(schedulerViewBinding) : schedulerViewBinding;
        // Both come straight from the user module and stay unwrapped, so get() passes on whatever
        // those factories produce on each call.
        this.clockProvider = new RequestStateFactory(userModuleParam);
        this.idProvider = new RequestIdFactory(userModuleParam);
        Provider session = new SessionFactory(
            appModule.eventLogProvider, appModule.flagsProvider, tokenProvider, idProvider);
        this.sessionProvider = !(session instanceof DoubleCheck)
            ? new DoubleCheck<>(session) : session;
        this.viewProvider = new ViewFactory(activityModuleParam, 0);
        // The banner loader draws on twelve providers, so it can only be built after
        // sessionProvider and viewProvider; the single bannerProvider then backs the banner
        // bindings for view, load, click, show and meter listeners.
        Provider bannerLoader = new BannerLoaderFactory(
            serviceModule.contextProvider, (Provider) ExecutorFactories.DEFAULT,
            appModule.backgroundExecutorProvider, appModule.scheduledExecutorProvider,
            clockProvider, tokenProvider, serviceModule.deviceProvider,
            sessionProvider, viewProvider, appModuleParam.preferencesProvider,
            serviceModule.featureProvider, appModuleParam.metricsProvider
        );
        this.bannerProvider = !(bannerLoader instanceof DoubleCheck)
            ? new DoubleCheck<>(bannerLoader) : bannerLoader;
        // Within this class, this banner binding and its counterparts for load, click, show and
        // meter are left unwrapped and are used only as single contributions to a SetFactory.
        this.adLoaderProvider = new BannerViewBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        // From here on, the network and connectivity monitors are always passed together, to the
        // network bindings for load, click, poll and hook listeners.
        Provider networkMonitor = new NetworkMonitorFactory(
            serviceModule.contextProvider, appModule.connectionProvider, appModuleParam.diskCacheProvider,
            this.clockProvider, this.tokenProvider, appModuleParam.eventLogProvider
        );
        this.networkProvider = !(networkMonitor instanceof DoubleCheck)
            ? new DoubleCheck<>(networkMonitor) : networkMonitor;
        Provider connectivityMonitor = new ConnectivityMonitorFactory(
            serviceModule.contextProvider, appModuleParam.connectionProvider, this.clockProvider,
            this.tokenProvider, appModuleParam.eventLogProvider,
            appModuleParam.reporterProvider, serviceModule.packageNameProvider, 0
        );
        this.connectivityProvider = !(connectivityMonitor instanceof DoubleCheck)
            ? new DoubleCheck<>(connectivityMonitor) : connectivityMonitor;
        Provider networkLoadBinding = new NetworkLoadBindingFactory(
            this.networkProvider, (Provider) ExecutorFactories.DEFAULT, this.connectivityProvider
        );
        this.responseProvider = !(networkLoadBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(networkLoadBinding) : networkLoadBinding;
        Provider schedulerLoadBinding = new SchedulerLoadBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.cacheProvider = !(schedulerLoadBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(schedulerLoadBinding) : schedulerLoadBinding;
        Provider fetchBinding = new ListenerBindingFactory(schedulerProvider, appModuleParam.backgroundExecutorProvider);
        this.fetchProvider = !(fetchBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(fetchBinding) : fetchBinding;
        // The fetch set merges the module's fetch listeners with one scheduler binding;
        // loaderChainProvider then wraps the resulting fetch events as a load listener, so fetch
        // events reach the load set below.
        ArrayList mapPut1 = new ArrayList<>(1);
        ArrayList setPut1 = new ArrayList<>(1);
        setPut1.add(serviceModuleParam.fetchListeners);
        mapPut1.add(fetchProvider);
        this.fetchSetProvider = new SetFactory<>(mapPut1, setPut1);
        Provider fetchEvents = new FetchEventsFactory(this.fetchSetProvider, tokenProvider, 1);
        this.resolverProvider = !(fetchEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(fetchEvents) : fetchEvents;
        this.loaderChainProvider = new FetchLoadBindingFactory(
            this.resolverProvider, (Provider) ExecutorFactories.DEFAULT
        );
        this.parserProvider = new BannerLoadBindingFactory(bannerProvider, ExecutorFactories.DEFAULT, 0);

        Provider taskLoadSet = new TaskLoadSetFactory(
            executorProvider, (Provider) ExecutorFactories.DEFAULT, settingsJsonProvider);
        this.fileProvider = !(taskLoadSet instanceof DoubleCheck)
            ? new DoubleCheck<>(taskLoadSet) : taskLoadSet;
        // The load set has six single contributions and three set contributions, including the
        // task runner set, and becomes the LoadEvents that loadEvents() returns; the two lists are
        // kept separately, so interleaving their adds has no effect.
        ArrayList mapPut2 = new ArrayList<>(6);
        ArrayList setPut2 = new ArrayList<>(3);
        mapPut2.add(serviceModuleParam.primaryLoadListener);
        mapPut2.add(serviceModuleParam.secondaryLoadListener);
        setPut2.add(serviceModuleParam.primaryLoadListeners);
        setPut2.add(serviceModuleParam.secondaryLoadListeners);
        mapPut2.add(responseProvider);
        mapPut2.add(cacheProvider);
        mapPut2.add(loaderChainProvider);
        mapPut2.add(parserProvider);
        setPut2.add(fileProvider);
        this.handlerSetProvider = new SetFactory<>(mapPut2, setPut2);
        Provider loadEvents = new LoadEventsFactory(handlerSetProvider, 0);
        this.dispatcherProvider = !(loadEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(loadEvents) : loadEvents;
        // The pipeline consumes the load events and in turn contributes to three later sets: view
        // listeners through eventProvider, poll listeners through sinkSetProvider and meter
        // listeners through gaugeProvider.
        Provider pipeline = new PipelineFactory(
            dispatcherProvider, tokenProvider,
            appModuleParam.scheduledExecutorProvider, ExecutorFactories.DEFAULT, 0
        );
        this.pipelineProvider = !(pipeline instanceof DoubleCheck)
            ? new DoubleCheck<>(pipeline) : pipeline;
        this.eventProvider = new ModuleBindingFactory(activityModuleParam, pipelineProvider, 1);
        // The verifier and the consent view feed StoreFactory, whose store becomes the reporter
        // view binding; verifierProvider and consentProvider stay unwrapped.
        this.verifierProvider = new VerifierFactory(activityModuleParam,
                serviceModuleParam.contextProvider, serviceModuleParam.displayProvider);
        this.consentProvider = new ConsentViewFactory(activityModuleParam);
        Provider store = new StoreFactory(
            verifierProvider, serviceModuleParam.contextProvider,
            appModuleParam.fileStoreProvider, consentProvider, StorageDefaults.INSTANCE
        );
        this.storeProvider = !(store instanceof DoubleCheck)
            ? new DoubleCheck<>(store) : store;
        this.reporterProvider = new StoreBindingFactory(activityModuleParam,
                storeProvider, ExecutorFactories.DEFAULT);
        // Four single contributions and three set contributions form the view listener set; the
        // resulting ViewEvents in sinkProvider feeds both the timer and AdConfigLoaderFactory.
        ArrayList mapPut3 = new ArrayList<>(4);
        ArrayList setPut3 = new ArrayList<>(3);
        mapPut3.add(serviceModuleParam.viewListener);
        setPut3.add(serviceModuleParam.primaryViewListeners);
        setPut3.add(serviceModuleParam.secondaryViewListeners);
        mapPut3.add(webViewProvider);
        mapPut3.add(adLoaderProvider);
        setPut3.add(eventProvider);
        mapPut3.add(reporterProvider);
        this.listenerSetProvider = new SetFactory<>(mapPut3, setPut3);
        Provider viewEvents = new ViewEventsFactory(listenerSetProvider, 1);
        this.sinkProvider = !(viewEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(viewEvents) : viewEvents;
        Provider networkClickBinding = new NetworkClickBindingFactory(
            networkProvider, ExecutorFactories.DEFAULT, connectivityProvider, 0);
        this.trackerProvider = !(networkClickBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(networkClickBinding) : networkClickBinding;
        Provider schedulerClickBinding = new PairFactory(schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.workerProvider = !(schedulerClickBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(schedulerClickBinding) : schedulerClickBinding;
        this.registryProvider = new BannerClickBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        // Five single contributions and two set contributions form the click set, whose
        // ClickEvents in encoderProvider is the first argument of AdConfigLoaderFactory.
        ArrayList mapPut4 = new ArrayList<>(5);
        ArrayList setPut4 = new ArrayList<>(2);
        mapPut4.add(serviceModuleParam.primaryClickListener);
        mapPut4.add(serviceModuleParam.secondaryClickListener);
        setPut4.add(serviceModuleParam.primaryClickListeners);
        setPut4.add(serviceModuleParam.secondaryClickListeners);
        mapPut4.add(trackerProvider);
        mapPut4.add(workerProvider);
        mapPut4.add(registryProvider);
        this.observerSetProvider = new SetFactory<>(mapPut4, setPut4);
        Provider clickEvents = new ClickEventsFactory(observerSetProvider, 0);
        this.encoderProvider = !(clickEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(clickEvents) : clickEvents;
        // PairFactory appears twice, with 0 for the scheduler click binding and with 1 here for
        // the token and flags, and each result is held in a field of a different type.
        Provider decoder = new PairFactory(tokenProvider, appModuleParam.flagsProvider, 1);
        this.decoderProvider = !(decoder instanceof DoubleCheck)
            ? new DoubleCheck<>(decoder) : decoder;
        this.scannerProvider = new ScanBindingFactory(
            decoderProvider, ExecutorFactories.DEFAULT, 0);
        // The scan set and the parse set each merge one module set with one binding; the parse
        // events in validatorProvider are the last argument of AdConfigLoaderFactory.
        ArrayList mapPut5 = new ArrayList<>(1);
        ArrayList setPut5 = new ArrayList<>(1);
        setPut5.add(serviceModuleParam.scanListeners);
        mapPut5.add(scannerProvider);
        this.scannerSetProvider = new SetFactory<>(mapPut5, setPut5);
        Provider scanEvents = new ScanEventsFactory(scannerSetProvider, 0);
        this.formatterProvider = !(scanEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(scanEvents) : scanEvents;
        Provider parseBinding = new LinkedBindingFactory(schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.parserSetProvider = !(parseBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(parseBinding) : parseBinding;
        ArrayList mapPut6 = new ArrayList<>(1);
        ArrayList setPut6 = new ArrayList<>(1);
        setPut6.add(serviceModuleParam.parseListeners);
        mapPut6.add(parserSetProvider);
        this.parserSetSupplier = new SetFactory<>(mapPut6, setPut6);
        Provider parseEvents = new ParseEventsFactory(this.parserSetSupplier, 1);
        this.validatorProvider = !(parseEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(parseEvents) : parseEvents;

        // ModuleBindingFactory is reused: with 1 above, it yields a view listener set from the
        // pipeline, and with 0 here, it yields a single show binding from memoryCache and
        // httpClientProvider.
        Provider link = new ModuleBindingFactory(memoryCache, httpClientProvider, 0);
        this.linkProvider = !(link instanceof DoubleCheck)
            ? new DoubleCheck<>(link) : link;
        this.readerProvider = new BannerShowBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        this.keyProvider = new KeyHolderFactory(activityModuleParam);
        // The storage helper depends on keyProvider, and storageProvider backs both the show
        // binding in indexProvider and the overlay binding in transformProvider.
        Provider storageHelper = new StorageHelperFactory(serviceModuleParam.contextProvider, keyProvider,
            tokenProvider, appModuleParam.adSettingsProvider, StorageDefaults.INSTANCE
        );
        this.storageProvider = !(storageHelper instanceof DoubleCheck)
            ? new DoubleCheck<>(storageHelper) : storageHelper;
        this.indexProvider = new StorageShowBindingFactory(activityModuleParam, storageProvider);
        this.mapperProvider = new ContextShowBindingFactory(activityModuleParam,
                serviceModuleParam.appContextProvider, appModuleParam.adSettingsProvider,
                tokenProvider, serviceModuleParam.displayProvider
        );
        // Eight single contributions and three set contributions form the show set; its ShowEvents
        // in pathProvider is read by loadContext.
        ArrayList mapPut7 = new ArrayList<>(8);
        ArrayList setPut7 = new ArrayList<>(3);
        mapPut7.add(serviceModuleParam.primaryShowListener);
        mapPut7.add(serviceModuleParam.secondaryShowListener);
        mapPut7.add(serviceModuleParam.tertiaryShowListener);
        setPut7.add(serviceModuleParam.primaryShowListeners);
        setPut7.add(serviceModuleParam.secondaryShowListeners);
        setPut7.add(serviceModuleParam.tertiaryShowListeners);
        mapPut7.add(serviceModuleParam.extraShowListener);
        mapPut7.add(this.linkProvider);
        mapPut7.add(this.readerProvider);
        mapPut7.add(indexProvider);
        mapPut7.add(mapperProvider);
        mapperSetProvider = new SetFactory<>(mapPut7, setPut7);
        Provider showEvents = new ShowEventsFactory(mapperSetProvider, 1);
        this.pathProvider = !(showEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(showEvents) : showEvents;
        // The timer is built from the view events, so it must follow sinkProvider;
        // TimerBindingFactory then registers it as an overlay listener beside a scheduler binding
        // and a storage binding.
        Provider timer = new TimerFactory(sinkProvider, 0);
        this.timerProvider = !(timer instanceof DoubleCheck)
            ? new DoubleCheck<>(timer) : timer;

        this.schemaProvider = new TimerBindingFactory(memoryCache, timerProvider);
        Provider overlayBinding = new SchedulerOverlayBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.filterProvider = !(overlayBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(overlayBinding) : overlayBinding;
        this.transformProvider = new LinkedBindingFactory(activityModuleParam,
            storageProvider);
        ArrayList mapPut8 = new ArrayList<>(3);
        ArrayList setPut8 = new ArrayList<>(1);
        setPut8.add(serviceModuleParam.overlayListeners);
        mapPut8.add(schemaProvider);
        mapPut8.add(filterProvider);
        mapPut8.add(transformProvider);
        transformSetProvider = new SetFactory<>(mapPut8, setPut8);
        Provider overlayEvents = new OverlayEventsFactory(transformSetProvider, 0);
        // codecProvider, holding the overlay events, goes to both AdConfigLoaderFactory and
        // ResultHandlerFactory.
        this.codecProvider = !(overlayEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(overlayEvents) : overlayEvents;
        // The client callback set has no single contributions, hence the empty list; the data and
        // outcome sets have the same shape, while the hook set has the reverse, with no set
        // contributions.
        List mapPut14 = Collections.emptyList();
        ArrayList setPut14 = new ArrayList<>(1);
        setPut14.add(serviceModuleParam.clientCallbacks);
        this.extraSetProvider = new SetFactory<>(mapPut14, setPut14);
        Provider clientEvents = new ClientEventsFactory(extraSetProvider);
        this.extrasProvider = !(clientEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(clientEvents) : clientEvents;

        Provider networkPollBinding = new NetworkPollBindingFactory(
            networkProvider, ExecutorFactories.DEFAULT, connectivityProvider, 1);
        this.sourceProvider = !(networkPollBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(networkPollBinding) : networkPollBinding;
        // The poll set pairs the network poll binding with the pipeline's poll listener set, and
        // AggregatorFactory with 1 builds the poll events from it.
        this.sinkSetProvider = new PipelinePollSetFactory(activityModuleParam, pipelineProvider);
        ArrayList mapPut9 = new ArrayList<>(1);
        ArrayList setPut9 = new ArrayList<>(1);
        mapPut9.add(sourceProvider);
        setPut9.add(sinkSetProvider);
        this.sourceSetProvider = new SetFactory<>(mapPut9, setPut9);
        Provider pollEvents = new AggregatorFactory(sourceSetProvider, 1);
        this.pollerProvider = !(pollEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(pollEvents) : pollEvents;

        Provider meterBinding = new SchedulerMeterBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.meterProvider = !(meterBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(meterBinding) : meterBinding;
        this.counterProvider = new BannerMeterBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        this.gaugeProvider = new ListenerBindingFactory(activityModuleParam, pipelineProvider, 2);
        ArrayList mapPut10 = new ArrayList<>(2);
        ArrayList setPut10 = new ArrayList<>(2);
        setPut10.add(serviceModuleParam.meterListeners);
        mapPut10.add(this.meterProvider);
        mapPut10.add(this.counterProvider);
        setPut10.add(this.gaugeProvider);
        this.probeSetProvider = new SetFactory<>(mapPut10, setPut10);
        // The meter events are left unwrapped and are consumed only by HookEventsFactory, together
        // with the hook set and both executors; the resulting HookEvents in reporterSetProvider is
        // the last argument of each LoadContext.
        this.probeProvider = new MeterEventsFactory(probeSetProvider);
        Provider hookBinding = new NetworkHookBindingFactory(
            networkProvider, ExecutorFactories.DEFAULT, connectivityProvider, 0);
        this.hookProvider = !(hookBinding instanceof DoubleCheck)
            ? new DoubleCheck<>(hookBinding) : hookBinding;
        ArrayList mapPut11 = new ArrayList<>(1);
        List setPut11 = Collections.emptyList();
        mapPut11.add(hookProvider);
        this.hookSetProvider = new SetFactory<>(mapPut11, setPut11);

        Provider hookEvents = new HookEventsFactory(probeProvider, hookSetProvider,
            ExecutorFactories.DEFAULT, appModuleParam.scheduledExecutorProvider, 1
        );
        this.reporterSetProvider = !(hookEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(hookEvents) : hookEvents;

        // DataFactory is used twice: with 1, it takes the same three inputs as the config and load
        // set factories and yields a data listener set; with 2, it builds the data events from the
        // app context, the merged data set and the token.
        Provider dataListenerSet = new DataFactory(
            executorProvider, ExecutorFactories.DEFAULT, settingsJsonProvider, 1);
        this.dataProvider = !(dataListenerSet instanceof DoubleCheck)
            ? new DoubleCheck<>(dataListenerSet) : dataListenerSet;
        List mapPut12 = Collections.emptyList();
        ArrayList setPut12 = new ArrayList<>(2);
        setPut12.add(serviceModuleParam.dataListeners);
        setPut12.add(dataProvider);
        this.dataSetProvider = new SetFactory<>(mapPut12, setPut12);

        Provider dataEvents = new DataFactory(
            serviceModuleParam.appContextProvider, dataSetProvider, tokenProvider, 2);
        this.batchProvider = !(dataEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(dataEvents) : dataEvents;

        // The request builder is shared: AdRequestHandlerFactory gets it together with
        // requestPool, and AdConfigLoaderFactory gets both the builder and the handler.
        Provider requestBuilder = new RequestBuilderFactory(
            gateway, serviceModuleParam.appContextProvider, appModuleParam.adSettingsProvider,
            tokenProvider, appModuleParam.dynamicLoaderProvider
        );
        this.requestProvider = !(requestBuilder instanceof DoubleCheck)
            ? new DoubleCheck<>(requestBuilder) : requestBuilder;
        Provider adRequestHandler = new AdRequestHandlerFactory(
            requestPool, serviceModuleParam.appContextProvider, requestProvider);
        this.adRequestProvider = !(adRequestHandler instanceof DoubleCheck)
            ? new DoubleCheck<>(adRequestHandler) : adRequestHandler;

        // One callback binding, built from the activity module and the background executor, joins
        // the module's callback listeners to form the callback set behind adServiceProvider.
        this.callbackProvider = new CallbackBindingFactory(activityModuleParam,
                appModuleParam.backgroundExecutorProvider, 2);
        ArrayList mapPut13 = new ArrayList<>(1);
        ArrayList setPut13 = new ArrayList<>(1);
        setPut13.add(serviceModuleParam.callbackListeners);
        mapPut13.add(callbackProvider);
        this.callbackSetProvider = new SetFactory<>(mapPut13, setPut13);

        Provider callbackEvents = new CallbackEventsFactory(callbackSetProvider, 0);
        this.adServiceProvider = !(callbackEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(callbackEvents) : callbackEvents;

        // The config loader gathers seventeen providers, nine of them fields assigned above and
        // eight taken from the two modules, so it has to come after all of its field inputs.
        Provider adConfigLoader = new AdConfigLoaderFactory(encoderProvider, sinkProvider,
                serviceModuleParam.pageEventsProvider, codecProvider,
                serviceModuleParam.trackingProvider, appModuleParam.backgroundExecutorProvider,
                batchProvider, executorProvider, adRequestProvider,
                requestProvider, appModuleParam.preferencesProvider, adServiceProvider,
                appModuleParam.eventLogProvider, appModuleParam.flagsProvider,
                appModuleParam.diskCacheProvider, appModuleParam.reporterProvider, validatorProvider
            );
        this.configSupplier = !(adConfigLoader instanceof DoubleCheck)
            ? new DoubleCheck<>(adConfigLoader) : adConfigLoader;

        // The outcome chain starts from the config events. One outcome listener is wrapped into a
        // set by OutcomeSetFactory and becomes the only contribution to the outcome set.
        // AggregatorFactory with 2 turns that set into the outcome events, which are finally
        // combined with the overlay events in the result handler.
        Provider outcomeListener = new OutcomeListenerFactory(chainProvider, 1);
        this.listenerProvider = !(outcomeListener instanceof DoubleCheck)
            ? new DoubleCheck<>(outcomeListener) : outcomeListener;
        this.listenerSetSupplier = new OutcomeSetFactory(listenerProvider, 1);
        List mapPut15 = Collections.emptyList();
        ArrayList setPut15 = new ArrayList<>(1);
        setPut15.add(listenerSetSupplier);
        this.outcomeProvider = new SetFactory<>(mapPut15, setPut15);

        Provider outcomeEvents = new AggregatorFactory(outcomeProvider, 2);
        this.adProvider = !(outcomeEvents instanceof DoubleCheck)
            ? new DoubleCheck<>(outcomeEvents) : outcomeEvents;
        Provider resultHandler = new ResultHandlerFactory(codecProvider, adProvider, 0);
        this.resultHandlerProvider = !(resultHandler instanceof DoubleCheck)
            ? new DoubleCheck<>(resultHandler) : resultHandler;
    }

    /**
     * Builds a new LoadContext on every call from module fields read at that moment plus objects
     * from stored providers; any required value that is null throws a NullPointerException
     * carrying the given message, and no LoadContext is constructed.
     */
    @Override
    public final LoadContext loadContext() {
        // The state and the token are read here and read again below for the metadata and the
        // report context, each read checked on its own; a null found here stops the method before
        // any provider is queried.
        RequestState state = this.userModule.state;
        Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
        RequestToken token = this.userModule.token;
        Objects.requireNonNull(token, "Cannot return null from a non-@Nullable @Provides method");
        ConfigEvents configEvents = chainProvider.get();
        ShowEvents showEvents = pathProvider.get();
        Environment environment = this.serviceModule.baseModule.environment;
        RequestToken metadataToken = this.userModule.token;
        Objects.requireNonNull(metadataToken, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = this.userModule.adUnitId;
        DeviceInfo deviceInfo = this.serviceModule.deviceInfoProvider.get();
        RequestId requestId = this.userModule.requestId();
        // The metadata repeats the token alongside the ad unit id, the device info and a request
        // id that userModule.requestId() produces at call time.
        RequestMetadata metadata = new RequestMetadata(metadataToken, adUnitId, deviceInfo, requestId);
        Scheduler scheduler = schedulerProvider.get();
        // The expected size of 2 is only a sizing hint, since addAll may add any number of default
        // listeners. ImmutableSet keeps the first occurrence of each element in insertion order,
        // so the extra registration comes after the defaults unless an equal one is already
        // present.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        builder.addAll(this.serviceModule.baseModule.defaultListeners);
        ExtraListener extraListener = this.serviceModule.extraListenerProvider.get();
        // The extra listener is paired with ListenerExecutors.DEFAULT, which is null-checked
        // before the registration is built.
        ListenerExecutor listenerExecutor = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new ListenerRegistration<>(extraListener, listenerExecutor));
        ImmutableSet listeners = builder.build();
        ListenerBundle listenerBundle = new ListenerBundle(listeners);
        RequestContext requestContext = new RequestContext(
            state, token, configEvents, showEvents, environment, metadata, scheduler, listenerBundle);
        Context context = this.serviceModule.appContextProvider.get();
        // keyHolder is cast without a null check, whereas viewHolder below is checked; if either
        // field holds an object of another runtime type, its cast throws ClassCastException.
        KeyHolder keyHolder = (KeyHolder) this.activityModule.keyHolder;
        int format = this.configModule.format;
        Cache cache = this.appModule.diskCacheProvider.get();
        RequestState reportState = this.userModule.state;
        Objects.requireNonNull(reportState, "Cannot return null from a non-@Nullable @Provides method");
        Reporter reporter = this.appModule.reporterProvider.get();
        // The report context pairs the disk cache and reporter from the app module with the state
        // re-read from the user module.
        ReportContext reportContext = new ReportContext(cache, reportState, reporter);
        ViewHolder viewHolder = (ViewHolder) this.activityModule.viewHolder;
        Objects.requireNonNull(viewHolder, "Cannot return null from a non-@Nullable @Provides method");
        HookEvents hookEvents = reporterSetProvider.get();
        return new LoadContext(requestContext, context, keyHolder, format, reportContext, viewHolder, hookEvents);
    }

    /**
     * Returns the events object built from the merged load set, which holds the module's load
     * listeners, the network, scheduler, fetch and banner bindings, and the task runner set.
     */
    @Override
    public final LoadEvents loadEvents() {
        return dispatcherProvider.get();
    }

    /**
     * Returns the config loader through configSupplier, the same Provider object that the
     * constructor set up.
     */
    @Override
    public final AdConfigLoader configLoader() {
        return configSupplier.get();
    }

    /**
     * Returns the handler built from the overlay events and the outcome events, the last provider
     * the constructor assigns.
     */
    @Override
    public final ResultHandler resultHandler() {
        return resultHandlerProvider.get();
    }

}
