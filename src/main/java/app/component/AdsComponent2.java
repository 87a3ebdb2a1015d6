/*
 * Assembles a graph of Provider objects in its constructor from the providers exposed by appModule
 * and appComponent, together with dataModule and timeTracker. Most factories are wrapped in
 * DoubleCheck. Groups of ListenerRegistration providers are gathered by SetFactory into sets, and
 * each set is handed to one further factory such as policyHolder, eventEmitter or callbackEmitter.
 * Each factory takes already assigned fields as arguments, so the order of the constructor's
 * statements is a dependency order that must be kept when inserting a binding. The wiring ends
 * with controllerProvider, built from seventeen providers, and l() returns the value of
 * policyHolder.
 */
package app.component;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.json.JSONObject;

public final class AdsComponent2 extends ej0 {
    /**
     * Holds the appModule argument itself, so appModule.q and this.configuration.q in the
     * constructor name the same executor provider.
     */
    public final rg0 configuration;
    /**
     * Holds the appComponent argument itself; the constructor reads its providers both as
     * appComponent.* and as this.globals.*.
     */
    public final uf0 globals;
    /**
     * Created here rather than injected, and shared by three factories: gn0 for bindingProvider,
     * hn0 for storeEventListener and bn0 for resultCallbackListener.
     */
    public final fa eventBus;
    public final tl0 signalStore;
    public final fj0 clock;
    /**
     * Created here and passed only to l4.e_2, which builds loaderWrapperProvider.
     */
    public final nb0 timer;
    /**
     * This instance goes only to go0 for loaderProvider; the static v1_2.h read for stateProvider
     * is a separate value.
     */
    public final v1_2 requestFactory;
    /**
     * Built from dataModule and left unwrapped; it is passed to the store, JSON, state, header,
     * handler, session, client, pipeline, gateway, coordinator, watch and loader factories.
     */
    public final Provider<ml1> contextProvider;
    public final Provider storeProvider;
    public final Provider<ListenerRegistration<wo0>> bindingProvider;
    public final Provider<h00> settingsProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<rg> stateProvider;
    public final Provider<ri0> configProvider;
    public final Provider<qi0> policyProvider;
    public final Provider<ui0> workerProvider;
    public final Provider<Set<ListenerRegistration<wo0>>> bindingSetProvider;
    /**
     * Left unwrapped, unlike most of the other fields; bp0 for runnerProvider is its only consumer
     * in this constructor.
     */
    public final Provider<Set<ListenerRegistration<wo0>>> bindingSet;
    public final Provider<ap0> runnerProvider;
    public final Provider<kq0> dispatcherProvider;
    public final Provider<ListenerRegistration<jo0>> jobProvider;
    public final Provider<vl1> tokenHolder;
    public final Provider<pl1> wrapperProvider;
    public final Provider<em1> headerProvider;
    public final Provider<View> viewProvider;
    public final Provider<mi0> handlerProvider;
    public final Provider<ListenerRegistration<jo0>> jobBinding;
    public final Provider<Set<ListenerRegistration<jo0>>> jobSet;
    public final Provider<fp0> taskProvider;
    public final Provider<vz0> sessionProvider;
    public final Provider<u41> clientProvider;
    public final Provider<ListenerRegistration<nm>> listenerBinding;
    public final Provider<ListenerRegistration<nm>> secondListenerBinding;
    public final Provider<ListenerRegistration<nm>> thirdListenerBinding;
    public final Provider<Set<ListenerRegistration<nm>>> listenerSet;
    public final Provider<ho0> mediatorProvider;
    public final Provider<ListenerRegistration<vo0>> sessionOutcomeListener;
    public final Provider<ListenerRegistration<vo0>> dispatcherOutcomeListener;
    public final Provider<ListenerRegistration<wp0>> pipelineListener;
    public final Provider<Set<ListenerRegistration<wp0>>> pipelineListenerSet;
    public final Provider<vp0> pipelineProvider;
    public final Provider<ListenerRegistration<vo0>> pipelineOutcomeListener;
    public final Provider<ListenerRegistration<vo0>> handlerOutcomeListener;
    public final Provider<Set<ListenerRegistration<vo0>>> workerOutcomeListeners;
    public final Provider<Set<ListenerRegistration<vo0>>> outcomeListenerSet;
    /**
     * Read by l() and also passed to cl0 for coordinatorProvider, so the outcome set feeds both.
     */
    public final Provider<to0> policyHolder;
    public final Provider<gs0> gatewayProvider;
    public final Provider<ListenerRegistration<gs0>> gatewayListener;
    public final Provider<Set<ListenerRegistration<gs0>>> gatewayListenerSet;
    public final Provider<es0> gatewayEmitter;
    public final Provider<ListenerRegistration<cs0>> stateListener;
    public final Provider<Set<ListenerRegistration<cs0>>> stateListenerSet;
    public final Provider<bs0> stateEmitter;
    public final Provider<ListenerRegistration<rp0>> dispatcherRequestListener;
    public final Provider<ListenerRegistration<rp0>> pipelineRequestListener;
    public final Provider<Set<ListenerRegistration<rp0>>> requestListenerSet;
    public final Provider<op0> requestEmitter;
    public final Provider<bl0> coordinatorProvider;
    public final Provider<Set<ListenerRegistration<jp0>>> coordinatorEventListeners;
    public final Provider<ListenerRegistration<jp0>> storeEventListener;
    public final Provider<ListenerRegistration<jp0>> handlerEventListener;
    public final Provider<Set<ListenerRegistration<jp0>>> eventListenerSet;
    public final Provider<ip0> eventEmitter;
    public final Provider<zl0> taskResultProvider;
    public final Provider<ListenerRegistration<e4.p>> resultCallbackListener;
    public final Provider<ListenerRegistration<e4.p>> dispatcherCallbackListener;
    public final Provider<Set<ListenerRegistration<e4.p>>> callbackListenerSet;
    public final Provider<tp0> callbackEmitter;
    public final Provider<Set<ListenerRegistration<y3.o_2.a_2>>> noticeListenerSet;
    public final Provider<ns0> noticeEmitter;
    public final Provider<ListenerRegistration<rq0>> sessionQueryListener;
    public final Provider<Set<ListenerRegistration<rq0>>> queryListenerSet;
    public final Provider<qq0> queryEmitter;
    public final Provider<ListenerRegistration<so0>> dispatcherSourceListener;
    public final Provider<ListenerRegistration<so0>> handlerSourceListener;
    public final Provider<Set<ListenerRegistration<so0>>> sourceListenerSet;
    public final Provider<po0> sourceEmitter;
    public final Provider<ListenerRegistration<mo0>> sessionMonitorListener;
    public final Provider<Set<ListenerRegistration<mo0>>> monitorListenerSet;
    public final Provider<qo0> monitorEmitter;
    public final Provider<Set<ListenerRegistration<wg>>> coordinatorWatchListeners;
    public final Provider<Set<ListenerRegistration<wg>>> workerWatchListeners;
    public final Provider<Set<ListenerRegistration<wg>>> watchListenerSet;
    public final Provider<zr0> watchEmitter;
    public final Provider<r60> loaderProvider;
    public final Provider<d4.b_2> loaderWrapperProvider;
    public final Provider<Set<ListenerRegistration<oq0>>> orderListenerSet;
    public final Provider<mq0> orderEmitter;
    /**
     * Assigned last; it depends on fields from nearly every group above, so any binding it takes
     * must already be assigned when wy0 is constructed.
     */
    public final Provider<uy0> controllerProvider;

    /**
     * All wiring happens here in one pass: the statements only construct factories, sets and
     * wrappers, and the constructor calls get() on none of them. A final field read before its own
     * assignment would be null and would be captured as null by the factory receiving it.
     */
    public AdsComponent2(rg0 appModule, uf0 appComponent, tl0 dataModule, fj0 timeTracker) {
        this.configuration = appModule;
        this.globals = appComponent;
        eventBus = new fa();
        this.signalStore = dataModule;
        this.clock = timeTracker;
        timer = new nb0();
        this.requestFactory = new v1_2();
        this.contextProvider = new ul0(dataModule);
        // appComponent exposes two Context providers. Q goes to the store, watch emitter, loader
        // and loader wrapper factories, while e goes to the config, handler, session and client
        // factories; keep each factory on the one it has.
        Provider<Context> appContext = appComponent.Q;
        Provider<d.d_2> delegateSource = appModule.p0;
        Provider storeFactory = new sn0(appContext, this.contextProvider, delegateSource);
        // This pattern repeats throughout: a factory is wrapped in DoubleCheck unless it already is
        // one, so a provider is never wrapped twice. Providers assigned without this step, such as
        // tokenHolder, viewProvider and jobBinding, are used just as constructed.
        storeProvider = !(storeFactory instanceof DoubleCheck) ? new DoubleCheck<>(storeFactory) : storeFactory;
        // gn0 receives eventBus and storeProvider, so storeProvider has to be assigned first; its
        // product joins bindingSet as an individual element. hn0 later takes the same two inputs
        // for storeEventListener.
        gn0 bindingFactory = new gn0(eventBus, storeProvider, 0);
        // The cast to Object keeps the instanceof test legal Java even when the static type could
        // not be a DoubleCheck.
        this.bindingProvider = (Object) bindingFactory instanceof DoubleCheck ? bindingFactory : new DoubleCheck<>(bindingFactory);
        Provider<a00> baseSettings = appModule.q0;
        zi0 settingsFactory = new zi0(baseSettings, 0);
        settingsProvider = (Object) settingsFactory instanceof DoubleCheck ? settingsFactory : new DoubleCheck<>(settingsFactory);
        qh0 jsonFactory = new qh0(this.contextProvider, 1);
        this.jsonProvider = (Object) jsonFactory instanceof DoubleCheck ? jsonFactory : new DoubleCheck<>(jsonFactory);
        Provider<y80> modelSource = appModule.j;
        // Static value read from v1_2, not from the requestFactory instance created above.
        ah defaults = v1_2.h;
        // Same provider as this.jsonProvider, which yi0 receives directly; this alias is what gets
        // passed to aj0 below.
        Provider<JSONObject> json = this.jsonProvider;
        yi0 stateFactory = new yi0(this.contextProvider, modelSource, this.jsonProvider, defaults, 0);
        stateProvider = (Object) stateFactory instanceof DoubleCheck ? stateFactory : new DoubleCheck<>(stateFactory);
        Provider<Context> context = appComponent.e;
        si0 configFactory = new si0(context, stateProvider, 0);
        configProvider = (Object) configFactory instanceof DoubleCheck ? configFactory : new DoubleCheck<>(configFactory);
        on1 policySource = e4.n.h;
        // policyProvider needs both stateProvider and settingsProvider, and workerProvider then
        // needs policyProvider and configProvider, so these assignments must keep this order.
        wi0 policyFactory = new wi0(stateProvider, settingsProvider, (Provider) policySource);
        this.policyProvider = (Object) policyFactory instanceof DoubleCheck ? policyFactory : new DoubleCheck<>(policyFactory);
        Provider<Executor> executor = appModule.q;
        Provider<a5.c_2> scheduler = appModule.s;
        // workerProvider is reused by three set contributions: aj0 for bindingSetProvider, xi0 for
        // workerOutcomeListeners and t60 for workerWatchListeners. It is also an argument of wy0.
        Provider workerFactory = new vi0(settingsProvider, configProvider, executor, this.policyProvider, scheduler);
        workerProvider = !(workerFactory instanceof DoubleCheck) ? new DoubleCheck<>(workerFactory) : workerFactory;
        // callbackExecutor is the single wk1.h instance given to every listener that does not run
        // on appModule.q. Some call sites cast it to the raw Provider type to fit the factory
        // signature.
        pn1 callbackExecutor = wk1.h;
        Provider bindingSetFactory = new aj0(workerProvider, callbackExecutor, json, 0);
        this.bindingSetProvider = !(bindingSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(bindingSetFactory) : bindingSetFactory;
        // Each SetFactory gets two lists: single providers, and providers that already yield sets.
        // The list capacities match exactly how many entries are added, here 1 and 3, so keep them
        // in step when adding a contribution.
        ArrayList bindingIndividuals = new ArrayList<>(1);
        ArrayList bindingCollections = new ArrayList<>(3);
        bindingCollections.add(appComponent.V1);
        bindingCollections.add(appComponent.W1);
        bindingIndividuals.add(this.bindingProvider);
        bindingCollections.add(this.bindingSetProvider);
        // bindingSet combines bindingProvider as its individual entry with appComponent.V1,
        // appComponent.W1 and bindingSetProvider as set-valued entries.
        bindingSet = new SetFactory<>(bindingIndividuals, bindingCollections);
        Provider runnerFactory = new bp0(bindingSet, 0);
        this.runnerProvider = !(runnerFactory instanceof DoubleCheck) ? new DoubleCheck<>(runnerFactory) : runnerFactory;
        Provider dispatcherSource = yz.h;
        // The static yz.h is wrapped here and then paired with the appModule.q executor in eight
        // listener factories: vm0, um0 for secondListenerBinding, ym0, cn0, fn0, zm0 for
        // dispatcherRequestListener, an0 and xm0. Each of those results is wrapped again before
        // joining a set.
        this.dispatcherProvider = !(dispatcherSource instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherSource) : dispatcherSource;
        Provider<Executor> jobExecutor = appModule.q;
        Provider jobFactory = new vm0(this.dispatcherProvider, jobExecutor);
        jobProvider = !(jobFactory instanceof DoubleCheck) ? new DoubleCheck<>(jobFactory) : jobFactory;
        // Both come from dataModule: tokenHolder is shared by the handler, session and client
        // factories, while wrapperProvider goes only to fm1 for headerProvider.
        tokenHolder = new xl0(dataModule);
        wrapperProvider = new wl0(dataModule);
        Provider<z51> networkSource = this.configuration.R;
        Provider<xo1> sdkSource = this.configuration.S;
        // headerProvider combines appModule.R, appModule.S, contextProvider and wrapperProvider,
        // and its only consumer is ni0 below.
        fm1 headerFactory = new fm1(networkSource, sdkSource, this.contextProvider, wrapperProvider);
        headerProvider = (Object) headerFactory instanceof DoubleCheck ? headerFactory : new DoubleCheck<>(headerFactory);
        viewProvider = new sh0(timeTracker, 2);
        Provider<Context> handlerContext = this.globals.e;
        Provider<Executor> handlerExecutor = this.configuration.q;
        Provider<ScheduledExecutorService> scheduled = this.configuration.o;
        Provider<vo1> globalSettings = this.globals.y1;
        Provider<p> platformSource = this.configuration.P;
        Provider<fs> flagsSource = this.globals.A1;
        Provider<vk> storageSource = this.configuration.k0;
        // ni0 takes twelve positional providers, including the scheduled executor appModule.o and
        // the unwrapped tokenHolder and viewProvider. The resulting handlerProvider backs five
        // unwrapped registrations, each paired with callbackExecutor: jobBinding,
        // thirdListenerBinding, handlerOutcomeListener, handlerEventListener and
        // handlerSourceListener.
        Provider handlerFactory = new ni0(handlerContext, (Provider) callbackExecutor, handlerExecutor, scheduled, tokenHolder,
                this.contextProvider, globalSettings, headerProvider, viewProvider, platformSource, flagsSource,
                storageSource);
        handlerProvider = !(handlerFactory instanceof DoubleCheck) ? new DoubleCheck<>(handlerFactory) : handlerFactory;
        jobBinding = new om0(handlerProvider, (Provider) callbackExecutor);
        // jobSet holds appComponent.X1, jobProvider and jobBinding as individual entries, plus
        // appComponent.Y1 and Z1 as set-valued ones. taskProvider is built from it and feeds
        // taskResultProvider and wy0.
        ArrayList jobIndividuals = new ArrayList<>(3);
        ArrayList jobCollections = new ArrayList<>(2);
        jobIndividuals.add(this.globals.X1);
        jobCollections.add(this.globals.Y1);
        jobCollections.add(this.globals.Z1);
        jobIndividuals.add(jobProvider);
        jobIndividuals.add(jobBinding);
        jobSet = new SetFactory<>(jobIndividuals, jobCollections);
        Provider taskFactory = new ml0(jobSet, 1);
        taskProvider = !(taskFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskFactory) : taskFactory;
        Provider<Context> sessionContext = this.globals.e;
        Provider<hm1> sessionTracker = this.configuration.j0;
        Provider<e01> sessionStore = this.configuration.T;
        Provider<z51> sessionNetwork = this.configuration.R;
        // The session and client factories take the same Context (appComponent.e), tracker
        // (appModule.j0), network (appModule.R), tokenHolder and contextProvider. Only the session
        // side adds appModule.T, and only the client side adds appModule.p_2 and the String
        // provider appComponent.j.
        Provider sessionFactory = new wz0(sessionContext, sessionTracker, sessionStore, tokenHolder, this.contextProvider,
                sessionNetwork);
        sessionProvider = !(sessionFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionFactory) : sessionFactory;
        Provider<Context> clientContext = this.globals.e;
        Provider<hm1> clientTracker = this.configuration.j0;
        Provider<z51> clientNetwork = this.configuration.R;
        Provider<mo1> clientOptions = this.configuration.p_2;
        Provider<String> clientName = this.globals.j;
        Provider clientFactory = new v41(clientContext, clientTracker, tokenHolder, this.contextProvider, clientNetwork,
                clientOptions, clientName, 0);
        clientProvider = !(clientFactory instanceof DoubleCheck) ? new DoubleCheck<>(clientFactory) : clientFactory;
        // sessionProvider and clientProvider are used together in four listener factories: dn0
        // here, then en0, gs and wm0. Each is also given callbackExecutor, and each result is
        // wrapped before joining its set.
        Provider listenerFactory = new dn0(sessionProvider, callbackExecutor, clientProvider, 0);
        listenerBinding = !(listenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(listenerFactory) : listenerFactory;
        Provider<Executor> listenerExecutor = this.configuration.q;
        Provider secondListenerFactory = new um0(this.dispatcherProvider, listenerExecutor, 0);
        secondListenerBinding = !(secondListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(secondListenerFactory)
                : secondListenerFactory;
        thirdListenerBinding = new nm0(handlerProvider, (Provider) callbackExecutor);
        // listenerSet takes appComponent.a2, appComponent.b2, listenerBinding,
        // secondListenerBinding and thirdListenerBinding as individual entries, and c2 and d2 as
        // set-valued entries. Only io0 for mediatorProvider reads it.
        ArrayList listenerIndividuals = new ArrayList<>(5);
        ArrayList listenerCollections = new ArrayList<>(2);
        listenerIndividuals.add(this.globals.a2);
        listenerIndividuals.add(this.globals.b2);
        listenerCollections.add(this.globals.c2);
        listenerCollections.add(this.globals.d2);
        listenerIndividuals.add(listenerBinding);
        listenerIndividuals.add(secondListenerBinding);
        listenerIndividuals.add(thirdListenerBinding);
        listenerSet = new SetFactory<>(listenerIndividuals, listenerCollections);
        Provider mediatorFactory = new io0(listenerSet, 0);
        mediatorProvider = !(mediatorFactory instanceof DoubleCheck) ? new DoubleCheck<>(mediatorFactory) : mediatorFactory;
        Provider sessionOutcomeFactory = new en0(sessionProvider, (Provider) callbackExecutor, clientProvider);
        sessionOutcomeListener = !(sessionOutcomeFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionOutcomeFactory)
                : sessionOutcomeFactory;
        Provider<Executor> outcomeExecutor = this.configuration.q;
        Provider dispatcherOutcomeFactory = new ym0(this.dispatcherProvider, outcomeExecutor, 0);
        dispatcherOutcomeListener = !(dispatcherOutcomeFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherOutcomeFactory)
                : dispatcherOutcomeFactory;
        Provider<Executor> pipelineExecutor = this.configuration.q;
        Provider pipelineListenerFactory = new cn0(this.dispatcherProvider, pipelineExecutor);
        pipelineListener = !(pipelineListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(pipelineListenerFactory)
                : pipelineListenerFactory;
        ArrayList pipelineIndividuals = new ArrayList<>(1);
        ArrayList pipelineCollections = new ArrayList<>(1);
        pipelineCollections.add(this.globals.i2);
        pipelineIndividuals.add(pipelineListener);
        pipelineListenerSet = new SetFactory<>(pipelineIndividuals, pipelineCollections);
        // pipelineProvider must exist before the two unwrapped registrations built on it,
        // pipelineOutcomeListener (bm0) and pipelineRequestListener (cm0), both paired with
        // callbackExecutor.
        Provider pipelineFactory = new l70(pipelineListenerSet, this.contextProvider, 1);
        pipelineProvider = !(pipelineFactory instanceof DoubleCheck) ? new DoubleCheck<>(pipelineFactory) : pipelineFactory;
        pipelineOutcomeListener = new bm0(pipelineProvider, (Provider) callbackExecutor);
        handlerOutcomeListener = new qm0(handlerProvider, callbackExecutor, 0);
        Provider workerOutcomeFactory = new xi0(workerProvider, (Provider) callbackExecutor, this.jsonProvider);
        workerOutcomeListeners = !(workerOutcomeFactory instanceof DoubleCheck) ? new DoubleCheck<>(workerOutcomeFactory)
                : workerOutcomeFactory;
        // outcomeListenerSet gathers appComponent.e2 and f2 plus the session, dispatcher, pipeline
        // and handler outcome listeners as individual entries. Its set-valued entries are g2, h2
        // and workerOutcomeListeners. uo0 turns it into policyHolder.
        ArrayList outcomeIndividuals = new ArrayList<>(6);
        ArrayList outcomeCollections = new ArrayList<>(3);
        outcomeIndividuals.add(this.globals.e2);
        outcomeIndividuals.add(this.globals.f2);
        outcomeCollections.add(this.globals.g2);
        outcomeCollections.add(this.globals.h2);
        outcomeIndividuals.add(sessionOutcomeListener);
        outcomeIndividuals.add(dispatcherOutcomeListener);
        outcomeIndividuals.add(pipelineOutcomeListener);
        outcomeIndividuals.add(handlerOutcomeListener);
        outcomeCollections.add(workerOutcomeListeners);
        outcomeListenerSet = new SetFactory<>(outcomeIndividuals, outcomeCollections);
        Provider policyHolderFactory = new uo0(outcomeListenerSet, 0);
        policyHolder = !(policyHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(policyHolderFactory) : policyHolderFactory;
        Provider<xo1> gatewaySdk = this.configuration.S;
        // um0 also built secondListenerBinding above, from dispatcherProvider and an executor;
        // here the same class, with other inputs and final argument 1, yields gatewayProvider.
        Provider gatewayFactory = new um0(this.contextProvider, gatewaySdk, 1);
        gatewayProvider = !(gatewayFactory instanceof DoubleCheck) ? new DoubleCheck<>(gatewayFactory) : gatewayFactory;
        gatewayListener = new mm0(gatewayProvider, callbackExecutor, 0);
        ArrayList gatewayIndividuals = new ArrayList<>(1);
        ArrayList gatewayCollections = new ArrayList<>(1);
        gatewayCollections.add(this.globals.j2);
        gatewayIndividuals.add(gatewayListener);
        gatewayListenerSet = new SetFactory<>(gatewayIndividuals, gatewayCollections);
        // The gateway set pairs one local registration with appComponent.j2. That registration is
        // the unwrapped gatewayListener, built from gatewayProvider with callbackExecutor.
        Provider gatewayEmitterFactory = new fs0(gatewayListenerSet, 0);
        gatewayEmitter = !(gatewayEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(gatewayEmitterFactory)
                : gatewayEmitterFactory;
        Provider<Executor> stateExecutor = this.configuration.q;
        Provider stateListenerFactory = new fn0(this.dispatcherProvider, stateExecutor, 0);
        stateListener = !(stateListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateListenerFactory) : stateListenerFactory;
        ArrayList stateIndividuals = new ArrayList<>(1);
        ArrayList stateCollections = new ArrayList<>(1);
        stateCollections.add(this.globals.k2);
        stateIndividuals.add(stateListener);
        stateListenerSet = new SetFactory<>(stateIndividuals, stateCollections);
        // stateEmitter reaches wy0 as its last argument; nothing else in this constructor reads
        // it.
        Provider stateEmitterFactory = new vq0(stateListenerSet, 1);
        stateEmitter = !(stateEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateEmitterFactory) : stateEmitterFactory;
        Provider<Executor> requestExecutor = this.configuration.q;
        Provider dispatcherRequestFactory = new zm0(this.dispatcherProvider, requestExecutor, 0);
        dispatcherRequestListener = !(dispatcherRequestFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherRequestFactory)
                : dispatcherRequestFactory;
        pipelineRequestListener = new cm0(pipelineProvider, callbackExecutor);
        ArrayList requestIndividuals = new ArrayList<>(2);
        ArrayList requestCollections = new ArrayList<>(1);
        requestCollections.add(this.globals.s2);
        requestIndividuals.add(dispatcherRequestListener);
        requestIndividuals.add(pipelineRequestListener);
        requestListenerSet = new SetFactory<>(requestIndividuals, requestCollections);
        Provider requestEmitterFactory = new qp0(requestListenerSet, 0);
        requestEmitter = !(requestEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestEmitterFactory)
                : requestEmitterFactory;
        // cl0 needs policyHolder and requestEmitter, so coordinatorProvider can only be built
        // after the outcome and request sets. It then backs two unwrapped set-valued
        // contributions, coordinatorEventListeners (gj0) and coordinatorWatchListeners (zm0), both
        // also given timeTracker.
        Provider coordinatorFactory = new cl0(this.contextProvider, policyHolder, requestEmitter, 0);
        coordinatorProvider = !(coordinatorFactory instanceof DoubleCheck) ? new DoubleCheck<>(coordinatorFactory) : coordinatorFactory;
        // Typed as a provider of a set, so it joins eventCollections below, not eventIndividuals.
        coordinatorEventListeners = new gj0(timeTracker, coordinatorProvider, 0);
        Provider storeEventFactory = new hn0(eventBus, storeProvider, 0);
        storeEventListener = !(storeEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(storeEventFactory) : storeEventFactory;
        handlerEventListener = new sm0(handlerProvider, (Provider) callbackExecutor);
        // eventListenerSet takes appComponent.l2, m2, n2 and r2, storeEventListener and
        // handlerEventListener as individual entries. Its set-valued entries are o2, p2, q2 and
        // coordinatorEventListeners.
        ArrayList eventIndividuals = new ArrayList<>(6);
        ArrayList eventCollections = new ArrayList<>(4);
        eventIndividuals.add(this.globals.l2);
        eventIndividuals.add(this.globals.m2);
        eventIndividuals.add(this.globals.n2);
        eventCollections.add(this.globals.o2);
        eventCollections.add(this.globals.p2);
        eventCollections.add(this.globals.q2);
        eventIndividuals.add(this.globals.r2);
        eventCollections.add(coordinatorEventListeners);
        eventIndividuals.add(storeEventListener);
        eventIndividuals.add(handlerEventListener);
        this.eventListenerSet = new SetFactory<>(eventIndividuals, eventCollections);
        Provider eventEmitterFactory = new wh0(this.eventListenerSet, 1);
        this.eventEmitter = !(eventEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventEmitterFactory)
                : eventEmitterFactory;
        // taskResultProvider depends on taskProvider from the job set. bn0 then pairs it with
        // eventBus to make the unwrapped resultCallbackListener.
        Provider taskResultFactory = new am0(taskProvider, 0);
        taskResultProvider = !(taskResultFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskResultFactory) : taskResultFactory;
        resultCallbackListener = new bn0(eventBus, taskResultProvider);
        Provider<Executor> callbackListenerExecutor = this.configuration.q;
        Provider dispatcherCallbackFactory = new an0(this.dispatcherProvider, callbackListenerExecutor, 0);
        dispatcherCallbackListener = !(dispatcherCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherCallbackFactory)
                : dispatcherCallbackFactory;
        ArrayList callbackIndividuals = new ArrayList<>(2);
        ArrayList callbackCollections = new ArrayList<>(1);
        callbackCollections.add(this.globals.x2);
        callbackIndividuals.add(resultCallbackListener);
        callbackIndividuals.add(dispatcherCallbackListener);
        callbackListenerSet = new SetFactory<>(callbackIndividuals, callbackCollections);
        Provider callbackEmitterFactory = new up0(callbackListenerSet, 0);
        this.callbackEmitter = !(callbackEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(callbackEmitterFactory)
                : callbackEmitterFactory;
        // Collections.emptyList() is immutable, so adding a first individual contribution to this
        // set needs a new ArrayList in its place. The same applies to the other sets built with an
        // empty list on one side.
        List noticeIndividuals = Collections.emptyList();
        ArrayList noticeCollections = new ArrayList<>(1);
        noticeCollections.add(this.globals.y2);
        this.noticeListenerSet = new SetFactory<>(noticeIndividuals, noticeCollections);
        Provider noticeEmitterFactory = new os0(this.noticeListenerSet);
        this.noticeEmitter = !(noticeEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(noticeEmitterFactory)
                : noticeEmitterFactory;
        Provider sessionQueryFactory = new gs(sessionProvider, callbackExecutor, clientProvider, 1);
        sessionQueryListener = !(sessionQueryFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionQueryFactory)
                : sessionQueryFactory;
        ArrayList queryIndividuals = new ArrayList<>(1);
        List queryCollections = Collections.emptyList();
        queryIndividuals.add(sessionQueryListener);
        queryListenerSet = new SetFactory<>(queryIndividuals, queryCollections);
        // zi0, which built settingsProvider from appModule.q0 with argument 0, is reused here with
        // queryListenerSet and argument 1.
        Provider queryEmitterFactory = new zi0(queryListenerSet, 1);
        queryEmitter = !(queryEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(queryEmitterFactory) : queryEmitterFactory;
        Provider<Executor> sourceExecutor = this.configuration.q;
        Provider dispatcherSourceFactory = new xm0(this.dispatcherProvider, sourceExecutor, 0);
        dispatcherSourceListener = !(dispatcherSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherSourceFactory)
                : dispatcherSourceFactory;
        handlerSourceListener = new pm0(handlerProvider, (Provider) callbackExecutor);
        ArrayList sourceIndividuals = new ArrayList<>(2);
        ArrayList sourceCollections = new ArrayList<>(1);
        sourceCollections.add(this.globals.z2);
        sourceIndividuals.add(dispatcherSourceListener);
        sourceIndividuals.add(handlerSourceListener);
        sourceListenerSet = new SetFactory<>(sourceIndividuals, sourceCollections);
        // sourceEmitter is left unwrapped and joins no set. It goes with monitorListenerSet,
        // callbackExecutor and the scheduled executor appModule.o into al0 for monitorEmitter.
        sourceEmitter = new ro0(sourceListenerSet);
        Provider sessionMonitorFactory = new wm0(sessionProvider, callbackExecutor, clientProvider, 0);
        sessionMonitorListener = !(sessionMonitorFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionMonitorFactory)
                : sessionMonitorFactory;
        ArrayList monitorIndividuals = new ArrayList<>(1);
        List monitorCollections = Collections.emptyList();
        monitorIndividuals.add(sessionMonitorListener);
        monitorListenerSet = new SetFactory<>(monitorIndividuals, monitorCollections);
        Provider<ScheduledExecutorService> monitorScheduler = this.configuration.o;
        Provider monitorEmitterFactory = new al0(sourceEmitter, monitorListenerSet, callbackExecutor, monitorScheduler, 1);
        monitorEmitter = !(monitorEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(monitorEmitterFactory)
                : monitorEmitterFactory;
        // zm0 earlier took dispatcherProvider, an executor and 0 for dispatcherRequestListener;
        // this call passes timeTracker and coordinatorProvider instead.
        coordinatorWatchListeners = new zm0(timeTracker, coordinatorProvider);
        // t60 appears twice: here with workerProvider, callbackExecutor, jsonProvider and 1, and
        // below with appComponent.Q, watchListenerSet, contextProvider and 2.
        Provider workerWatchFactory = new t60(workerProvider, callbackExecutor, this.jsonProvider, 1);
        workerWatchListeners = !(workerWatchFactory instanceof DoubleCheck) ? new DoubleCheck<>(workerWatchFactory)
                : workerWatchFactory;
        // The watch set has no individual entries; its three set-valued entries are
        // appComponent.D2, coordinatorWatchListeners and workerWatchListeners.
        List watchIndividuals = Collections.emptyList();
        ArrayList watchCollections = new ArrayList<>(3);
        watchCollections.add(this.globals.D2);
        watchCollections.add(coordinatorWatchListeners);
        watchCollections.add(workerWatchListeners);
        watchListenerSet = new SetFactory<>(watchIndividuals, watchCollections);
        Provider<Context> watchContext = this.globals.Q;
        t60 watchEmitterFactory = new t60(watchContext, watchListenerSet, this.contextProvider, 2);
        watchEmitter = (Object) watchEmitterFactory instanceof DoubleCheck ? watchEmitterFactory
                : new DoubleCheck<>(watchEmitterFactory);
        Provider<Context> loaderContext = this.globals.Q;
        Provider<y80> loaderModels = this.configuration.j;
        Provider<y6.a_2> loaderOptions = this.configuration.r0;
        // go0 combines the requestFactory instance with appComponent.Q, the model provider
        // appModule.j (also given to yi0 for state), contextProvider and appModule.r0.
        go0 loaderFactory = new go0(this.requestFactory, loaderContext, loaderModels, this.contextProvider,
                loaderOptions);
        loaderProvider = (Object) loaderFactory instanceof DoubleCheck ? loaderFactory : new DoubleCheck<>(loaderFactory);
        Provider<Context> wrapperContext = this.globals.Q;
        // loaderWrapperProvider wraps timer, appComponent.Q and loaderProvider, and wy0 receives
        // both loaderWrapperProvider and loaderProvider.
        l4.e_2 loaderWrapperFactory = new l4.e_2(timer, wrapperContext, loaderProvider);
        loaderWrapperProvider = (Object) loaderWrapperFactory instanceof DoubleCheck ? loaderWrapperFactory
                : new DoubleCheck<>(loaderWrapperFactory);
        // The order set consists solely of the set-valued entry appComponent.E2.
        List orderIndividuals = Collections.emptyList();
        ArrayList orderCollections = new ArrayList<>(1);
        orderCollections.add(this.globals.E2);
        orderListenerSet = new SetFactory<>(orderIndividuals, orderCollections);
        Provider orderEmitterFactory = new nq0(orderListenerSet, 0);
        orderEmitter = !(orderEmitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(orderEmitterFactory) : orderEmitterFactory;
        // adapterSource and modelSource2 come straight from appComponent. The platform, network,
        // SDK, store and options providers below are the same appModule fields passed earlier to
        // the handler, header, session, client and gateway factories.
        Provider<np0> adapterSource = this.globals.C2;
        Provider<tq0> modelSource2 = this.globals.w2;
        Provider<Executor> controllerExecutor = this.configuration.q;
        Provider<p> controllerPlatform = this.configuration.P;
        Provider<z51> controllerNetwork = this.configuration.R;
        Provider<xo1> controllerSdk = this.configuration.S;
        Provider<e01> controllerStore = this.configuration.T;
        Provider<mo1> controllerOptions = this.configuration.p_2;
        // wy0 depends on the mediator, task, callback, watch, worker, loader, order and state
        // groups, which is why it is constructed after all of them.
        Provider controllerFactory = new wy0(mediatorProvider, taskProvider, adapterSource, this.callbackEmitter,
                modelSource2, controllerExecutor, watchEmitter, workerProvider, loaderWrapperProvider, loaderProvider,
                controllerPlatform, orderEmitter, controllerNetwork, controllerSdk, controllerStore, controllerOptions,
                stateEmitter);
        controllerProvider = !(controllerFactory instanceof DoubleCheck) ? new DoubleCheck<>(controllerFactory) : controllerFactory;
    }

    /**
     * Each call returns whatever policyHolder yields; that value is built by uo0 from
     * outcomeListenerSet, not from any of the other sets.
     */
    @Override
    public final to0 l() {
        return policyHolder.get();
    }
}
