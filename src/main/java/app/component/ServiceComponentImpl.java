/*
 * Builds and holds one object graph of providers for an ad's event dispatchers, view controller
 * and presenter, and hands out flows and controllers assembled from it. The constructor creates
 * every provider in dependency order. Many are wrapped in DoubleCheck so that one instance is
 * shared inside this component. For each listener kind it merges this component's own bindings
 * with binding sets from the parent component through a SetFactory, then puts a dispatcher factory
 * on top of that set. The public methods call get() on those fields to assemble LoadFlow,
 * RenderFlow and AdViewController objects. createAdViewController and buildImpressionDispatcher
 * build some of the same objects by hand from module fields instead of through the matching
 * providers. The presenter-to-controller cycle is closed with a DelegateFactory whose delegate is
 * set only after the controller provider exists.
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

import javax.inject.Provider;

import org.json.JSONObject;

import app.dispatch.ListenerRegistry;
import app.events.TapListener;
import app.events.TimeProviders;
import app.handlers.SessionHandlerFactory;
import app.media.MediaController;
import app.session.SessionHandler;

/**
 * One instance is built for each set of modules passed to the constructor. Every provider it
 * creates closes over those modules, so state held in a DoubleCheck-wrapped provider is shared
 * within one instance and not across instances, except where a static provider is reused as is.
 */
public final class ServiceComponentImpl extends BaseComponent {

  /**
   * Supplies shared executors, stores, the network client, loggers and version info to the
   * factories. createAdViewController and buildImpressionDispatcher also read it directly, through
   * executorProvider and versionModule.
   */
  public final AppModule coreModule;

  /**
   * Source of the app-wide context, screen metrics, recorders and the base, global and shared
   * listener sets that are merged into each dispatcher's set here. Its rootComponent fields are
   * read directly when building the impression dispatcher and the view controller by hand.
   */
  public final ParentComponent parentComponent;

  /**
   * Created fresh for each component. The same instance is passed to the page source binding, the
   * tracker impression binding and the forwarder tap binding, so all three see one tracker.
   */
  public final LifecycleTracker getApProvider;

  /**
   * A new registry for each component. Only the ListenerBindingFactory behind entryProvider
   * receives it.
   */
  public final ListenerRegistry listenerRegistry;

  /**
   * Supplies the view, view state, layout spec and container binder, and its
   * createImpressionDispatcher builds the dispatcher returned by buildImpressionDispatcher.
   */
  public final ViewHolderModule viewHolderModule;

  /**
   * Holds the request info, config, request key and request context. createAdViewController and
   * buildImpressionDispatcher read these fields directly and null-check them, so a missing value
   * fails there with a NullPointerException.
   */
  public final DataModule dataModule;

  /**
   * Passed only to SessionHandlerFactory. Because it is created once per component, every session
   * handler built here shares it.
   */
  public final PendingQueue sessionTracker;

  /**
   * Passed only to MediaTrackerFactory.
   */
  public final Clock scheduler;

  /**
   * Not wrapped in DoubleCheck, so it gets no caching at this level. Most of the factories below
   * take it as a dependency.
   */
  public final Provider<AdConfig> configProvider;

  /**
   * Declared with a raw Provider type, so callers of get() receive an Object and must cast.
   */
  public final Provider contextProvider;

  public final Provider<ListenerRegistration<PageEventListener>> pageSourceProvider;

  public final Provider<TrackingState> getToProvider;

  public final Provider<JSONObject> jsonProvider;

  public final Provider<AdSettings> settingsProvider;

  public final Provider<SettingsWatcher> buildRequestConfigAlt;

  public final Provider<SettingsUpdater> buildViewModel;

  public final Provider<SettingsController> settingsControllerProvider;

  /**
   * The settings-driven page listener set. It is added to the page binding sets next to the
   * parent's base and global sets.
   */
  public final Provider<Set<ListenerRegistration<PageEventListener>>> buildProviderSet;

  public final Provider<ViewState> viewStateProvider;

  public final Provider<ViewTracker> viewTrackerProvider;

  /**
   * An individual page binding built over the view tracker. It is not wrapped in DoubleCheck.
   */
  public final Provider<ListenerRegistration<PageEventListener>> entryProvider;

  public final Provider<Set<ListenerRegistration<PageEventListener>>> entrySetProvider;

  public final Provider<PageEventEmitter> pageEventEmitterProvider;

  public final Provider<ReportingHub> reportingHubProvider;

  /**
   * Reports click events to the reporting hub on the core module's executor. Scoped, so the click
   * set always holds the same binding object.
   */
  public final Provider<ListenerRegistration<ClickEventListener>> hubClickBindingProvider;

  public final Provider<RequestInfo> requestInfoProvider;

  public final Provider<RequestContext> requestContextProvider;

  public final Provider<RequestTracker> requestTrackerProvider;

  public final Provider<View> viewProvider;

  /**
   * Shared by the click, load, display, presentation and impression bindings, and by
   * buildImpressionDispatcher. Being scoped, all of them hold one monitor per component.
   */
  public final Provider<InteractionMonitor> interactionMonitorProvider;

  public final Provider<ListenerRegistration<ClickEventListener>> interactionClickBindingProvider;

  public final Provider<Set<ListenerRegistration<ClickEventListener>>> clickListenerSetProvider;

  /**
   * Scoped so the click dispatcher passed to LoadFlow and RenderFlow, to the click forwarder and
   * to the ad presenter is one object within a component.
   */
  public final Provider<ClickDispatcher> clickDispatcherProvider;

  public final Provider<VisibilityMonitor> visibilityMonitorProvider;

  public final Provider<SessionRecorder> sessionRecorderProvider;

  public final Provider<ListenerRegistration<LoadEventListener>> visibilityLoadBindingProvider;

  public final Provider<ListenerRegistration<LoadEventListener>> hubLoadBindingProvider;

  public final Provider<ListenerRegistration<LoadEventListener>> interactionLoadBindingProvider;

  public final Provider<Set<ListenerRegistration<LoadEventListener>>> loadListenerSetProvider;

  public final Provider<LoadEventDispatcher> loadEventDispatcherProvider;

  public final Provider<ViewStateReporter> viewStateReporterProvider;

  public final Provider<ListenerRegistration<DisplayListener>> reporterDisplayBindingProvider;

  public final Provider<ListenerRegistration<DisplayListener>> visibilityDisplayBindingProvider;

  public final Provider<ListenerRegistration<DisplayListener>> hubDisplayBindingProvider;

  public final Provider<ListenerRegistration<FailureListener>> hubFailureBindingProvider;

  public final Provider<Set<ListenerRegistration<FailureListener>>> failureListenerSetProvider;

  /**
   * Besides receiving failure events, this dispatcher is itself registered as a display binding
   * and as a lifecycle binding, so it must exist before those two bindings are created.
   */
  public final Provider<FailureDispatcher> failureDispatcherProvider;

  public final Provider<ListenerRegistration<DisplayListener>> failureDisplayBindingProvider;

  public final Provider<ListenerRegistration<DisplayListener>> interactionDisplayBindingProvider;

  public final Provider<Set<ListenerRegistration<DisplayListener>>> settingsDisplayBindingsProvider;

  public final Provider<Set<ListenerRegistration<DisplayListener>>> displayListenerSetProvider;

  public final Provider<DisplayDispatcher> displayDispatcherProvider;

  public final Provider<AdEventListener> adEventListenerProvider;

  public final Provider<ListenerRegistration<AdEventListener>> adEventBindingProvider;

  public final Provider<Set<ListenerRegistration<AdEventListener>>> adEventListenerSetProvider;

  public final Provider<AdEventDispatcher> adEventDispatcherProvider;

  public final Provider<ListenerRegistration<DismissListener>> hubDismissBindingProvider;

  public final Provider<Set<ListenerRegistration<DismissListener>>> dismissListenerSetProvider;

  public final Provider<DismissDispatcher> dismissDispatcherProvider;

  public final Provider<ListenerRegistration<LifecycleListener>> hubLifecycleBindingProvider;

  public final Provider<ListenerRegistration<LifecycleListener>> failureLifecycleBindingProvider;

  public final Provider<Set<ListenerRegistration<LifecycleListener>>> lifecycleListenerSetProvider;

  public final Provider<LifecycleDispatcher> lifecycleDispatcherProvider;

  /**
   * Built from the display and lifecycle dispatchers. It is then used by the lifecycle impression
   * bindings, by the lifecycle state bindings and by buildImpressionDispatcher, so those all share
   * one monitor per component.
   */
  public final Provider<DisplayLifecycleMonitor> displayLifecycleMonitorProvider;

  public final Provider<ListenerRegistration<ImpressionListener>> trackerImpressionBindingProvider;

  public final Provider<ClickForwarder> clickForwarderProvider;

  public final Provider<ListenerRegistration<TapListener>> forwarderTapBindingProvider;

  public final Provider<ListenerRegistration<TapListener>> hubTapBindingProvider;

  public final Provider<Set<ListenerRegistration<TapListener>>> tapListenerSetProvider;

  public final Provider<TapDispatcher> tapDispatcherProvider;

  public final Provider<Set<ListenerRegistration<MediaController.Callback>>> mediaCallbackSetProvider;

  public final Provider<MediaCallbackDispatcher> mediaCallbackDispatcherProvider;

  public final Provider<ListenerRegistration<ExposureListener>> visibilityExposureBindingProvider;

  public final Provider<Set<ListenerRegistration<ExposureListener>>> exposureListenerSetProvider;

  public final Provider<ExposureDispatcher> exposureDispatcherProvider;

  public final Provider<ListenerRegistration<PresentationListener>> hubPresentationBindingProvider;

  public final Provider<ListenerRegistration<PresentationListener>> interactionPresentationBindingProvider;

  public final Provider<Set<ListenerRegistration<PresentationListener>>> presentationListenerSetProvider;

  /**
   * Not wrapped in DoubleCheck. The viewability dispatcher factory receives this provider
   * directly.
   */
  public final Provider<PresentationDispatcher> presentationDispatcherProvider;

  public final Provider<ListenerRegistration<ViewabilityListener>> visibilityViewabilityBindingProvider;

  public final Provider<Set<ListenerRegistration<ViewabilityListener>>> viewabilityListenerSetProvider;

  public final Provider<ViewabilityDispatcher> viewabilityDispatcherProvider;

  public final Provider<Set<ListenerRegistration<ImpressionListener>>> lifecycleImpressionBindingsProvider;

  public final Provider<ListenerRegistration<ImpressionListener>> reporterImpressionBindingProvider;

  public final Provider<ListenerRegistration<ImpressionListener>> screenImpressionBindingProvider;

  public final Provider<ListenerRegistration<ImpressionListener>> interactionImpressionBindingProvider;

  public final Provider<Set<ListenerRegistration<ImpressionListener>>> impressionListenerSetProvider;

  /**
   * Not wrapped in DoubleCheck. The flow methods do not use it and call buildImpressionDispatcher
   * instead.
   */
  public final Provider<ImpressionDispatcher> impressionDispatcherProvider;

  public final Provider<String> requestKeyProvider;

  public final Provider<RequestDescriptor> requestDescriptorProvider;

  public final Provider<Set<ListenerRegistration<MetadataListener>>> metadataListenerSetProvider;

  public final Provider<MetadataDispatcher> metadataDispatcherProvider;

  public final Provider<EventRouter> eventRouterProvider;

  public final Provider<LayoutSpec> layoutSpecProvider;

  public final Provider<ContainerBinder> containerBinderProvider;

  /**
   * Starts as an empty DelegateFactory. It only returns a presenter once
   * DelegateFactory.setDelegate has run at the end of the controller wiring.
   */
  public final Provider<Presenter> presenterProvider;

  /**
   * Raw-typed provider for the unbound default controller. adViewControllerProvider wraps it
   * together with the view holder module.
   */
  public final Provider defaultAdViewControllerProvider;

  public final Provider<AdViewController> adViewControllerProvider;

  public final Provider<Set<ListenerRegistration<AdStateListener>>> lifecycleStateBindingsProvider;

  public final Provider<StateMonitor> stateMonitorProvider;

  public final Provider<StateObserver> stateObserverProvider;

  public final Provider<ListenerRegistration<AdStateListener>> observerStateBindingProvider;

  public final Provider<Set<ListenerRegistration<AdStateListener>>> settingsStateBindingsProvider;

  public final Provider<Set<ListenerRegistration<AdStateListener>>> adStateListenerSetProvider;

  public final Provider<StateDispatcher> stateDispatcherProvider;

  public final Provider<MediaTracker> mediaTrackerProvider;

  public final Provider<SessionHandler> sessionHandlerProvider;

  public final Provider<ListenerRegistration<CompletionListener>> notifierCompletionBindingProvider;

  public final Provider<Set<ListenerRegistration<CompletionListener>>> completionListenerSetProvider;

  public final Provider<CompletionDispatcher> completionDispatcherProvider;

  /**
   * The last provider built, because its factory takes seventeen dependencies, including most of
   * the dispatchers above.
   */
  public final Provider<AdPresenter> adPresenterProvider;

  /**
   * Each assignment reads only fields assigned above it. Moving a line above one of its
   * dependencies would pass a null provider into a factory, and the failure would only surface
   * when get() is first called.
   */
  public ServiceComponentImpl(
      AppModule coreModule,
      ParentComponent parentComponent,
      DataModule dataModule,
      ViewHolderModule viewHolderModule) {
    this.coreModule = coreModule;
    this.parentComponent = parentComponent;
    // Constructed here rather than injected, which is what gives each component its own
    // LifecycleTracker.
    getApProvider = new LifecycleTracker();
    listenerRegistry = new ListenerRegistry();
    this.viewHolderModule = viewHolderModule;
    this.dataModule = dataModule;
    sessionTracker = new PendingQueue();
    scheduler = new Clock();
    // Created first because almost every later factory takes it. It is left unscoped, unlike the
    // context provider built from it next.
    configProvider = new AdConfigFactory(dataModule);
    // Each scoped factory is wrapped in a DoubleCheck unless it already is one.
    Provider contextFactory =
        new ContextServiceFactory(parentComponent.appContextProvider, configProvider, coreModule.eventDispatcherProvider);
    contextProvider = !(contextFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(contextFactory) : contextFactory;
    // The page source binding depends on both the per-component LifecycleTracker and the scoped
    // context service, so it has to follow them.
    Provider pageSourceFactory = new PageSourceBindingFactory(getApProvider, contextProvider, 0);
    pageSourceProvider = !(pageSourceFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(pageSourceFactory) : pageSourceFactory;
    Provider trackingStateFactory = new TrackingStateFactory(coreModule.trackingStoreProvider, 0);
    // Written with the condition the other way round from most assignments here. The result is the
    // same: the factory is wrapped unless it already is a DoubleCheck.
    getToProvider = trackingStateFactory instanceof DoubleCheck
        ? trackingStateFactory : new DoubleCheck<>(trackingStateFactory);
    Provider jsonFactory = new JsonConfigFactory(configProvider, 1);
    jsonProvider = !(jsonFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(jsonFactory) : jsonFactory;
    // The settings object combines the config, the core module's version info, the parsed JSON
    // config and ClientInfos.DEFAULT. The watcher, the updater and the controller below are all
    // built from it, which fixes this order.
    Provider settingsFactory =
        new SettingsFactory(configProvider, coreModule.versionInfoProvider, jsonProvider, ClientInfos.DEFAULT, 0);
    settingsProvider = settingsFactory instanceof DoubleCheck
        ? settingsFactory : new DoubleCheck<>(settingsFactory);
    Provider settingsWatcherFactory =
        new SettingsWatcherFactory(parentComponent.contextProvider, settingsProvider, 0);
    buildRequestConfigAlt = settingsWatcherFactory instanceof DoubleCheck
        ? settingsWatcherFactory : new DoubleCheck<>(settingsWatcherFactory);
    // A static time provider shared by every component. It is cast to a raw Provider because the
    // updater factory takes a Provider.
    TimeProvider timeProvider = TimeProviders.PROVIDER;
    Provider settingsUpdaterFactory =
        new SettingsUpdaterFactory(settingsProvider, getToProvider, (Provider) timeProvider);
    buildViewModel = !(settingsUpdaterFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(settingsUpdaterFactory) : settingsUpdaterFactory;
    // The settings controller depends on the watcher and the updater, so it can only be built
    // after both. It is then reused by the settings page listeners, the display bindings and the
    // state bindings.
    Provider settingsControllerFactory = new SettingsControllerFactory(getToProvider, buildRequestConfigAlt,
        coreModule.executorProvider, buildViewModel, coreModule.timeSourceProvider);
    settingsControllerProvider = !(settingsControllerFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(settingsControllerFactory) : settingsControllerFactory;
    // A static executor provider. Some factories below receive it cast to a raw Provider and
    // others receive it uncast, depending on what their parameter expects.
    BackgroundExecutorProvider backgroundExecutor = ExecutorProviders.BACKGROUND;
    Provider settingsListenersFactory =
        new SettingsListenerSetFactory(settingsControllerProvider, backgroundExecutor, jsonProvider, 0);
    buildProviderSet = !(settingsListenersFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(settingsListenersFactory) : settingsListenersFactory;
    // The view state and the view tracker are not wrapped in DoubleCheck, so no instance is cached
    // here between get() calls.
    viewStateProvider = new ViewStateFactory(viewHolderModule);
    viewTrackerProvider = new ViewTrackerFactory(viewStateProvider);
    entryProvider = new ListenerBindingFactory(listenerRegistry, viewTrackerProvider, 3);
    // The page listener set combines two individual bindings (page source and entry) with three
    // binding sets (the parent's base and global sets and the settings set). The list capacities 2
    // and 3 match those counts.
    ArrayList pageBindings = new ArrayList<>(2);
    ArrayList pageBindingSets = new ArrayList<>(3);
    pageBindingSets.add(parentComponent.basePageListenersProvider);
    pageBindingSets.add(parentComponent.globalPageListenersProvider);
    pageBindings.add(pageSourceProvider);
    pageBindingSets.add(buildProviderSet);
    pageBindings.add(entryProvider);
    // The set provider itself is left unscoped, while the emitter built on it just below is
    // wrapped in DoubleCheck.
    entrySetProvider = new SetFactory<>(pageBindings, pageBindingSets);
    Provider pageEventEmitterFactory = new PageEventEmitterFactory(entrySetProvider, 0);
    pageEventEmitterProvider = !(pageEventEmitterFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(pageEventEmitterFactory) : pageEventEmitterFactory;
    // ReportingHubs.PROVIDER is a static provider. If it already is a DoubleCheck it is
    // used as is, and is then the same object in every component. Otherwise each component wraps
    // it separately.
    Provider reportingHub = ReportingHubs.PROVIDER;
    reportingHubProvider = !(reportingHub instanceof DoubleCheck)
        ? new DoubleCheck<>(reportingHub) : reportingHub;
    // Like every hub binding below, this one pairs the shared reporting hub with the core module's
    // executor.
    Provider hubClickFactory = new HubClickBindingFactory(reportingHubProvider, coreModule.executorProvider);
    hubClickBindingProvider = !(hubClickFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubClickFactory) : hubClickFactory;
    // Both providers read from dataModule and are unscoped. The request tracker, the interaction
    // and visibility monitors, the session recorder and the request descriptor depend on them.
    requestInfoProvider = new RequestInfoFactory(dataModule);
    requestContextProvider = new RequestContextFactory(dataModule);
    Provider requestTrackerFactory = new RequestTrackerFactory(coreModule.sharedStoreProvider,
        coreModule.networkClientProvider, configProvider, requestContextProvider);
    requestTrackerProvider = !(requestTrackerFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(requestTrackerFactory) : requestTrackerFactory;
    viewProvider = new RootViewFactory(viewHolderModule);
    // This monitor needs the request tracker and the root view, so it must follow both. Its twelve
    // dependencies come from this component, the parent component and the core module.
    Provider interactionMonitorFactory = new InteractionMonitorFactory(parentComponent.contextProvider,
        (Provider) backgroundExecutor, coreModule.executorProvider, coreModule.scheduledExecutorProvider,
        requestInfoProvider, configProvider, parentComponent.renderQueueProvider, requestTrackerProvider,
        viewProvider, coreModule.preferencesProvider, parentComponent.featureSwitchesProvider,
        coreModule.listenerSetsProvider);
    interactionMonitorProvider = !(interactionMonitorFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(interactionMonitorFactory) : interactionMonitorFactory;
    // Not wrapped in DoubleCheck, so each time the click set is built it asks this factory for a
    // binding again.
    interactionClickBindingProvider =
        new InteractionClickBindingFactory(interactionMonitorProvider, (Provider) backgroundExecutor);
    // The click set combines three individual bindings (the parent's click binding, the hub
    // binding and the interaction binding) with two parent sets (base and global).
    ArrayList clickBindings = new ArrayList<>(3);
    ArrayList clickBindingSets = new ArrayList<>(2);
    clickBindings.add(parentComponent.clickBindingProvider);
    clickBindingSets.add(parentComponent.baseClickListenersProvider);
    clickBindingSets.add(parentComponent.globalClickListenersProvider);
    clickBindings.add(hubClickBindingProvider);
    clickBindings.add(interactionClickBindingProvider);
    clickListenerSetProvider = new SetFactory<>(clickBindings, clickBindingSets);
    Provider clickDispatcherFactory = new ClickDispatcherFactory(clickListenerSetProvider, 1);
    clickDispatcherProvider = !(clickDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(clickDispatcherFactory) : clickDispatcherFactory;
    // The visibility monitor and the session recorder below are scoped and are shared by the load,
    // display, exposure and viewability bindings.
    Provider visibilityMonitorFactory = new VisibilityMonitorFactory(parentComponent.contextProvider,
        coreModule.taskSchedulerProvider, coreModule.metricsLoggerProvider, requestInfoProvider, configProvider,
        coreModule.sharedStoreProvider);
    visibilityMonitorProvider = !(visibilityMonitorFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(visibilityMonitorFactory) : visibilityMonitorFactory;
    Provider sessionRecorderFactory = new SessionRecorderFactory(parentComponent.contextProvider,
        coreModule.taskSchedulerProvider, requestInfoProvider, configProvider, coreModule.sharedStoreProvider,
        coreModule.privacySettingsProvider, parentComponent.appIdProvider, 0);
    sessionRecorderProvider = !(sessionRecorderFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(sessionRecorderFactory) : sessionRecorderFactory;
    Provider visibilityLoadFactory =
        new VisibilityLoadBindingFactory(visibilityMonitorProvider, backgroundExecutor, sessionRecorderProvider, 0);
    visibilityLoadBindingProvider = !(visibilityLoadFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(visibilityLoadFactory) : visibilityLoadFactory;
    Provider hubLoadFactory = new HubLoadBindingFactory(reportingHubProvider, coreModule.executorProvider, 0);
    hubLoadBindingProvider = !(hubLoadFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubLoadFactory) : hubLoadFactory;
    interactionLoadBindingProvider =
        new InteractionLoadBindingFactory(interactionMonitorProvider, (Provider) backgroundExecutor);
    // The load set combines five individual bindings (the parent's primary and secondary bindings,
    // visibility, hub and interaction) with the parent's base and global sets.
    ArrayList loadBindings = new ArrayList<>(5);
    ArrayList loadBindingSets = new ArrayList<>(2);
    loadBindings.add(parentComponent.primaryLoadBindingProvider);
    loadBindings.add(parentComponent.secondaryLoadBindingProvider);
    loadBindingSets.add(parentComponent.baseLoadListenersProvider);
    loadBindingSets.add(parentComponent.globalLoadListenersProvider);
    loadBindings.add(visibilityLoadBindingProvider);
    loadBindings.add(hubLoadBindingProvider);
    loadBindings.add(interactionLoadBindingProvider);
    loadListenerSetProvider = new SetFactory<>(loadBindings, loadBindingSets);
    Provider loadDispatcherFactory = new LoadEventDispatcherFactory(loadListenerSetProvider, 0);
    loadEventDispatcherProvider = !(loadDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(loadDispatcherFactory) : loadDispatcherFactory;
    // The same ViewStateReporterFactory class is used again later with a different argument list
    // to build the viewability dispatcher.
    Provider viewStateReporterFactory = new ViewStateReporterFactory(parentComponent.contextProvider,
        viewStateProvider, configProvider, coreModule.versionInfoProvider, 0);
    viewStateReporterProvider = !(viewStateReporterFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(viewStateReporterFactory) : viewStateReporterFactory;
    // Unscoped display binding that reports view state through the scoped reporter above.
    reporterDisplayBindingProvider =
        new ReporterDisplayBindingFactory(viewHolderModule, viewStateReporterProvider, 0);
    Provider visibilityDisplayFactory = new VisibilityDisplayBindingFactory(visibilityMonitorProvider,
        (Provider) backgroundExecutor, sessionRecorderProvider);
    visibilityDisplayBindingProvider = !(visibilityDisplayFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(visibilityDisplayFactory) : visibilityDisplayFactory;
    Provider hubDisplayFactory =
        new HubDisplayBindingFactory(reportingHubProvider, coreModule.executorProvider, 0);
    hubDisplayBindingProvider = !(hubDisplayFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubDisplayFactory) : hubDisplayFactory;
    // ListenerBindingFactory is used here with the hub and executor, unlike the three-argument
    // form used for entryProvider.
    Provider hubFailureFactory = new ListenerBindingFactory(reportingHubProvider, coreModule.executorProvider);
    hubFailureBindingProvider = !(hubFailureFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubFailureFactory) : hubFailureFactory;
    // The failure set combines the hub binding with the parent's failure listeners. The failure
    // dispatcher built from it also takes the config.
    ArrayList failureBindings = new ArrayList<>(1);
    ArrayList failureBindingSets = new ArrayList<>(1);
    failureBindingSets.add(parentComponent.failureListenersProvider);
    failureBindings.add(hubFailureBindingProvider);
    failureListenerSetProvider = new SetFactory<>(failureBindings, failureBindingSets);
    Provider failureDispatcherFactory = new FailureDispatcherFactory(failureListenerSetProvider, configProvider, 1);
    failureDispatcherProvider = !(failureDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(failureDispatcherFactory) : failureDispatcherFactory;
    // Registers the failure dispatcher as a display listener. That is why
    // failureDispatcherProvider had to be assigned before this line.
    failureDisplayBindingProvider =
        new FailureDisplayBindingFactory(failureDispatcherProvider, (Provider) backgroundExecutor);
    interactionDisplayBindingProvider =
        new InteractionDisplayBindingFactory(interactionMonitorProvider, backgroundExecutor, 0);
    Provider settingsDisplayFactory = new SettingsDisplayBindingsFactory(settingsControllerProvider,
        (Provider) backgroundExecutor, jsonProvider);
    settingsDisplayBindingsProvider = !(settingsDisplayFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(settingsDisplayFactory) : settingsDisplayFactory;
    // The display set combines seven individual bindings (the parent's primary and secondary
    // bindings, reporter, visibility, hub, failure and interaction) with three sets (the parent's
    // base and global sets and the settings display bindings).
    ArrayList displayBindings = new ArrayList<>(7);
    ArrayList displayBindingSets = new ArrayList<>(3);
    displayBindings.add(parentComponent.primaryDisplayBindingProvider);
    displayBindings.add(parentComponent.secondaryDisplayBindingProvider);
    displayBindingSets.add(parentComponent.baseDisplayListenersProvider);
    displayBindingSets.add(parentComponent.globalDisplayListenersProvider);
    displayBindings.add(reporterDisplayBindingProvider);
    displayBindings.add(visibilityDisplayBindingProvider);
    displayBindings.add(hubDisplayBindingProvider);
    displayBindings.add(failureDisplayBindingProvider);
    displayBindings.add(interactionDisplayBindingProvider);
    displayBindingSets.add(settingsDisplayBindingsProvider);
    displayListenerSetProvider = new SetFactory<>(displayBindings, displayBindingSets);
    Provider displayDispatcherFactory = new DisplayDispatcherFactory(displayListenerSetProvider, 0);
    displayDispatcherProvider = !(displayDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(displayDispatcherFactory) : displayDispatcherFactory;
    // HubLoadBindingFactory is used again here with the config and the network client in place of
    // the hub and the executor. The resulting listener is scoped.
    Provider adEventListenerFactory =
        new HubLoadBindingFactory(configProvider, coreModule.networkClientProvider, 1);
    adEventListenerProvider = !(adEventListenerFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(adEventListenerFactory) : adEventListenerFactory;
    adEventBindingProvider = new AdEventBindingFactory(adEventListenerProvider, backgroundExecutor, 0);
    // The ad event set combines the single binding above with the parent's ad event listeners. Its
    // dispatcher is later passed to the view controller.
    ArrayList adEventBindings = new ArrayList<>(1);
    ArrayList adEventBindingSets = new ArrayList<>(1);
    adEventBindingSets.add(parentComponent.adEventListenersProvider);
    adEventBindings.add(adEventBindingProvider);
    adEventListenerSetProvider = new SetFactory<>(adEventBindings, adEventBindingSets);
    Provider adEventDispatcherFactory = new AdEventDispatcherFactory(adEventListenerSetProvider, 0);
    adEventDispatcherProvider = !(adEventDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(adEventDispatcherFactory) : adEventDispatcherFactory;
    Provider hubDismissFactory =
        new HubDismissBindingFactory(reportingHubProvider, coreModule.executorProvider, 0);
    hubDismissBindingProvider = !(hubDismissFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubDismissFactory) : hubDismissFactory;
    // The dismiss set combines the hub binding with the parent's dismiss listeners. The ad
    // presenter receives its dispatcher.
    ArrayList dismissBindings = new ArrayList<>(1);
    ArrayList dismissBindingSets = new ArrayList<>(1);
    dismissBindingSets.add(parentComponent.dismissListenersProvider);
    dismissBindings.add(hubDismissBindingProvider);
    dismissListenerSetProvider = new SetFactory<>(dismissBindings, dismissBindingSets);
    Provider dismissDispatcherFactory = new DismissDispatcherFactory(dismissListenerSetProvider, 1);
    dismissDispatcherProvider = !(dismissDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(dismissDispatcherFactory) : dismissDispatcherFactory;
    Provider hubLifecycleFactory =
        new HubLifecycleBindingFactory(reportingHubProvider, coreModule.executorProvider, 0);
    hubLifecycleBindingProvider = !(hubLifecycleFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubLifecycleFactory) : hubLifecycleFactory;
    // Registers the scoped failure dispatcher as a lifecycle listener as well.
    failureLifecycleBindingProvider = new FailureLifecycleBindingFactory(failureDispatcherProvider, backgroundExecutor);
    // The lifecycle set combines two individual bindings (hub and failure) with the parent's
    // lifecycle listeners.
    ArrayList lifecycleBindings = new ArrayList<>(2);
    ArrayList lifecycleBindingSets = new ArrayList<>(1);
    lifecycleBindingSets.add(parentComponent.lifecycleListenersProvider);
    lifecycleBindings.add(hubLifecycleBindingProvider);
    lifecycleBindings.add(failureLifecycleBindingProvider);
    lifecycleListenerSetProvider = new SetFactory<>(lifecycleBindings, lifecycleBindingSets);
    Provider lifecycleDispatcherFactory = new LifecycleDispatcherFactory(lifecycleListenerSetProvider, 0);
    lifecycleDispatcherProvider = !(lifecycleDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(lifecycleDispatcherFactory) : lifecycleDispatcherFactory;
    // Depends on both the display and the lifecycle dispatchers, so it can only be built after
    // both, and before the impression and state bindings that use it.
    Provider displayLifecycleFactory = new DisplayLifecycleMonitorFactory(configProvider,
        displayDispatcherProvider, lifecycleDispatcherProvider, 0);
    displayLifecycleMonitorProvider = !(displayLifecycleFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(displayLifecycleFactory) : displayLifecycleFactory;
    Provider trackerImpressionFactory = new TrackerImpressionBindingFactory(getApProvider, contextProvider, 0);
    trackerImpressionBindingProvider = !(trackerImpressionFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(trackerImpressionFactory) : trackerImpressionFactory;
    // The forwarder is built on the scoped click dispatcher. The tap binding below wraps it
    // together with the per-component LifecycleTracker.
    Provider clickForwarderFactory = new ClickForwarderFactory(clickDispatcherProvider, 0);
    clickForwarderProvider = !(clickForwarderFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(clickForwarderFactory) : clickForwarderFactory;
    forwarderTapBindingProvider = new ForwarderTapBindingFactory(getApProvider, clickForwarderProvider);
    Provider hubTapFactory = new HubTapBindingFactory(reportingHubProvider, coreModule.executorProvider, 0);
    hubTapBindingProvider = !(hubTapFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubTapFactory) : hubTapFactory;
    // The tap set combines the forwarder binding and the hub binding with the parent's tap
    // listeners.
    ArrayList tapBindings = new ArrayList<>(2);
    ArrayList tapBindingSets = new ArrayList<>(1);
    tapBindingSets.add(parentComponent.tapListenersProvider);
    tapBindings.add(forwarderTapBindingProvider);
    tapBindings.add(hubTapBindingProvider);
    tapListenerSetProvider = new SetFactory<>(tapBindings, tapBindingSets);
    Provider tapDispatcherFactory = new TapDispatcherFactory(tapListenerSetProvider, 0);
    tapDispatcherProvider = !(tapDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(tapDispatcherFactory) : tapDispatcherFactory;
    // The media callback set has no bindings of its own. Every callback comes from the parent's
    // set.
    List mediaBindings = Collections.emptyList();
    ArrayList mediaBindingSets = new ArrayList<>(1);
    mediaBindingSets.add(parentComponent.mediaCallbacksProvider);
    mediaCallbackSetProvider = new SetFactory<>(mediaBindings, mediaBindingSets);
    Provider mediaDispatcherFactory = new MediaCallbackDispatcherFactory(mediaCallbackSetProvider);
    mediaCallbackDispatcherProvider = !(mediaDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(mediaDispatcherFactory) : mediaDispatcherFactory;
    Provider visibilityExposureFactory =
        new ExposureBindingFactory(visibilityMonitorProvider, backgroundExecutor, sessionRecorderProvider, 1);
    visibilityExposureBindingProvider = !(visibilityExposureFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(visibilityExposureFactory) : visibilityExposureFactory;
    // The exposure set is the opposite case: it has one individual binding from the visibility
    // monitor and no binding sets.
    ArrayList exposureBindings = new ArrayList<>(1);
    List exposureBindingSets = Collections.emptyList();
    exposureBindings.add(visibilityExposureBindingProvider);
    exposureListenerSetProvider = new SetFactory<>(exposureBindings, exposureBindingSets);
    // TrackingStateFactory is used again here, with the exposure set in place of the tracking
    // store and a different trailing argument.
    Provider exposureDispatcherFactory = new TrackingStateFactory(exposureListenerSetProvider, 1);
    exposureDispatcherProvider = !(exposureDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(exposureDispatcherFactory) : exposureDispatcherFactory;
    Provider hubPresentationFactory =
        new HubPresentationBindingFactory(reportingHubProvider, coreModule.executorProvider, 0);
    hubPresentationBindingProvider = !(hubPresentationFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(hubPresentationFactory) : hubPresentationFactory;
    interactionPresentationBindingProvider =
        new InteractionPresentationBindingFactory(interactionMonitorProvider, (Provider) backgroundExecutor);
    ArrayList presentationBindings = new ArrayList<>(2);
    ArrayList presentationBindingSets = new ArrayList<>(1);
    presentationBindingSets.add(parentComponent.presentationListenersProvider);
    presentationBindings.add(hubPresentationBindingProvider);
    presentationBindings.add(interactionPresentationBindingProvider);
    presentationListenerSetProvider = new SetFactory<>(presentationBindings, presentationBindingSets);
    // Built before the viewability dispatcher, which takes this provider as a dependency.
    presentationDispatcherProvider = new PresentationDispatcherFactory(presentationListenerSetProvider);
    Provider viewabilityBindingFactory =
        new ViewabilityBindingFactory(visibilityMonitorProvider, backgroundExecutor, sessionRecorderProvider, 0);
    visibilityViewabilityBindingProvider = !(viewabilityBindingFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(viewabilityBindingFactory) : viewabilityBindingFactory;
    // As with exposure, the viewability set holds one visibility binding and no sets.
    ArrayList viewabilityBindings = new ArrayList<>(1);
    List viewabilityBindingSets = Collections.emptyList();
    viewabilityBindings.add(visibilityViewabilityBindingProvider);
    viewabilityListenerSetProvider = new SetFactory<>(viewabilityBindings, viewabilityBindingSets);
    // The viewability dispatcher is built from the presentation dispatcher, the viewability set,
    // the background executor and the core module's scheduled executor.
    Provider viewabilityDispatcherFactory = new ViewStateReporterFactory(presentationDispatcherProvider,
        viewabilityListenerSetProvider, backgroundExecutor, coreModule.scheduledExecutorProvider, 1);
    viewabilityDispatcherProvider = !(viewabilityDispatcherFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(viewabilityDispatcherFactory) : viewabilityDispatcherFactory;
    // This provider yields a whole set of bindings, so it is added to the impression binding sets
    // rather than to the individual bindings.
    lifecycleImpressionBindingsProvider =
        new LifecycleImpressionBindingsFactory(viewHolderModule, displayLifecycleMonitorProvider, 0);
    reporterImpressionBindingProvider =
        new ReporterImpressionBindingFactory(viewHolderModule, viewStateReporterProvider, 0);
    screenImpressionBindingProvider = new ScreenImpressionBindingFactory(viewHolderModule,
        parentComponent.appContextProvider, coreModule.versionInfoProvider, configProvider,
        parentComponent.screenMetricsProvider);
    interactionImpressionBindingProvider =
        new InteractionImpressionBindingFactory(interactionMonitorProvider, (Provider) backgroundExecutor);
    // The impression set combines eight individual bindings (the parent's primary, secondary,
    // tertiary and extra bindings, reporter, screen, tracker and interaction) with four sets (the
    // parent's base, global and shared sets and the lifecycle impression bindings).
    ArrayList impressionBindings = new ArrayList<>(8);
    ArrayList impressionBindingSets = new ArrayList<>(4);
    impressionBindings.add(parentComponent.primaryImpressionBindingProvider);
    impressionBindings.add(parentComponent.secondaryImpressionBindingProvider);
    impressionBindings.add(parentComponent.tertiaryImpressionBindingProvider);
    impressionBindingSets.add(parentComponent.baseImpressionListenersProvider);
    impressionBindingSets.add(parentComponent.globalImpressionListenersProvider);
    impressionBindingSets.add(parentComponent.sharedImpressionListenersProvider);
    impressionBindings.add(parentComponent.extraImpressionBindingProvider);
    impressionBindingSets.add(lifecycleImpressionBindingsProvider);
    impressionBindings.add(reporterImpressionBindingProvider);
    impressionBindings.add(screenImpressionBindingProvider);
    impressionBindings.add(trackerImpressionBindingProvider);
    impressionBindings.add(interactionImpressionBindingProvider);
    impressionListenerSetProvider = new SetFactory<>(impressionBindings, impressionBindingSets);
    // Unscoped. The event router provider below depends on it, while the flow methods build their
    // impression dispatcher through buildImpressionDispatcher.
    impressionDispatcherProvider = new ImpressionDispatcherFactory(viewHolderModule, impressionListenerSetProvider, 1);
    requestKeyProvider = new RequestKeyFactory(dataModule);
    // The request descriptor combines the config, the request key, the parent's identifier store
    // and the request context. createAdViewController builds the same kind of object by hand.
    requestDescriptorProvider = new RequestDescriptorFactory(configProvider, requestKeyProvider,
        parentComponent.identifierStoreProvider, requestContextProvider);
    // The metadata set combines the parent's metadata binding with the parent's metadata
    // listeners.
    ArrayList metadataBindings = new ArrayList<>(1);
    ArrayList metadataBindingSets = new ArrayList<>(1);
    metadataBindingSets.add(parentComponent.metadataListenersProvider);
    metadataBindings.add(parentComponent.metadataBindingProvider);
    metadataListenerSetProvider = new SetFactory<>(metadataBindings, metadataBindingSets);
    metadataDispatcherProvider = new MetadataDispatcherFactory(metadataListenerSetProvider);
    // Unscoped, so each controller that pulls from it can receive a separate router. Most of its
    // inputs, except the impression dispatcher, descriptor and metadata dispatcher providers, are
    // scoped.
    eventRouterProvider = new EventRouterFactory(requestInfoProvider, configProvider, pageEventEmitterProvider,
        impressionDispatcherProvider, parentComponent.errorReporterProvider, requestDescriptorProvider,
        reportingHubProvider, metadataDispatcherProvider);
    layoutSpecProvider = new LayoutSpecFactory(viewHolderModule);
    containerBinderProvider = new ContainerBinderFactory(viewHolderModule);
    // The presenter needs the view controller, so its provider is filled in once that exists.
    presenterProvider = new DelegateFactory<>();
    // Receives presenterProvider while it still has no delegate. This only works because the
    // factory does not call get() on it during construction.
    defaultAdViewControllerProvider = new AdViewControllerFactory(eventRouterProvider,
        parentComponent.appContextProvider, layoutSpecProvider, viewProvider, viewStateProvider,
        containerBinderProvider, parentComponent.widgetControllerProvider, adEventDispatcherProvider,
        presenterProvider, coreModule.executorProvider);
    // adViewControllerProvider is the one handed to the presenter, so the presenter sees the bound
    // controller and not the default one.
    adViewControllerProvider = new BoundAdViewControllerFactory(viewHolderModule, defaultAdViewControllerProvider);
    // Closes the cycle between controller and presenter. This must run before anything calls
    // presenterProvider.get(), which is why it sits directly after the controller providers and
    // before any later wiring.
    DelegateFactory.setDelegate(presenterProvider, new PresenterFactory(parentComponent.appContextProvider,
        parentComponent.postListManagerProvider, parentComponent.screenMetricsProvider, adViewControllerProvider));
    lifecycleStateBindingsProvider =
        new LifecycleStateBindingsFactory(viewHolderModule, displayLifecycleMonitorProvider, 0);
    stateMonitorProvider = new StateMonitorFactory(viewHolderModule, parentComponent.contextProvider,
        parentComponent.screenMetricsProvider);
    // Wraps the unscoped state monitor. Because the observer is scoped, the state binding below
    // always wraps one observer.
    Provider stateObserverFactory = new StateObserverFactory(stateMonitorProvider, 1);
    stateObserverProvider = !(stateObserverFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(stateObserverFactory) : stateObserverFactory;
    observerStateBindingProvider =
        new ObserverStateBindingFactory(viewHolderModule, stateObserverProvider, (Provider) backgroundExecutor);
    Provider settingsStateFactory =
        new StateBindingsFactory(settingsControllerProvider, backgroundExecutor, jsonProvider, 1);
    settingsStateBindingsProvider = !(settingsStateFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(settingsStateFactory) : settingsStateFactory;
    // The state set combines one individual binding (the observer) with three sets (the parent's
    // ad state listeners, the lifecycle state bindings and the settings state bindings).
    ArrayList stateBindings = new ArrayList<>(1);
    ArrayList stateBindingSets = new ArrayList<>(3);
    stateBindingSets.add(parentComponent.adStateListenersProvider);
    stateBindingSets.add(lifecycleStateBindingsProvider);
    stateBindings.add(observerStateBindingProvider);
    stateBindingSets.add(settingsStateBindingsProvider);
    adStateListenerSetProvider = new SetFactory<>(stateBindings, stateBindingSets);
    // StateBindingsFactory is used again here with a different argument list to build the state
    // dispatcher.
    Provider stateDispatcherFactory = new StateBindingsFactory(parentComponent.appContextProvider,
        adStateListenerSetProvider, configProvider, 2);
    stateDispatcherProvider = stateDispatcherFactory instanceof DoubleCheck
        ? stateDispatcherFactory : new DoubleCheck<>(stateDispatcherFactory);
    // Uses the per-component Clock. The session handler below and the ad presenter both take this
    // scoped tracker.
    Provider mediaTrackerFactory = new MediaTrackerFactory(scheduler, parentComponent.appContextProvider,
        coreModule.versionInfoProvider, configProvider, coreModule.analyticsProvider);
    mediaTrackerProvider = !(mediaTrackerFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(mediaTrackerFactory) : mediaTrackerFactory;
    // The session handler combines the per-component PendingQueue with the shared media tracker.
    Provider sessionHandlerFactory =
        new SessionHandlerFactory(sessionTracker, parentComponent.appContextProvider, mediaTrackerProvider);
    sessionHandlerProvider = sessionHandlerFactory instanceof DoubleCheck
        ? sessionHandlerFactory : new DoubleCheck<>(sessionHandlerFactory);
    // SettingsWatcherFactory is used again here with the view holder module and the parent's
    // completion notifier.
    notifierCompletionBindingProvider =
        new SettingsWatcherFactory(viewHolderModule, parentComponent.completionNotifierProvider);
    // The completion set combines the notifier binding with the parent's completion listeners.
    ArrayList completionBindings = new ArrayList<>(1);
    ArrayList completionBindingSets = new ArrayList<>(1);
    completionBindingSets.add(parentComponent.completionListenersProvider);
    completionBindings.add(notifierCompletionBindingProvider);
    completionListenerSetProvider = new SetFactory<>(completionBindings, completionBindingSets);
    Provider completionDispatcherFactory = new CompletionDispatcherFactory(completionListenerSetProvider, 0);
    completionDispatcherProvider = completionDispatcherFactory instanceof DoubleCheck
        ? completionDispatcherFactory : new DoubleCheck<>(completionDispatcherFactory);
    // Consumes the load, click, tap, state, completion and dismiss dispatchers along with the
    // session handler and the media tracker. This is why it has to be the final assignment.
    Provider adPresenterFactory = new AdPresenterFactory(loadEventDispatcherProvider, clickDispatcherProvider,
        parentComponent.eventRecorderProvider, tapDispatcherProvider, parentComponent.tapRecorderProvider,
        coreModule.executorProvider, stateDispatcherProvider, settingsControllerProvider, sessionHandlerProvider,
        mediaTrackerProvider, coreModule.preferencesProvider, completionDispatcherProvider,
        coreModule.sharedStoreProvider, coreModule.networkClientProvider, coreModule.metricsLoggerProvider,
        coreModule.privacySettingsProvider, dismissDispatcherProvider);
    adPresenterProvider = !(adPresenterFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(adPresenterFactory) : adPresenterFactory;
  }

  /**
   * Each call builds a new LoadFlow. Every dispatcher passed here comes from a
   * DoubleCheck-wrapped field, except the impression dispatcher, which
   * buildImpressionDispatcher rebuilds per call. The arguments are positional and must follow the
   * LoadFlow constructor's parameter order.
   */
  @Override
  public final LoadFlow createLoadFlow() {
    // A scoped dispatcher returns the same instance on every call, so repeated flows share them.
    // The tap recorder is taken from the parent component.
    return new LoadFlow(loadEventDispatcherProvider.get(),
        dismissDispatcherProvider.get(),
        displayDispatcherProvider.get(),
        clickDispatcherProvider.get(),
        buildImpressionDispatcher(),
        parentComponent.tapRecorderProvider.get(),
        tapDispatcherProvider.get(),
        mediaCallbackDispatcherProvider.get(),
        exposureDispatcherProvider.get(),
        viewabilityDispatcherProvider.get()
    );
  }

  /**
   * Passes the same ten values in the same order as createLoadFlow. A RenderFlow therefore shares
   * every scoped dispatcher with LoadFlows from this component, but gets an impression dispatcher
   * of its own.
   */
  @Override
  public final RenderFlow createRenderFlow() {
    return new RenderFlow(loadEventDispatcherProvider.get(),
        dismissDispatcherProvider.get(),
        displayDispatcherProvider.get(),
        clickDispatcherProvider.get(),
        buildImpressionDispatcher(),
        parentComponent.tapRecorderProvider.get(),
        tapDispatcherProvider.get(),
        mediaCallbackDispatcherProvider.get(),
        exposureDispatcherProvider.get(),
        viewabilityDispatcherProvider.get()
    );
  }

  /**
   * Builds a DefaultAdViewController directly from module fields and the provider fields, without
   * going through adViewControllerProvider. Each call creates its own EventRouter,
   * RequestDescriptor, MetadataDispatcher and ImpressionDispatcher. The page event emitter,
   * reporting hub and ad event dispatcher come from the same DoubleCheck-wrapped fields
   * the rest of the graph uses.
   */
  @Override
  public final AdViewController createAdViewController() {
    // These dataModule values are read directly instead of through requestInfoProvider and
    // configProvider. The null check turns a missing value into an immediate NullPointerException.
    RequestInfo requestInfo = dataModule.requestInfo;
    Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
    AdConfig config = dataModule.config;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    PageEventEmitter pageEventEmitter = pageEventEmitterProvider.get();
    ImpressionDispatcher impressionDispatcher = buildImpressionDispatcher();
    // Read straight from the root component instead of through errorReporterProvider.
    ErrorReporter errorReporter = parentComponent.rootComponent.errorReporter;
    // The same config field is read and checked a second time, for the descriptor.
    AdConfig descriptorConfig = dataModule.config;
    Objects.requireNonNull(descriptorConfig, "Cannot return null from a non-@Nullable @Provides method");
    // The request key is not null-checked, unlike the config.
    String requestKey = dataModule.requestKey;
    IdentifierStore identifierStore = parentComponent.identifierStoreProvider.get();
    RequestContext requestContext = dataModule.requestContext();
    // A fresh descriptor is built for each call, not taken from requestDescriptorProvider.
    RequestDescriptor requestDescriptor =
        new RequestDescriptor(descriptorConfig, requestKey, identifierStore, requestContext);
    ReportingHub reportingHub = reportingHubProvider.get();
    // The expected size is only a sizing hint. The root listener set may add any number of
    // entries, and ImmutableSet drops duplicates while keeping insertion order.
    ImmutableSet.Builder metadataBuilder = ImmutableSet.builderWithExpectedSize(2);
    metadataBuilder.addAll(parentComponent.rootComponent.metadataListeners);
    AppMetadataListener appMetadataListener = parentComponent.appMetadataListenerProvider.get();
    CallbackExecutor callbackExecutor = CallbackExecutors.PRIMARY;
    Objects.requireNonNull(callbackExecutor, "Cannot return null from a non-@Nullable @Provides method");
    // The app metadata listener is registered on the PRIMARY callback executor, after all of the
    // root component's metadata listeners.
    metadataBuilder.add(new ListenerRegistration<>(appMetadataListener, callbackExecutor));
    ImmutableSet metadataBindings = metadataBuilder.build();
    MetadataDispatcher metadataDispatcher = new MetadataDispatcher(metadataBindings);
    // The router arguments follow the same order as in EventRouterFactory, but the impression
    // dispatcher, descriptor and metadata dispatcher are fresh objects rather than provider
    // results.
    EventRouter eventRouter = new EventRouter(requestInfo, config, pageEventEmitter, impressionDispatcher,
        errorReporter, requestDescriptor, reportingHub, metadataDispatcher);
    Context context = parentComponent.appContextProvider.get();
    // The layout spec, view and container binder are null-checked, but the view state is passed on
    // unchecked.
    LayoutSpec layoutSpec = this.viewHolderModule.layoutSpec;
    Objects.requireNonNull(layoutSpec, "Cannot return null from a non-@Nullable @Provides method");
    View view = this.viewHolderModule.view;
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    ViewHolderModule module = this.viewHolderModule;
    ViewState viewState = module.viewState;
    ContainerBinder containerBinder = module.containerBinder;
    Objects.requireNonNull(containerBinder, "Cannot return null from a non-@Nullable @Provides method");
    // The widget controller is cast from the parent's widget module field and then checked for
    // null.
    WidgetController widgetController = (WidgetController) parentComponent.widgetModule.widgetController;
    Objects.requireNonNull(widgetController, "Cannot return null from a non-@Nullable @Provides method");
    // Scoped, so this is the same ad event dispatcher that the rest of the component uses.
    AdEventDispatcher adEventDispatcher = adEventDispatcherProvider.get();
    // Only a Lazy over presenterProvider is passed here, so presenterProvider.get() is not
    // called while the controller is built. This keeps the presenter-to-controller cycle from
    // being entered during construction.
    Lazy presenter = DoubleCheck.lazy(presenterProvider);
    // The executor is fetched while the controller is built, not when it is later used.
    Executor executor = this.coreModule.executorProvider.get();
    return new DefaultAdViewController(eventRouter, context, layoutSpec, view, viewState, containerBinder,
        widgetController, adEventDispatcher, presenter, executor);
  }

  /**
   * Assembles the impression listener set by hand on every call and has the view holder module
   * wrap it in a dispatcher, so each caller gets a new dispatcher. The set it adds is: three
   * parent bindings, the platform listener on PRIMARY, the root impression listeners, the extra
   * binding, the display lifecycle monitor on TERTIARY, the view state reporter on SECONDARY, a
   * new screen listener on TERTIARY, the tracker binding and the interaction monitor on PRIMARY.
   * The expected size of 12 is only a hint.
   */
  public final ImpressionDispatcher buildImpressionDispatcher() {
    ViewHolderModule module = this.viewHolderModule;
    ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(12);
    // The parent's providers hand back untyped values, so each one is cast to an impression
    // registration before it is added.
    builder.add((ListenerRegistration<ImpressionListener>) parentComponent.primaryImpressionBindingProvider.get());
    builder.add((ListenerRegistration<ImpressionListener>) parentComponent.secondaryImpressionBindingProvider.get());
    builder.add((ListenerRegistration<ImpressionListener>) parentComponent.tertiaryImpressionBindingProvider.get());
    PlatformImpressionListener platformListener = parentComponent.platformListenerProvider.get();
    CallbackExecutor primaryExecutor = CallbackExecutors.PRIMARY;
    Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
    // The platform listener becomes a set of registrations bound to the PRIMARY executor. Any
    // number of entries from it is added.
    Set platformBindings = ListenerSets.asRegistrationSet(platformListener, primaryExecutor);
    Objects.requireNonNull(platformBindings, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(platformBindings);
    // The root impression listeners are added after the platform set. ImmutableSet ignores any
    // entry already present.
    builder.addAll(parentComponent.rootComponent.impressionListeners);
    Set noBindings = Collections.emptySet();
    Objects.requireNonNull(noBindings, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(noBindings);
    builder.add((ListenerRegistration<ImpressionListener>) parentComponent.extraImpressionBindingProvider.get());
    // The monitor is scoped, so it is the same one the lifecycle impression and state bindings
    // use. Here it is registered on the TERTIARY executor.
    DisplayLifecycleMonitor lifecycleMonitor = displayLifecycleMonitorProvider.get();
    CallbackExecutor tertiaryExecutor = CallbackExecutors.TERTIARY;
    Set lifecycleBindings = Collections.singleton(new ListenerRegistration<>(lifecycleMonitor, tertiaryExecutor));
    Objects.requireNonNull(lifecycleBindings, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(lifecycleBindings);
    ViewStateReporter viewStateReporter = viewStateReporterProvider.get();
    // Only this registration uses the SECONDARY executor.
    builder.add(new ListenerRegistration<>(viewStateReporter, CallbackExecutors.SECONDARY));
    // The screen listener is constructed directly for each call rather than taken from
    // screenImpressionBindingProvider. Its metrics are resolved from the parent's screen module on
    // every call.
    Context context = parentComponent.appContextProvider.get();
    VersionInfo versionInfo = (VersionInfo) coreModule.versionModule.versionInfo;
    Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
    AdConfig config = dataModule.config;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    ScreenMetrics screenMetrics = ScreenMetricsResolver.resolve(parentComponent.screenModule);
    builder.add(new ListenerRegistration<>(
        new ScreenImpressionListener(context, versionInfo, config, screenMetrics), tertiaryExecutor));
    builder.add((ListenerRegistration<ImpressionListener>) trackerImpressionBindingProvider.get());
    InteractionMonitor interactionMonitor = interactionMonitorProvider.get();
    // The interaction monitor is scoped, and here it is registered on the PRIMARY executor.
    builder.add(new ListenerRegistration<>(interactionMonitor, primaryExecutor));
    // build() freezes the set in the order the entries were added. The module then creates the
    // dispatcher from it.
    return module.createImpressionDispatcher(builder.build());
  }

  /**
   * Returns the scoped emitter, which is the same instance the event routers built in this
   * component receive.
   */
  @Override
  public final PageEventEmitter getPageEventEmitter() {
    return pageEventEmitterProvider.get();
  }

  /**
   * Returns the scoped display dispatcher, which is shared with the display lifecycle monitor and
   * with every flow this component creates.
   */
  @Override
  public final DisplayDispatcher getDisplayDispatcher() {
    return displayDispatcherProvider.get();
  }
}
