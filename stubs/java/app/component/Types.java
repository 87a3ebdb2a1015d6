// Stand-ins for renamed ads-SDK internals (app.component): plain types and provider factories that keep nothing
package app.component;
import javax.inject.Provider;
class AbstractComponent{public RequestComponent createRequest(RequestParams a,RequestModule b){return null;}public ThreadInfo getClock(){return null;}public DebugInfo getDebugInfo(){return null;}public RequestManager<AppOpenAd> getHandlers(){return null;}public Settings getSettings(){return null;}}
class AccessPolicy{}
class Action{}
class AdClock{}
class AdConfig{}
class AdConfigLoader{}
class AdEventDispatcher{}
class AdEventListener{}
class AdLoadListener{}
class AdLoader<T>{}
class AdLoaders{static Provider INSTANCE;}
class AdManager{}
class AdModule{}
class AdPresenter{}
class AdProvider{}
class AdRequestModule{Decoder decoder;Iterable listenerBindings;}
class AdRequester{}
class AdRouter{}
class AdSession{}
class AdSettings{}
class AdStateListener{}
class AdViewController{}
class Adapter{}
class AdapterConfig{}
class AdapterSetSignal{}
class AdapterSignal{}
class AdapterState{}
class Alarm{}
class AlarmService{}
class Analytics{}
class AnalyticsConfig{}
class AnalyticsSession{AnalyticsSession(Object... a){}}
class Analyzer{}
class AnalyzerListener{}
class ApiConfig{}
class AppConfig{}
class AppCore{Database database;Iterable defaultBindings;AppCore(Object... a){}}
class AppData{}
class AppDependencies{Provider<android.content.Context> appContext;Object baseActionBinding;Object baseActionSet;Object baseEntrySet;Object baseEventBinding;Object baseEventSet;Object baseLoggerBinding;Object baseLoggerSet;Object consentBindingSet;Provider context;AppCore core;Provider displayInfoProvider;Object effectBindingSet;Object extraActionBinding;Object extraActionSet;Object extraEntrySet;Object extraEventBinding;Object extraEventSet;Object extraFactoryBinding;Object extraLoggerBinding;Object extraLoggerSet;Provider featureSetProvider;Object filterSet;Provider hostInfoProvider;Provider<Identity> identityProvider;Provider labelProvider;Provider<Network> networkProvider;Object optionItemSet;Provider<Preferences> preferencesProvider;Object primaryFactoryBinding;Object primaryFactorySet;Object publisherBindingSet;Provider rendererProvider;Object reportBindingSet;Object secondaryFactoryBinding;Object secondaryFactorySet;Object storeBindingSet;Object streamBindingSet;Provider tagProvider;Provider taskQueueProvider;Object tertiaryFactoryBinding;Object tertiaryFactorySet;}
class AppEventAggregator{}
class AppEventListener{}
class AppInfo{}
class AppMetadataListener{}
class AppModule{Provider adCacheProvider;Provider adFormatConfigProvider;Provider adIdTaskProvider;Provider adManagerProvider;Provider adRequestConfigProvider;Provider adSettingsProvider;Provider adapterStoreProvider;Provider analyticsProvider;Provider apiConfigProvider;Provider appInfoProvider;Provider appNameProvider;Provider appScopeProvider;Provider appSettingsProvider;Provider appStateProvider;Provider appVersionProvider;Provider authConfigProvider;Provider backgroundExecutorProvider;Object backgroundScheduler;Provider backgroundSerialExecutorProvider;Provider bridgeConfigProvider;Object certificate;Object certificateBinder;Object clock;Provider clockSourceProvider;Provider collectorProvider;Provider configRepositoryProvider;Provider configSourceProvider;Provider connectionProvider;Provider consentStateProvider;Provider contextProvider;Provider controllerConfigProvider;Provider dataSourceConfigProvider;Object dataStore;Provider<Debugger> debuggerProvider;Provider deviceInfoProvider;Provider deviceStateProvider;Provider<Cache> diskCacheProvider;Provider dispatchQueueProvider;Provider dynamicLoaderProvider;Provider encoderConfigProvider;Provider environmentInfoProvider;Provider errorHandlerProvider;ErrorReporter errorReporter;Provider errorReporterProvider;Provider eventDispatcherProvider;Provider eventLogConfigProvider;Provider eventLogProvider;Provider eventSinkProvider;Provider eventStoreProvider;Object executor;Object executorBinder;Provider executorModuleProvider;Provider<java.util.concurrent.Executor> executorProvider;Provider extraSignalProvider;Provider fileStoreProvider;Provider<FilterListener> filterListenerProvider;Provider flagsProvider;Object handler;Provider handlerStoreProvider;Provider helperConfigProvider;Provider hostInfoProvider;Provider httpEngineProvider;Provider httpServiceProvider;Provider identifierProvider;Iterable impressionListeners;Provider jsBridgeProvider;Provider listenerOptionsProvider;Provider listenerSetsProvider;Provider listeningExecutorProvider;Provider loaderConfigProvider;Provider loaderStateProvider;Provider mediationProvider;Iterable metadataListeners;Provider metricsLoggerProvider;Provider metricsProvider;Provider moduleInfoProvider;Provider monitorServiceProvider;Provider networkClientProvider;Provider networkConfigProvider;Provider networkSignalProvider;Provider parserConfigProvider;Provider pendingRequestsProvider;Provider platformInfoProvider;Provider platformProvider;Provider pluginStoreProvider;Object preferences;Provider preferencesProvider;Provider preferencesServiceProvider;Provider privacyConfigProvider;Provider privacySettingsProvider;Provider recordStoreProvider;Provider registryProvider;Provider renderConfigProvider;Provider reportConfigProvider;Provider<Reporter> reporterProvider;Provider requestBuilderProvider;Provider requestQueueProvider;Provider responseConfigProvider;Provider retryConfigProvider;Object runtime;Provider runtimeInfoProvider;Provider samplerProvider;Provider scheduledExecutorProvider;Provider schedulerConfigProvider;Provider sdkConfigProvider;Provider serialExecutorProvider;Provider sessionDataProvider;Provider<SessionInfo> sessionInfoProvider;Provider sessionStoreProvider;Provider settingsRouterProvider;Provider sharedStoreProvider;Provider signalModuleProvider;Provider signalStoreProvider;Provider sinkRegistryProvider;Provider statusStoreProvider;Provider stopwatchProvider;Provider storeConfigProvider;Provider taskManagerProvider;Provider taskQueueProvider;Provider taskSchedulerProvider;Provider tickerProvider;Provider timeProvider;Provider timeSourceProvider;Provider timeoutConfigProvider;Object timerBinding;Provider<Tracing> tracingProvider;Object tracker;Provider trackingStoreProvider;Provider transportProvider;Provider updateStoreProvider;Provider versionInfoProvider;VersionModule versionModule;Provider viewBinderProvider;Provider viewabilityConfigProvider;Provider webConfigProvider;static Object adSizeOf(Object a){return null;}static Object appInfoOf(Object a){return null;}static Object customRendererOf(Object a){return null;}static Object customTabsOf(Object a){return null;}static Object impressionClockOf(Object a){return null;}static Object impressionConfigOf(Object a){return null;}static Object impressionQueueOf(Object a){return null;}static Object impressionStoreOf(Object a){return null;}static Object recursiveRendererOf(Object a){return null;}static Provider renderCacheOf(Object a){return null;}static Object renderFlagsOf(Object a){return null;}static Provider renderOptionsOf(Object a){return null;}static Object rendererConfigOf(Object a){return null;}static Provider uiExecutorOf(Object a){return null;}static Object webViewPoolOf(Object a){return null;}}
class AppOpenAd{}
class AppScope{}
class AppStorage{}
class AsyncResult<T>{}
class AttachListener{}
class AuctionCache{}
class AuctionRenderer<T>{}
class AuctionRequest{}
class AuctionResult{}
class AuctionRunner{}
class AuctionStore{}
class Auth{}
class AuthConfig{}
class AuthState{}
class Backend{}
class BackgroundExecutor implements java.util.concurrent.Executor{public void execute(Runnable a){a.run();}}
class BackgroundExecutorFactory{}
class BackgroundExecutorModule{static BackgroundExecutorFactory FACTORY;}
class BackgroundExecutorProvider{}
class BackgroundThreads{static ExecutorHandle EXECUTOR;}
class Backoff{}
class BannerListener{}
class BannerLoader{}
class BannerManager{}
class BannerPipeline{}
class BannerSignal{}
class BaseComponent{public AdViewController createAdViewController(){return null;}public LoadFlow createLoadFlow(){return null;}public RenderFlow createRenderFlow(){return null;}public Root createRoot(){return null;}public Snapshot createSnapshot(){return null;}public Dispatcher getDispatcher(){return null;}public DisplayDispatcher getDisplayDispatcher(){return null;}public Gateway getGateway(){return null;}public Metrics getMetrics(){return null;}public Notification getNotification(){return null;}public PageEventEmitter getPageEventEmitter(){return null;}public Router getRouter(){return null;}public Scope getScope(){return null;}public Session getSession(){return null;}public State getState(){return null;}public Timeout getTimeout(){return null;}}
class BaseConfig{Settings settings;}
class BatchTracker{}
class BidPipeline{}
class BidSignal{}
class Broadcast{}
class BroadcastListener{}
class BrowserRenderSettingHandler{}
class Buffer{}
class BufferConfig{}
class BufferHolder{}
class BufferListener{}
class BufferSource{}
class BundleHelper{static void putOptionalInt(android.os.Bundle a,String b,int c,boolean d){if(d)a.putInt(b,c);}}
interface BundleWriter{void write(Object a);}
class Cache{}
class CacheListener{}
class CacheSorter{}
class CacheState{}
class CacheStore{}
class CallbackEvents{}
class CallbackExecutor extends BackgroundExecutor{}
class CallbackExecutors{static CallbackExecutor PRIMARY;static java.util.concurrent.Executor SECONDARY;static CallbackExecutor TERTIARY;}
class CallbackListener{}
class Chain{}
class ChainHandler{}
class Channel{}
class ClickDispatcher{}
class ClickEventListener{}
class ClickEvents{}
class ClickFactories{static Object INSTANCE;}
class ClickForwarder{}
class ClickHandler{}
class ClickListener{}
class ClickRecorder{}
class ClickSource{}
class Client{}
class ClientEvents{}
class ClientInfos{static Object DEFAULT;}
class ClientSignal{}
class Clock{static Provider SIGNALS_TRACKER;Clock(Object... a){}}
class ClockModule{}
class ClockSource{}
class ClockSources{static ClockSource DEFAULT;static ClockSource defaultClock;}
class CloseListener{}
class Codec{}
class CodecSignal{}
class CompletionDispatcher{}
class CompletionListener{}
class ComponentBase extends AdSession{public ComponentBundle bundle(){return null;}public Controller controller(){return null;}public AdSession createSession(SessionConfig a,ConfigHolder b){return null;}public Credentials credentials(){return null;}public AdConfig getConfig(){return null;}public EventLog getEventLog(){return null;}public NetworkClient getNetworkClient(){return null;}public Tracker getSessionManager(){return null;}public EventStream<InterstitialAd> getSignalStream(){return null;}public StorageService getStorage(){return null;}public JobOptions jobOptions(){return null;}public MapperFilter mapperFilter(){return null;}public MessageDispatcher messageDispatcher(){return null;}public Pipeline pipeline(){return null;}public Repository repository(){return null;}public ComponentSnapshot snapshot(){return null;}public WorkerSetup workerSetup(){return null;}}
class ComponentBase2{public Diagnostics buildDiagnostics(){return null;}public Snapshot buildSnapshot(){return null;}public MainScreen resolveMain(){return null;}public LazyHolderResult resolveStore(){return null;}}
class ComponentBundle{ComponentBundle(Object... a){}}
class ComponentSnapshot{ComponentSnapshot(Object... a){}}
class Compressor{}
class Config{}
class ConfigEvents{}
class ConfigHolder{Object retryPolicy,pollPolicy,keyHolder,viewHolder;java.util.Set routerListeners(Object a){return null;}}
class ConfigListener{}
class ConfigModule{static StringSource KEY_SOURCE;static Provider SIGNALS_SOURCE;}
class ConfigRepository{}
class ConfigSelector{}
class ConfigSignal{}
class ConfigSource{int format;}
class ConfigType{static Object RENDERER;static Object SIGNALS;}
class ConnectionInfo{}
class ConnectivityMonitor{}
class Consent{}
class ConsentConfigHandler{}
class ConsentConfigSettingHandler{}
class ConsentInfo{}
class ConsentSignal{}
class ConsentState{}
class ConsentStore{}
class ConsentStoreSignal{}
class ConsumerFactory{}
class ContainerBinder{}
class ContentListener{}
class ContentUrlHandler{}
class ContentUrlSettingHandler{}
class ContentVerticalHandler{}
class ContentVerticalSettingHandler{}
class ContextHolder{}
class ContextModule{}
class Controller{}
class ControllerConfig{}
class Converter{}
class Cookie{}
class CookieHandler{}
class CookieJar{}
class CookieListener{}
class CookieManager{}
class CookieSettingHandler{}
class CookieSignal{}
class CookieState{}
class CookieStore2{}
class CrashReporter{}
class Credentials{}
class CustomRenderer<T>{}
class CustomTabsRenderer{}
class DataEvents{}
class DataListener{}
class DataModule{String adUnitId;AdConfig config;HttpConfig httpConfig;RequestInfo requestInfo;String requestKey;String sessionId;RequestState state;RequestToken token;UserInfo userInfo;AnalyticsConfig analyticsConfig(){return null;}RequestContext requestContext(){return null;}RequestId requestId(){return null;}}
class Database{}
class DebugInfo{}
class Debugger{}
class Decoder{}
class DecoderHost{}
class DefaultAdViewController extends AdViewController{DefaultAdViewController(Object... a){}}
class Defaults{static Qualifier primaryQualifier;static Qualifier secondaryQualifier;}
class DelegateAggregator{}
class DelegateListener{}
class DeviceInfo{}
class DeviceMonitor{}
class Diagnostics{Diagnostics(Object... a){}}
class DismissDispatcher{}
class DismissListener{}
class Dispatch{}
class DispatchCoordinator{}
class DispatchListener{}
class DispatchSignal{}
class Dispatcher{}
class DispatcherModule{static Provider INSTANCE;}
class DisplayDispatcher{}
class DisplayInfo{}
class DisplayLifecycleMonitor{}
class DisplayListener{}
class Effect{}
class Encoder{}
class EncoderConfig{}
class Engine{}
class EngineHolder{}
class Entry{}
class EntryStore{}
class Environment{Environment(Object... a){}}
class ErrorHandler{}
class ErrorReporter{}
class Event{}
class EventConsumer{}
class EventHandler{}
class EventListener{}
class EventLog{}
class EventRecorder{}
class EventRouter{EventRouter(Object... a){}}
class EventSignal{}
class EventSink{}
class EventStream<T>{}
class ExecutorFactories{static Object DEFAULT;static BackgroundExecutorFactory INSTANCE;}
class ExecutorFactory{}
class ExecutorHandle{}
class ExecutorHolder{static Provider executor;}
class ExecutorModule{static ExecutorFactory INSTANCE;}
class ExecutorPool{static BackgroundExecutor PRIMARY;static BackgroundExecutor SECONDARY;}
class ExecutorProviders{static BackgroundExecutorProvider BACKGROUND;}
class Expiry{}
class Exporter{}
class ExposureDispatcher{}
class ExposureListener{}
class ExtraListener{}
class ExtraSignal{}
class Factory{}
class FactoryListener{}
class FailureDispatcher{}
class FailureListener{}
class FeatureSet{}
class FetchEvents{}
class FetchListener{}
class FetchSignal{}
class FileSource{}
class FileStore{}
class Filter{}
class FilterChain{}
class FilterListener{}
class FirstPartyAppOpenRenderer{}
class FirstPartyRenderer{}
class FlagHandler{}
class FocusTracker{}
class FormatListener{}
class Formatter{}
class GateSignal{}
class Gateway{}
class GestureRecognizerSignal{}
class GestureSignal{}
class Handler{}
class HandlerListener{}
class HandlerModule{static Object DEFAULTS;}
class Header{}
class HelperConfig{}
class HookEvents{}
class HookListener{}
class HookSignal{}
class HostInfo{}
class HttpClient{}
class HttpConfig{}
class HttpService{}
class IdentifierStore{}
class Identity{}
class IdentitySignal{}
class ImpressionDispatcher{}
class ImpressionFlags{static Object INSTANCE;}
class ImpressionHandler{}
class ImpressionListener{}
class ImpressionSource{}
class ImpressionTracker{}
class InputSource{}
class InspectorGestureSettingHandler{}
class InspectorHandler{}
class IntentBinding{}
class InteractionMonitor{}
class Interceptor{}
class Interceptors{Interceptors(Object... a){}}
class InterstitialAd{}
class Jitter{}
class Job{}
class Job2{}
class JobListener{}
class JobOptions{}
class JobQueue{}
class JobSchedule{}
class JsBridge{}
class JsBridgeSignal{}
class JsHandler{}
class JsSetting{}
class KeyHolder{}
class KeyValueStore{}
class LayoutSpec{}
class LazyHolderResult{}
class LifecycleDispatcher{}
class LifecycleHandle{}
class LifecycleListener{}
class LifecycleSignal{}
class LifecycleState{}
class LifecycleTracker{LifecycleTracker(Object... a){}}
class Limiter{}
class LimiterListener{}
class LinkSignal{}
class ListenerBundle{ListenerBundle(Object... a){}}
class ListenerExecutor extends BackgroundExecutor{}
class ListenerExecutors{static ListenerExecutor DEFAULT;}
class ListenerHub{}
class ListenerModule{}
class ListenerOptions{}
class ListenerProcessor{ListenerProcessor(Object... a){}}
class LoadContext{LoadContext(Object... a){}}
class LoadEventDispatcher{}
class LoadEventListener{}
class LoadEvents{}
class LoadFlow{LoadFlow(Object... a){}}
class LoadListener{}
class LoadPreferences{}
class LoadSession{}
class Loader{}
class LoaderConfig{}
class LoaderRegistry{}
class LoaderState{}
class LocationSignal{}
class LocationSource{}
class Locator{}
class LogDispatcher{}
class LogListener{}
class Logger{}
class LoggerModule{static Provider SOURCE;}
class LoggerSignal{}
class Lookup{}
class MainScreen{}
class MainScreenListener{}
class Mapper{}
class MapperFilter{}
class MeasurementModule{static Object DEFAULTS;}
class MeasurementSetter{}
class MediaCacheSignal{}
class MediaCallbackDispatcher{}
class MediaLoaderSignal{}
class MediaSignal{}
class MediaSource{}
class MediaTracker{}
class MediationAdapter{}
class MediationCallback{}
class MessageDispatcher{}
class Messenger{}
class MetadataDispatcher{MetadataDispatcher(Object... a){}}
class MetadataListener{}
class MeterEvents{}
class MeterListener{}
class Metrics{}
class MetricsCollector{}
class Middleware{}
class MiddlewareListener{}
class ModuleBase{Iterable defaultListeners;Environment environment;Locator locator;TimeSource timeSource;}
class Monitor{}
class MonitorService{}
class NameModule{static Provider SOURCE;}
class Network{}
class NetworkClient{}
class NetworkLoader{}
class NetworkModule{Provider<android.content.Context> appContext;Object appName;Object bufferListeners;Object cacheCallbacks;Object context;Object cookieListener;Object cookieListeners;Object cookiePolicy;Object defaultDispatchListeners;Object defaultHandlerListeners;Object defaultMainScreenListeners;Object defaultPipelineListeners;Object defaultPresenterListeners;Object dispatchListener;Object dispatchListeners;Object dispatcher;Object environment;Object extraDispatchListener;Object extraHandlerListener;Object extraPipelineListener;Provider extras;Object factoryListeners;Object fallbackDispatchListener;Object fallbackDispatchListeners;Object filterBindings;Object formatListeners;Object handlerListener;Object handlerListeners;Object lateDispatchListener;Object mainScreenListeners;Object mediaConfig;Object networkMonitor;Object pipelineListener;Object pipelineListeners;Object presenterListener;Object presenterListeners;Object queue;Object settings;Object validatorListeners;}
class NetworkMonitor{}
class NetworkStack{}
class NetworkState{}
class Notification{}
class NotificationState{}
class Notifier{}
class ObserverHub{}
class OpenListener{}
class OrientationTracker{}
class OutcomeEvents{}
class OutcomeListener{}
class OutputChannel{}
class OverlayEvents{}
class PageCloseHandler{}
class PageEventEmitter{}
class PageEventListener{}
class PageListener{}
class PageListenerAggregator{}
class ParentComponent{Provider adEventListenersProvider;Provider adStateListenersProvider;Provider<android.content.Context> appContextProvider;Provider appIdProvider;Provider<AppMetadataListener> appMetadataListenerProvider;Provider baseClickListenersProvider;Provider baseDisplayListenersProvider;Provider baseImpressionListenersProvider;Provider baseLoadListenersProvider;Provider basePageListenersProvider;Provider clickBindingProvider;Provider completionListenersProvider;Provider completionNotifierProvider;Provider contextProvider;Provider dismissListenersProvider;Provider errorReporterProvider;Provider eventRecorderProvider;Provider extraImpressionBindingProvider;Provider failureListenersProvider;Provider featureSwitchesProvider;Provider globalClickListenersProvider;Provider globalDisplayListenersProvider;Provider globalImpressionListenersProvider;Provider globalLoadListenersProvider;Provider globalPageListenersProvider;Provider<IdentifierStore> identifierStoreProvider;Provider lifecycleListenersProvider;Provider mediaCallbacksProvider;Provider metadataBindingProvider;Provider metadataListenersProvider;Provider<PlatformImpressionListener> platformListenerProvider;Provider postListManagerProvider;Provider presentationListenersProvider;Provider primaryDisplayBindingProvider;Provider primaryImpressionBindingProvider;Provider primaryLoadBindingProvider;Provider renderQueueProvider;AppModule rootComponent;Provider screenMetricsProvider;Object screenModule;Provider secondaryDisplayBindingProvider;Provider secondaryImpressionBindingProvider;Provider secondaryLoadBindingProvider;Provider sharedImpressionListenersProvider;Provider tapListenersProvider;Provider tapRecorderProvider;Provider tertiaryImpressionBindingProvider;Provider widgetControllerProvider;WidgetModule widgetModule;}
class ParentModule{Provider adapterConfigProvider;Provider appInfoProvider;Provider applicationContextProvider;Provider bufferConfigProvider;Provider channelSetProvider;Provider compressorSetProvider;Provider contextProvider;Provider controllerConfigProvider;Provider decoderSetProvider;Provider engineConfigProvider;Provider eventBindingProvider;Provider eventSetProvider;Provider extraEventSetProvider;Provider extraHandlerBindingProvider;Provider extraHandlerSetProvider;Provider extraInterceptorSetProvider;Provider extraJobBindingProvider;Provider extraJobSetProvider;Provider featureSetProvider;Provider fourthPrinterBindingProvider;Provider handlerBindingProvider;Provider handlerSetProvider;Provider identifierProvider;Provider importerSetProvider;Provider interceptorSetProvider;Provider jobBindingProvider;Provider jobSetProvider;Provider loadListenerBindingProvider;Provider loadListenerSetProvider;Provider loaderConfigProvider;Provider monitorConfigProvider;Provider printerBindingProvider;Provider printerSetProvider;Provider reportSetProvider;Provider retrySetProvider;Provider routeConfigProvider;Provider secondPrinterBindingProvider;Provider secondPrinterSetProvider;Provider sinkConfigProvider;Provider thirdPrinterBindingProvider;Provider thirdPrinterSetProvider;Provider transformListenerSetProvider;}
class ParseEvents{}
class ParseListener{}
class PendingQueue{PendingQueue(Object... a){}}
class PendingResult<T>{}
class Permission{}
class Pipeline{}
class PipelineListener{}
class PipelineState{}
class PixelSignal{}
class Platform{}
class PlatformImpressionListener{}
class PlatformInfo{}
class PlaybackListener{}
class PluginSignal{}
class PolicyHandler{}
class PolicyViolationsSettingHandler{}
class PollEvents{}
class PollListener{}
class PollPolicy{}
class PollSet{PollSet(Object... a){}}
class Poller{}
class PollerModule{static Object DEFAULTS;}
class PollerService{}
class Preferences{}
class PreferencesService{}
class PresentationDispatcher{}
class PresentationListener{}
class Presenter{}
class PresenterListener{}
class Printer{}
class ProviderListBuilder{Object entries=new java.util.ArrayList<>();ProviderListBuilder(Object... a){}void add(Object a){}Provider<java.util.Set<SignalSource<? extends Signal<android.os.Bundle>>>> build(){return null;}}
class ProxyListener{}
class PublishQueue{}
class Publisher{}
class Qualifier extends BackgroundExecutor{}
class QueueSignal{}
class RateLimit{}
class Receiver{}
class ReceiverBinding{}
class ReceiverGroup{}
class RecursiveRenderer{}
class Registry{}
class RenderCache{}
class RenderChain{}
class RenderDepth{}
class RenderFactories{static Object INSTANCE;}
class RenderFlow{RenderFlow(Object... a){}}
class RenderHandler{}
class RenderOptions{}
class RenderSettings{}
class Renderer<T>{}
class RendererCache{}
class RendererCallback{}
class RendererConfigModule{static Provider SOURCE;}
class RendererGroup{}
class RendererRegistry<T>{}
class RendererSelector<T>{}
class Report{}
class ReportContext{ReportContext(Object... a){}}
class ReportListener{}
class ReportListenerAggregator{}
class ReportSenderSignal{}
class ReportSignal{}
class Reporter{}
class ReportingHub{}
class ReportingHubs{static Provider PROVIDER;}
class Repository{}
class Request{}
class RequestBuilder{}
class RequestComponent{}
class RequestComponentImpl extends RequestComponent{RequestComponentImpl(Object... a){}}
class RequestContext{RequestContext(Object... a){}}
class RequestDescriptor{RequestDescriptor(Object... a){}}
class RequestExecutor{}
class RequestFlags{static Object INSTANCE;}
class RequestHandler{}
class RequestId{}
class RequestInfo{}
class RequestLogger{}
class RequestManager<T>{}
class RequestMetadata{RequestMetadata(Object... a){}}
class RequestModule{}
class RequestOptionsModule{static Object DEFAULT;}
class RequestParams{}
class RequestSenderSignal{}
class RequestSignal{}
class RequestState{}
class RequestTimer{}
class RequestToken{}
class RequestTracker{}
class Resolver{}
class Response{}
class ResponseParser{}
class ResultHandler{}
class ResumeListener{}
class RetryHandler{}
class RetryPolicy{}
class RewardListener{}
class Root{Root(Object... a){}}
class Route{}
class RouteSignal{}
class Router{}
class RuntimeInfo{}
class Sampler{}
class ScanEvents{}
class ScanListener{}
class Schedule{}
class Scheduler{}
class SchedulerHolder{}
class SchedulerModule{static Provider SOURCE;}
class Schedulers{static Provider DEFAULT;}
class Scope{}
class ScopeCache{ScopeCache(Object... a){}}
class ScopeModule{static Object DEFAULT;}
class ScreenImpressionListener{ScreenImpressionListener(Object... a){}}
class ScreenMetrics{}
class ScreenMetricsResolver{static ScreenMetrics resolve(Object a){return null;}}
class ScriptSignal{}
class SdkSettings{}
class Sensor{}
class ServiceComponentBase{public AdConfigLoader configLoader(){return null;}public LoadContext loadContext(){return null;}public LoadEvents loadEvents(){return null;}public ResultHandler resultHandler(){return null;}}
class ServiceConfig{}
class ServiceListener{}
class ServiceModule{Provider<android.content.Context> appContextProvider;ModuleBase baseModule;Object callbackListeners;Object clientCallbacks;Provider contextProvider;Object dataListeners;Provider<DeviceInfo> deviceInfoProvider;Provider deviceProvider;Provider displayProvider;Provider<ExtraListener> extraListenerProvider;Object extraShowListener;Provider featureProvider;Object fetchListeners;Object meterListeners;Object overlayListeners;Provider packageNameProvider;Provider pageEventsProvider;Object parseListeners;Object primaryClickListener;Object primaryClickListeners;Object primaryConfigListeners;Object primaryLoadListener;Object primaryLoadListeners;Object primaryShowListener;Object primaryShowListeners;Object primaryViewListeners;Object scanListeners;Object secondaryClickListener;Object secondaryClickListeners;Object secondaryConfigListeners;Object secondaryLoadListener;Object secondaryLoadListeners;Object secondaryShowListener;Object secondaryShowListeners;Object secondaryViewListeners;Object tertiaryShowListener;Object tertiaryShowListeners;Provider trackingProvider;Object viewListener;}
class ServiceSignal{}
class Session{}
class Session2{}
class SessionConfig extends DataModule{}
class SessionData{}
class SessionInfo{}
class SessionRecorder{}
class SessionSignal{}
class SessionState{}
class SessionStore{}
class SessionTracker{}
class SettingHandler{}
class Settings{}
class SettingsController{}
class SettingsRouter{}
class SettingsSignal{}
class SettingsUpdater{}
class SettingsWatcher{}
class SharedFactories{static Object CONFIG_DEFAULTS;static Provider SCHEDULER;}
class ShowEvents{}
class ShowListener{}
class Signal<T>{}
class SignalAggregator{}
class SignalBatch{}
class SignalCollector<T>{}
class SignalFilter{}
class SignalListener{}
class SignalReporter{}
class SignalSource<T>{}
class SignalStore{}
class Singleton{static StoreDefaults DEFAULT;}
class Sink{}
class SinkRegistry{}
class SinkSignal{}
class SizeSignal{}
class Snapshot{Snapshot(Object... a){}}
class Sorter{}
class StageRegistry{}
class StageTracker{}
class StageTrackers{static Provider RENDERER_TRACKER;}
class State{}
class StateDispatcher{}
class StateHolder{}
class StateMonitor{}
class StateObserver{}
class StateSignal{}
class Status{}
class StatusSignal{}
class Storage{}
class StorageDefaults{static Object INSTANCE;}
class StorageHandler{}
class StorageHelper{}
class StorageModule{String name;Storage storage;Tracker tracker;Config config(){return null;}}
class StorageService{}
class Store{}
class StoreConfig{}
class StoreDefaults{}
class StringSource{}
class Subscriptions{Subscriptions(Object... a){}}
class SwipeListener{}
class SyncState{}
class TabsBridge{}
class TagSignal{}
class TapDispatcher{}
class TaskExecutor{}
class TaskListener{}
class TaskModule{}
class TaskQueue{}
class TaskRunner{}
class TaskRunnerSignal{}
class TaskScheduler{}
class TaskSignal{}
class TaskStage{static Object RENDERER;static Object SIGNALS;}
class TestModeHandler{}
class TestModeSettingHandler{}
class ThirdPartyAdapter{}
class ThirdPartyRenderer<T0,T1,T2>{}
class ThreadInfo{}
class ThreadRegistry{}
class ThreadingModule extends ModuleBase{}
class Throttle{}
class Throttler{}
class Timeout{}
class TimeoutConfig{}
class Timer{}
class TimerEvent{}
class TimerState{}
class TimestampFactories{static Object INSTANCE;}
class Token{}
class TokenCache{}
class TokenName{}
class TokenRefresher{}
class TokenState{}
class TokenStateSource{static Provider INSTANCE;}
class TokenStore{}
class Tracing{}
class Tracker{}
class TrackingState{}
class TransferListener{}
class Transformer{}
class TransformerHolder{}
class Transport{}
class UiSignal{}
class UidSignal{}
class UpdateAggregator{}
class UpdateListener{}
class UpdateSignal{}
class UriRouter{}
class UriSource{}
class UserAgents{static Provider INSTANCE;}
class UserInfo{}
class Validator{}
class ValidatorListener{}
class ValidatorSource{}
class ValueFormatter{}
class Verifier{}
class VersionInfo{}
class VersionModule{Object versionInfo;}
class VideoListener{}
class ViewEvents{}
class ViewFactorySignal{}
class ViewHolder{}
class ViewHolderModule{ContainerBinder containerBinder;LayoutSpec layoutSpec;android.view.View view;ViewState viewState;ImpressionDispatcher createImpressionDispatcher(Object a){return null;}}
class ViewListener{}
class ViewSignal{}
class ViewState{}
class ViewStateReporter{}
class ViewTracker{}
class ViewabilityDispatcher{}
class ViewabilityListener{}
class ViewabilitySignal{}
class ViewabilityTrackerSignal{}
class ViolationSignal{}
class VisibilityListener{}
class VisibilityMonitor{}
class VisibilitySignal{}
class WeakSignal{}
class WebAppHolder{}
class WebViewSignal{}
class WidgetController{}
class WidgetModule{Object widgetController;}
class WindowInfo{}
class WindowListener{}
class Worker{}
class WorkerList{}
class WorkerListener{}
class WorkerManager{}
class WorkerOptions{}
class WorkerSetup{WorkerSetup(Object... a){}}
class WorkerTask{WorkerTask(Object... a){}}
class a00{}
class ab1{}
class ah{}
class ap0{}
class bl0{}
class bs0{}
class cs0{}
class e01{}
class ej0{public to0 l(){return null;}}
class em1{}
class es0{}
class fa{fa(Object... a){}}
class fj0{}
class fp0{}
class fs{}
interface ga0{void d(int a,int b);}
class gs0{}
class h00{}
class hm1{}
class ho0{}
class ip0{}
class jo0{}
class jp0{}
class kq0{}
class mi0{}
class ml1{}
class mo0{}
class mo1{}
class mq0{}
class nb0{nb0(Object... a){}}
class nm{}
class np0{}
class ns0{}
class ob0{ga0 s;}
class op0{}
class oq0{}
class p{}
class pl1{}
class pn1{}
class po0{}
class qf1{}
class qi0{}
class qo0{}
class qq0{}
class r60{}
class rg{}
class rg0{Provider P;Provider R;Provider S;Provider T;Provider j;Provider j0;Provider k0;Provider o;Provider p0;Provider p_2;Provider q;Provider q0;Provider r0;Provider s;}
class ri0{}
class rp0{}
class rq0{}
class so0{}
class tl0{}
class to0{}
class tp0{}
class tq0{}
class u41{}
class uf0{Provider A1;Provider C2;Object D2;Object E2;Provider Q;Object V1;Object W1;Object X1;Object Y1;Object Z1;Object a2;Object b2;Object c2;Object d2;Provider e;Object e2;Object f2;Object g2;Object h2;Object i2;Provider j;Object j2;Object k2;Object l2;Object m2;Object n2;Object o2;Object p2;Object q2;Object r2;Object s2;Provider w2;Object x2;Provider y1;Object y2;Object z2;}
class ui0{}
class uy0{}
class v1_2{static ah h;v1_2(Object... a){}}
class vk{}
class vl1{}
class vo0{}
class vo1{}
class vp0{}
class vz0{}
class wg{}
class wk1{static pn1 h;}
class wo0{}
class wp0{}
class xo1{}
class y80{}
class yz{static Provider h;}
class z51{}
class zl0{}
class zr0{}
