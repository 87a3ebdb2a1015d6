package app.component;

import android.content.Context;
import android.view.View;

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
 * Holds one scope's object graph, built lazily through providers. Fields are final and assigned
 * once, in dependency order. A provider must be assigned before any later factory receives it, or
 * that factory would capture null instead.
 */
public final class ServiceComponent extends ServiceComponentBase {

    public final AppModule appModule;

    public final ServiceModule serviceModule;

    public final LifecycleTracker memoryCache;

    public final DataModule userModule;

    public final ConfigHolder activityModule;

    public final ConfigSource configModule;

    public final PendingQueue requestPool;

    public final Clock gateway;

    public final Provider<RequestToken> tokenProvider;

    public final Provider httpClientProvider;

    public final Provider<Binding<ConfigListener>> requestConfigProvider;

    public final Provider<SignalSource> getSignals;

    public final Provider<JSONObject> settingsJsonProvider;

    public final Provider<AdConfig> adConfigProvider;

    public final Provider<SignalStore> signalsProvider;

    public final Provider<Backend> backendProvider;

    public final Provider<TaskRunner> executorProvider;

    public final Provider<Set<Binding<ConfigListener>>> getAdProvider;

    public final Provider<Set<Binding<ConfigListener>>> interceptorsProvider;

    public final Provider<ConfigEvents> chainProvider;

    public final Provider<Scheduler> schedulerProvider;

    public final Provider<Binding<ViewListener>> webViewProvider;

    public final Provider<RequestState> clockProvider;

    public final Provider<RequestId> idProvider;

    public final Provider<Session> sessionProvider;

    public final Provider<View> viewProvider;

    public final Provider<BannerLoader> bannerProvider;

    public final Provider<Binding<ViewListener>> adLoaderProvider;

    public final Provider<NetworkMonitor> networkProvider;

    public final Provider<ConnectivityMonitor> connectivityProvider;

    public final Provider<Binding<LoadListener>> responseProvider;

    public final Provider<Binding<LoadListener>> cacheProvider;

    public final Provider<Binding<FetchListener>> fetchProvider;

    public final Provider<Set<Binding<FetchListener>>> fetchSetProvider;

    public final Provider<FetchEvents> resolverProvider;

    public final Provider<Binding<LoadListener>> loaderChainProvider;

    public final Provider<Binding<LoadListener>> parserProvider;

    public final Provider<Set<Binding<LoadListener>>> fileProvider;

    public final Provider<Set<Binding<LoadListener>>> handlerSetProvider;

    public final Provider<LoadEvents> dispatcherProvider;

    public final Provider<Pipeline> pipelineProvider;

    public final Provider<Set<Binding<ViewListener>>> eventProvider;

    public final Provider<Verifier> verifierProvider;

    public final Provider<View> consentProvider;

    public final Provider<Store> storeProvider;

    public final Provider<Binding<ViewListener>> reporterProvider;

    public final Provider<Set<Binding<ViewListener>>> listenerSetProvider;

    public final Provider<ViewEvents> sinkProvider;

    public final Provider<Binding<ClickListener>> trackerProvider;

    public final Provider<Binding<ClickListener>> workerProvider;

    public final Provider<Binding<ClickListener>> registryProvider;

    public final Provider<Set<Binding<ClickListener>>> observerSetProvider;

    public final Provider<ClickEvents> encoderProvider;

    public final Provider<ScanListener> decoderProvider;

    public final Provider<Binding<ScanListener>> scannerProvider;

    public final Provider<Set<Binding<ScanListener>>> scannerSetProvider;

    public final Provider<ScanEvents> formatterProvider;

    public final Provider<Binding<ParseListener>> parserSetProvider;

    public final Provider<Set<Binding<ParseListener>>> parserSetSupplier;

    public final Provider<ParseEvents> validatorProvider;

    public final Provider<Binding<ShowListener>> linkProvider;

    public final Provider<Binding<ShowListener>> readerProvider;

    public final Provider<KeyHolder> keyProvider;

    public final Provider<StorageHelper> storageProvider;

    public final Provider<Binding<ShowListener>> indexProvider;

    public final Provider<Binding<ShowListener>> mapperProvider;

    public final Provider<Set<Binding<ShowListener>>> mapperSetProvider;

    public final Provider<ShowEvents> pathProvider;

    public final Provider<Timer> timerProvider;

    public final Provider<Binding<OverlayListener>> schemaProvider;

    public final Provider<Binding<OverlayListener>> filterProvider;

    public final Provider<Binding<OverlayListener>> transformProvider;

    public final Provider<Set<Binding<OverlayListener>>> transformSetProvider;

    public final Provider<OverlayEvents> codecProvider;

    public final Provider<Set<Binding<ClientOptions.Callback>>> extraSetProvider;

    public final Provider<ClientEvents> extrasProvider;

    public final Provider<Binding<PollListener>> sourceProvider;

    public final Provider<Set<Binding<PollListener>>> sinkSetProvider;

    public final Provider<Set<Binding<PollListener>>> sourceSetProvider;

    public final Provider<PollEvents> pollerProvider;

    public final Provider<Binding<MeterListener>> meterProvider;

    public final Provider<Binding<MeterListener>> counterProvider;

    public final Provider<Set<Binding<MeterListener>>> gaugeProvider;

    public final Provider<Set<Binding<MeterListener>>> probeSetProvider;

    public final Provider<MeterEvents> probeProvider;

    public final Provider<Binding<HookListener>> hookProvider;

    public final Provider<Set<Binding<HookListener>>> hookSetProvider;

    public final Provider<HookEvents> reporterSetProvider;

    public final Provider<Set<Binding<DataListener>>> dataProvider;

    public final Provider<Set<Binding<DataListener>>> dataSetProvider;

    public final Provider<DataEvents> batchProvider;

    public final Provider<RequestBuilder> requestProvider;

    public final Provider<AdRequestHandler> adRequestProvider;

    public final Provider<Binding<CallbackListener>> callbackProvider;

    public final Provider<Set<Binding<CallbackListener>>> callbackSetProvider;

    public final Provider<CallbackEvents> adServiceProvider;

    public final Provider<AdConfigLoader> configSupplier;

    public final Provider<OutcomeListener> listenerProvider;

    public final Provider<Set<Binding<OutcomeListener>>> listenerSetSupplier;

    public final Provider<Set<Binding<OutcomeListener>>> outcomeProvider;

    public final Provider<OutcomeEvents> adProvider;

    public final Provider<ResultHandler> resultHandlerProvider;

    public ServiceComponent(
        AppModule appModuleParam, ServiceModule serviceModuleParam, DataModule userModuleParam,
        ConfigHolder activityModuleParam, ConfigSource configModuleParam
    ) {
        this.appModule = appModuleParam;
        this.serviceModule = serviceModuleParam;
        // These three are created directly, once per component, and passed to factories as objects
        // rather than providers. Every consumer therefore shares the same instance.
        this.memoryCache = new LifecycleTracker();
        this.userModule = userModuleParam;
        this.activityModule = activityModuleParam;
        this.configModule = configModuleParam;
        this.requestPool = new PendingQueue();
        this.gateway = new Clock();
        // This provider is not wrapped for caching, so each get() goes straight to the factory.
        this.tokenProvider = new TokenFactory(userModuleParam);
        Provider httpClient = new HttpClientFactory(
            serviceModuleParam.appContextProvider, this.tokenProvider, appModuleParam.httpEngineProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The instanceof check stops a provider that already caches from being wrapped twice. A
        // wrapped provider builds its value on the first get() and returns that same instance
        // afterwards. So the HTTP client, like every wrapped field below, is shared within this
        // component.
        this.httpClientProvider = !(httpClient instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(httpClient) : httpClient;
        // The trailing int picks which product a shared factory class builds. AggregatorFactory is
        // used here with 0, 1 and 2 for signals, poll events and outcome events. Each number must
        // stay paired with its arguments.
        Provider requestConfig = new RequestConfigFactory(memoryCache, this.httpClientProvider, 0);
        this.requestConfigProvider = !(requestConfig instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(requestConfig) : requestConfig;
        Provider signals = new AggregatorFactory(appModuleParam.signalModuleProvider, 0);
        this.getSignals = !(signals instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(signals) : signals;
        Provider settingsJson = new SettingsJsonFactory(tokenProvider, 1);
        this.settingsJsonProvider = !(settingsJson instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(settingsJson) : settingsJson;
        Provider adConfig = new AdConfigFactory(tokenProvider, appModuleParam.adSettingsProvider,
            settingsJsonProvider, SharedFactories.CONFIG_DEFAULTS, 0);
        this.adConfigProvider = !(adConfig instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(adConfig) : adConfig;
        Provider signalStore = new SignalStoreFactory(serviceModuleParam.contextProvider, adConfigProvider, 0);
        this.signalsProvider = !(signalStore instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(signalStore) : signalStore;
        Provider backend = new BackendFactory(adConfigProvider, getSignals, (Provider) StaticProviders.DEFAULT);
        this.backendProvider = !(backend instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(backend) : backend;
        Provider taskRunner = new TaskRunnerFactory(getSignals, signalsProvider,
            appModuleParam.backgroundExecutorProvider, backendProvider, appModuleParam.timeProvider);
        this.executorProvider = !(taskRunner instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(taskRunner) : taskRunner;
        Provider configListeners = new ConfigListenerSetFactory(
            executorProvider, ExecutorFactories.DEFAULT, settingsJsonProvider, 0);
        this.getAdProvider = !(configListeners instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(configListeners) : configListeners;
        int c = SetFactory.MARKER;
        // SetFactory takes two lists. The first holds providers of single bindings, the second
        // providers of whole sets that are merged in. The capacities match the adds below: one
        // single binding and three sets.
        ArrayList mapPut = new ArrayList<>(1);
        ArrayList setPut = new ArrayList<>(3);
        setPut.add(serviceModuleParam.primaryConfigListeners);
        setPut.add(serviceModuleParam.secondaryConfigListeners);
        mapPut.add(this.requestConfigProvider);
        setPut.add(getAdProvider);
        // This set provider is not wrapped. Consumers share the cached ConfigEvents built next
        // from it.
        this.interceptorsProvider = new SetFactory<>(mapPut, setPut);
        Provider configEvents = new ConfigEventsFactory(interceptorsProvider, 0);
        this.chainProvider = !(configEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(configEvents) : configEvents;
        // The scheduler comes from a shared static factory but is still wrapped, so this component
        // keeps one cached scheduler. The view, load, fetch, click, parse, overlay and meter
        // bindings all reuse it.
        Provider scheduler = SharedFactories.SCHEDULER;
        this.schedulerProvider = !(scheduler instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(scheduler) : scheduler;
        Provider schedulerViewBinding = new SchedulerViewBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider);
        this.webViewProvider = !(schedulerViewBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(schedulerViewBinding) : schedulerViewBinding;
        this.clockProvider = new RequestStateFactory(userModuleParam);
        this.idProvider = new RequestIdFactory(userModuleParam);
        Provider session = new SessionFactory(
            appModule.eventLogProvider, appModule.flagsProvider, tokenProvider, idProvider);
        this.sessionProvider = !(session instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(session) : session;
        this.viewProvider = new ViewFactory(activityModuleParam, 0);
        // The banner loader is cached once and passed to the view, load, click, show and meter
        // bindings, so all of them use the same loader.
        Provider bannerLoader = new BannerLoaderFactory(
            serviceModule.contextProvider, (Provider) ExecutorFactories.DEFAULT,
            appModule.backgroundExecutorProvider, appModule.scheduledExecutorProvider,
            clockProvider, tokenProvider, serviceModule.deviceProvider,
            sessionProvider, viewProvider, appModuleParam.preferencesProvider,
            serviceModule.featureProvider, appModuleParam.metricsProvider
        );
        this.bannerProvider = !(bannerLoader instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(bannerLoader) : bannerLoader;
        // This wraps the shared loader in a binding and is not cached here.
        this.adLoaderProvider = new BannerViewBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        Provider networkMonitor = new NetworkMonitorFactory(
            serviceModule.contextProvider, appModule.connectionProvider, appModuleParam.diskCacheProvider,
            this.clockProvider, this.tokenProvider, appModuleParam.eventLogProvider
        );
        // The network and connectivity monitors are each cached once and used as a pair by the
        // load, click, poll and hook bindings.
        this.networkProvider = !(networkMonitor instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(networkMonitor) : networkMonitor;
        Provider connectivityMonitor = new ConnectivityMonitorFactory(
            serviceModule.contextProvider, appModuleParam.connectionProvider, this.clockProvider,
            this.tokenProvider, appModuleParam.eventLogProvider,
            appModuleParam.reporterProvider, serviceModule.packageNameProvider, 0
        );
        this.connectivityProvider = !(connectivityMonitor instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(connectivityMonitor) : connectivityMonitor;
        Provider networkLoadBinding = new NetworkLoadBindingFactory(
            this.networkProvider, (Provider) ExecutorFactories.DEFAULT, this.connectivityProvider
        );
        this.responseProvider = !(networkLoadBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(networkLoadBinding) : networkLoadBinding;
        Provider schedulerLoadBinding = new SchedulerLoadBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.cacheProvider = !(schedulerLoadBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(schedulerLoadBinding) : schedulerLoadBinding;
        Provider fetchBinding = new ListenerBindingFactory(schedulerProvider, appModuleParam.backgroundExecutorProvider);
        this.fetchProvider = !(fetchBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(fetchBinding) : fetchBinding;
        ArrayList mapPut1 = new ArrayList<>(1);
        ArrayList setPut1 = new ArrayList<>(1);
        setPut1.add(serviceModuleParam.fetchListeners);
        mapPut1.add(fetchProvider);
        this.fetchSetProvider = new SetFactory<>(mapPut1, setPut1);
        Provider fetchEvents = new FetchEventsFactory(this.fetchSetProvider, tokenProvider, 1);
        this.resolverProvider = !(fetchEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(fetchEvents) : fetchEvents;
        this.loaderChainProvider = new FetchLoadBindingFactory(
            this.resolverProvider, (Provider) ExecutorFactories.DEFAULT
        );
        this.parserProvider = new BannerLoadBindingFactory(bannerProvider, ExecutorFactories.DEFAULT, 0);

        Provider taskLoadSet = new TaskLoadSetFactory(
            executorProvider, (Provider) ExecutorFactories.DEFAULT, settingsJsonProvider);
        this.fileProvider = !(taskLoadSet instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(taskLoadSet) : taskLoadSet;
        // The capacities match the adds below. There are six single bindings: two from the service
        // module, then response, cache, fetch-load and banner-load. There are three sets: two from
        // the service module and the task set.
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
        this.dispatcherProvider = !(loadEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(loadEvents) : loadEvents;
        Provider pipeline = new PipelineFactory(
            dispatcherProvider, tokenProvider,
            appModuleParam.scheduledExecutorProvider, ExecutorFactories.DEFAULT, 0
        );
        this.pipelineProvider = !(pipeline instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(pipeline) : pipeline;
        // This provider yields a set, not a single binding. It therefore goes into the set list of
        // the view listeners below.
        this.eventProvider = new ModuleBindingFactory(activityModuleParam, pipelineProvider, 1);
        this.verifierProvider = new VerifierFactory(activityModuleParam,
                serviceModuleParam.contextProvider, serviceModuleParam.displayProvider);
        this.consentProvider = new ConsentViewFactory(activityModuleParam);
        Provider store = new StoreFactory(
            verifierProvider, serviceModuleParam.contextProvider,
            appModuleParam.fileStoreProvider, consentProvider, StorageDefaults.INSTANCE
        );
        this.storeProvider = !(store instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(store) : store;
        this.reporterProvider = new StoreBindingFactory(activityModuleParam,
                storeProvider, ExecutorFactories.DEFAULT);
        // The four single view bindings and three sets match the capacities.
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
        this.sinkProvider = !(viewEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(viewEvents) : viewEvents;
        Provider networkClickBinding = new NetworkClickBindingFactory(
            networkProvider, ExecutorFactories.DEFAULT, connectivityProvider, 0);
        this.trackerProvider = !(networkClickBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(networkClickBinding) : networkClickBinding;
        Provider schedulerClickBinding = new PairFactory(schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.workerProvider = !(schedulerClickBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(schedulerClickBinding) : schedulerClickBinding;
        this.registryProvider = new BannerClickBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        // There are five single click bindings and two sets.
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
        this.encoderProvider = !(clickEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(clickEvents) : clickEvents;
        // With mode 1, PairFactory yields the scan listener from the token and flags. With mode 0,
        // above, it yields a click binding.
        Provider decoder = new PairFactory(tokenProvider, appModuleParam.flagsProvider, 1);
        this.decoderProvider = !(decoder instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(decoder) : decoder;
        this.scannerProvider = new ScanBindingFactory(
            decoderProvider, ExecutorFactories.DEFAULT, 0);
        ArrayList mapPut5 = new ArrayList<>(1);
        ArrayList setPut5 = new ArrayList<>(1);
        setPut5.add(serviceModuleParam.scanListeners);
        mapPut5.add(scannerProvider);
        this.scannerSetProvider = new SetFactory<>(mapPut5, setPut5);
        Provider scanEvents = new ScanEventsFactory(scannerSetProvider, 0);
        this.formatterProvider = !(scanEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(scanEvents) : scanEvents;
        Provider parseBinding = new LinkedBindingFactory(schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.parserSetProvider = !(parseBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(parseBinding) : parseBinding;
        ArrayList mapPut6 = new ArrayList<>(1);
        ArrayList setPut6 = new ArrayList<>(1);
        setPut6.add(serviceModuleParam.parseListeners);
        mapPut6.add(parserSetProvider);
        this.parserSetSupplier = new SetFactory<>(mapPut6, setPut6);
        Provider parseEvents = new ParseEventsFactory(this.parserSetSupplier, 1);
        this.validatorProvider = !(parseEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(parseEvents) : parseEvents;

        // With mode 0, ModuleBindingFactory yields a single show binding from the memory cache and
        // HTTP client. With mode 1, above, it yields the view set.
        Provider link = new ModuleBindingFactory(memoryCache, httpClientProvider, 0);
        this.linkProvider = !(link instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(link) : link;
        this.readerProvider = new BannerShowBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        this.keyProvider = new KeyHolderFactory(activityModuleParam);
        Provider storageHelper = new StorageHelperFactory(serviceModuleParam.contextProvider, keyProvider,
            tokenProvider, appModuleParam.adSettingsProvider, StorageDefaults.INSTANCE
        );
        this.storageProvider = !(storageHelper instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(storageHelper) : storageHelper;
        this.indexProvider = new StorageShowBindingFactory(activityModuleParam, storageProvider);
        this.mapperProvider = new ContextShowBindingFactory(activityModuleParam,
                serviceModuleParam.appContextProvider, appModuleParam.adSettingsProvider,
                tokenProvider, serviceModuleParam.displayProvider
        );
        // There are eight single show bindings, four from the service module and four built above,
        // and three sets. Both counts match the capacities.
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
        this.pathProvider = !(showEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(showEvents) : showEvents;
        Provider timer = new TimerFactory(sinkProvider, 0);
        this.timerProvider = !(timer instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(timer) : timer;

        this.schemaProvider = new TimerBindingFactory(memoryCache, timerProvider);
        Provider overlayBinding = new SchedulerOverlayBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.filterProvider = !(overlayBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(overlayBinding) : overlayBinding;
        this.transformProvider = new LinkedBindingFactory(activityModuleParam,
            storageProvider);
        // There are three single overlay bindings and one set from the service module.
        ArrayList mapPut8 = new ArrayList<>(3);
        ArrayList setPut8 = new ArrayList<>(1);
        setPut8.add(serviceModuleParam.overlayListeners);
        mapPut8.add(schemaProvider);
        mapPut8.add(filterProvider);
        mapPut8.add(transformProvider);
        transformSetProvider = new SetFactory<>(mapPut8, setPut8);
        Provider overlayEvents = new OverlayEventsFactory(transformSetProvider, 0);
        this.codecProvider = !(overlayEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(overlayEvents) : overlayEvents;
        // No single bindings contribute here. The callback set comes only from the service module.
        List mapPut14 = Collections.emptyList();
        ArrayList setPut14 = new ArrayList<>(1);
        setPut14.add(serviceModuleParam.clientCallbacks);
        this.extraSetProvider = new SetFactory<>(mapPut14, setPut14);
        Provider clientEvents = new ClientEventsFactory(extraSetProvider);
        this.extrasProvider = !(clientEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(clientEvents) : clientEvents;

        Provider networkPollBinding = new NetworkPollBindingFactory(
            networkProvider, ExecutorFactories.DEFAULT, connectivityProvider, 1);
        this.sourceProvider = !(networkPollBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(networkPollBinding) : networkPollBinding;
        // This provider is set-valued, so it joins the set list, not the single list.
        this.sinkSetProvider = new PipelinePollSetFactory(activityModuleParam, pipelineProvider);
        ArrayList mapPut9 = new ArrayList<>(1);
        ArrayList setPut9 = new ArrayList<>(1);
        mapPut9.add(sourceProvider);
        setPut9.add(sinkSetProvider);
        this.sourceSetProvider = new SetFactory<>(mapPut9, setPut9);
        Provider pollEvents = new AggregatorFactory(sourceSetProvider, 1);
        this.pollerProvider = !(pollEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(pollEvents) : pollEvents;

        Provider meterBinding = new SchedulerMeterBindingFactory(
            schedulerProvider, appModuleParam.backgroundExecutorProvider, 0);
        this.meterProvider = !(meterBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(meterBinding) : meterBinding;
        this.counterProvider = new BannerMeterBindingFactory(bannerProvider, (Provider) ExecutorFactories.DEFAULT);
        // With mode 2 this yields a set of meter bindings, so it joins the set list below.
        this.gaugeProvider = new ListenerBindingFactory(activityModuleParam, pipelineProvider, 2);
        ArrayList mapPut10 = new ArrayList<>(2);
        ArrayList setPut10 = new ArrayList<>(2);
        setPut10.add(serviceModuleParam.meterListeners);
        mapPut10.add(this.meterProvider);
        mapPut10.add(this.counterProvider);
        setPut10.add(this.gaugeProvider);
        this.probeSetProvider = new SetFactory<>(mapPut10, setPut10);
        // This provider is not wrapped for caching. The hook events built from it below are
        // cached.
        this.probeProvider = new MeterEventsFactory(probeSetProvider);
        Provider hookBinding = new NetworkHookBindingFactory(
            networkProvider, ExecutorFactories.DEFAULT, connectivityProvider, 0);
        this.hookProvider = !(hookBinding instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(hookBinding) : hookBinding;
        ArrayList mapPut11 = new ArrayList<>(1);
        // Only the single hook binding contributes; there are no set contributions.
        List setPut11 = Collections.emptyList();
        mapPut11.add(hookProvider);
        this.hookSetProvider = new SetFactory<>(mapPut11, setPut11);

        Provider hookEvents = new HookEventsFactory(probeProvider, hookSetProvider,
            ExecutorFactories.DEFAULT, appModuleParam.scheduledExecutorProvider, 1
        );
        this.reporterSetProvider = !(hookEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(hookEvents) : hookEvents;

        Provider dataListenerSet = new DataFactory(
            executorProvider, ExecutorFactories.DEFAULT, settingsJsonProvider, 1);
        this.dataProvider = !(dataListenerSet instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(dataListenerSet) : dataListenerSet;
        // There are two set contributions and no single bindings.
        List mapPut12 = Collections.emptyList();
        ArrayList setPut12 = new ArrayList<>(2);
        setPut12.add(serviceModuleParam.dataListeners);
        setPut12.add(dataProvider);
        this.dataSetProvider = new SetFactory<>(mapPut12, setPut12);

        Provider dataEvents = new DataFactory(
            serviceModuleParam.appContextProvider, dataSetProvider, tokenProvider, 2);
        this.batchProvider = !(dataEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(dataEvents) : dataEvents;

        Provider requestBuilder = new RequestBuilderFactory(
            gateway, serviceModuleParam.appContextProvider, appModuleParam.adSettingsProvider,
            tokenProvider, appModuleParam.dynamicLoaderProvider
        );
        this.requestProvider = !(requestBuilder instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(requestBuilder) : requestBuilder;
        Provider adRequestHandler = new AdRequestHandlerFactory(
            requestPool, serviceModuleParam.appContextProvider, requestProvider);
        this.adRequestProvider = !(adRequestHandler instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(adRequestHandler) : adRequestHandler;

        this.callbackProvider = new CallbackBindingFactory(activityModuleParam,
                appModuleParam.backgroundExecutorProvider, 2);
        ArrayList mapPut13 = new ArrayList<>(1);
        ArrayList setPut13 = new ArrayList<>(1);
        setPut13.add(serviceModuleParam.callbackListeners);
        mapPut13.add(callbackProvider);
        this.callbackSetProvider = new SetFactory<>(mapPut13, setPut13);

        Provider callbackEvents = new CallbackEventsFactory(callbackSetProvider, 0);
        this.adServiceProvider = !(callbackEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(callbackEvents) : callbackEvents;

        // The config loader depends on most of the event hubs and handlers above. Every argument
        // must already be assigned, which is why it is built near the end.
        Provider adConfigLoader = new AdConfigLoaderFactory(encoderProvider, sinkProvider,
                serviceModuleParam.pageEventsProvider, codecProvider,
                serviceModuleParam.trackingProvider, appModuleParam.backgroundExecutorProvider,
                batchProvider, executorProvider, adRequestProvider,
                requestProvider, appModuleParam.preferencesProvider, adServiceProvider,
                appModuleParam.eventLogProvider, appModuleParam.flagsProvider,
                appModuleParam.diskCacheProvider, appModuleParam.reporterProvider, validatorProvider
            );
        this.configSupplier = !(adConfigLoader instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(adConfigLoader) : adConfigLoader;

        Provider outcomeListener = new OutcomeListenerFactory(chainProvider, 1);
        this.listenerProvider = !(outcomeListener instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(outcomeListener) : outcomeListener;
        // This provider yields a set around the cached outcome listener and is the only
        // contribution to the outcome set.
        this.listenerSetSupplier = new OutcomeSetFactory(listenerProvider, 1);
        List mapPut15 = Collections.emptyList();
        ArrayList setPut15 = new ArrayList<>(1);
        setPut15.add(listenerSetSupplier);
        this.outcomeProvider = new SetFactory<>(mapPut15, setPut15);

        // Mode 2 of the same factory class that built the signals and poll events.
        Provider outcomeEvents = new AggregatorFactory(outcomeProvider, 2);
        this.adProvider = !(outcomeEvents instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(outcomeEvents) : outcomeEvents;
        // This needs both the overlay events and the outcome events, so it is built last.
        Provider resultHandler = new ResultHandlerFactory(codecProvider, adProvider, 0);
        this.resultHandlerProvider = !(resultHandler instanceof DoubleCheckProvider)
            ? new DoubleCheckProvider<>(resultHandler) : resultHandler;
    }

    /**
     * Assembles a new LoadContext on every call. The event hubs, scheduler and hook events come
     * from cached providers and are shared across calls. The state, token, ad unit, format and
     * holders are read from the modules at call time.
     */
    @Override
    public final LoadContext loadContext() {
        RequestState state = this.userModule.state;
        // A null state fails here with a NullPointerException instead of reaching RequestContext.
        Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
        RequestToken token = this.userModule.token;
        Objects.requireNonNull(token, "Cannot return null from a non-@Nullable @Provides method");
        ConfigEvents configEvents = chainProvider.get();
        ShowEvents showEvents = pathProvider.get();
        Environment environment = this.serviceModule.baseModule.environment;
        // The token is read a second time, for the metadata, and checked again on its own.
        RequestToken metadataToken = this.userModule.token;
        Objects.requireNonNull(metadataToken, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = this.userModule.adUnitId;
        DeviceInfo deviceInfo = this.serviceModule.deviceInfoProvider.get();
        RequestId requestId = this.userModule.requestId();
        RequestMetadata metadata = new RequestMetadata(metadataToken, adUnitId, deviceInfo, requestId);
        Scheduler scheduler = schedulerProvider.get();
        int marker = FrozenSet.MARKER;
        // Holds the module's default listeners plus one binding for the extra listener. The
        // capacity is only a starting size.
        FrozenSetBuilder builder = new FrozenSetBuilder<>(2);
        builder.addAll(this.serviceModule.baseModule.defaultListeners);
        ExtraListener extraListener = this.serviceModule.extraListenerProvider.get();
        ListenerExecutor listenerExecutor = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new Binding<>(extraListener, listenerExecutor));
        FrozenSet listeners = builder.build();
        ListenerBundle listenerBundle = new ListenerBundle(listeners);
        RequestContext requestContext = new RequestContext(
            state, token, configEvents, showEvents, environment, metadata, scheduler, listenerBundle);
        Context context = this.serviceModule.appContextProvider.get();
        // This is cast without a null check, unlike the view holder below, so a null key holder
        // passes through to LoadContext.
        KeyHolder keyHolder = (KeyHolder) this.activityModule.keyHolder;
        int format = this.configModule.format;
        Cache cache = this.appModule.diskCacheProvider.get();
        // The state is read again for the report context, under the same null rule.
        RequestState reportState = this.userModule.state;
        Objects.requireNonNull(reportState, "Cannot return null from a non-@Nullable @Provides method");
        Reporter reporter = this.appModule.reporterProvider.get();
        ReportContext reportContext = new ReportContext(cache, reportState, reporter);
        ViewHolder viewHolder = (ViewHolder) this.activityModule.viewHolder;
        Objects.requireNonNull(viewHolder, "Cannot return null from a non-@Nullable @Provides method");
        HookEvents hookEvents = reporterSetProvider.get();
        return new LoadContext(requestContext, context, keyHolder, format, reportContext, viewHolder, hookEvents);
    }

    /**
     * This returns the same cached instance the pipeline was built from.
     */
    @Override
    public final LoadEvents loadEvents() {
        return dispatcherProvider.get();
    }

    @Override
    public final AdConfigLoader configLoader() {
        // This returns the cached loader; the first call builds the whole chain it depends on.
        return configSupplier.get();
    }

    @Override
    public final ResultHandler resultHandler() {
        // Cached, so every caller gets the same handler.
        return resultHandlerProvider.get();
    }

}
