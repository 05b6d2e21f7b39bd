/*
 * Builds a render-scoped graph on top of a parent AppComponent, entirely inside the constructor.
 * The constructor combines sources from the parent, static module defaults and the module
 * arguments into factories and providers, and groups many of them into Dagger SetFactory and
 * MapProviderFactory collections. Construction runs strictly top to bottom, because each factory
 * is handed providers that were already stored in fields or locals. Afterwards, getRendererConfig
 * and getSignalsService read two of the stored providers. The two create methods pass the parent
 * component and this component to new per-render subcomponents.
 */
package ads.render;

import bindings.CollectionBinding;
import bindings.GroupBinding;
import bindings.IndexedBinding;
import bindings.ProviderBinding;
import callbacks.RenderBinder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import defaults.HeaderDefaults;
import helpers.ProviderHelpers;
import modules.EventModule;
import modules.ExecutorModule;
import modules.RenderDefaults;
import presets.FormatPresets;
import presets.SharedProviders;
import presets.WrapperSettings;
import singletons.HandlerSingletons;
import singletons.RenderSingletons;

/**
 * Public fields hold the factories and providers that were wired up, and the constructor is the
 * only place in this class that assigns them. The four overridden methods are the class's own
 * behaviour beyond that wiring.
 */
public final class RenderComponent extends BaseRenderComponent {
    /**
     * Field initialisers run before the constructor body, so this holds the same instance as this.
     * Both subcomponent factories pass it along as the owning render component.
     */
    public final RenderComponent renderComponent = this;
    /**
     * Parent graph; the constructor reads its sources both by direct field access and through
     * AppComponent's static accessor methods, and both create methods forward it unchanged.
     */
    public final AppComponent parentComponent;
    /**
     * Holds the adClient argument; the constructor passes the same argument straight to
     * RendererResolver and to NativeLoader as well.
     */
    public final AdClientModule context;
    /**
     * Fields from here down to sessionExecutor are not final, but the constructor assigns each of
     * them exactly once, in the order they are declared, and nothing else in this class writes
     * them.
     */
    public ConfigurationProvider rendererRegistry;
    public ValueProvider adProvider;
    public ValueProvider templateRegistry;
    public ValueProvider adLoaderProvider;
    public ResponseParserFactory responseParser;
    public ResponseHandlerFactory adResponseHandler;
    public ValueProvider responseHandlerProvider;
    public ValueProvider renderHandlerProvider;
    public ValueProvider scriptHandlerProvider;
    public ValueProvider eventHandlerProvider;
    public ValueProvider responseCollectorProvider;
    public ValueProvider responseBuilderProvider;
    public SetFactory parserConfig;
    public ValueProvider adRequestProvider;
    public ValueProvider adUnitProvider;
    public ValueProvider requestBuilderProvider;
    public ValueProvider activityRegistry;
    public AnalyticsTrackerFactory analyticsTracker;
    public ValueProvider measurementProvider;
    public DispatcherSelector dispatcherSelector;
    public ValueProvider engagementTracker;
    public ValueProvider viewEventProvider;
    public MeasurementFlagHandler npaHandler;
    public InspectorDataHandler inspectorDataHandler;
    public MapProviderFactory measurementCommands;
    public ValueProvider cookieProvider;
    public SettingHandlerFactory cookieHandler;
    public OptionProviderFactory renderInBrowserHandler;
    public ValueProvider contentUrlOptOutProvider;
    public SettingHandlerFactory contentVerticalOptOutHandler;
    public ConfigHandlerFactory consentConfigHandler;
    public InspectorHandlerFactory inspectorGestureHandler;
    public InspectorHandlerFactory testModeHandler;
    public ValueProvider privacyApiConsentProvider;
    public TopicsClient topicsClient;
    public TopicsHandlerFactory topicsHandler;
    public CommandRouter commandRouter;
    public EventSourceFactory eventProvider;
    public ValueProvider pageLoadTrackerProvider;
    public ValueProvider fastEventProvider;
    public ValueProvider viewImpressionProvider;
    public TrackerFactory expressAdsFactory;
    public FixedValueProvider deviceContextProvider;
    public ValueProvider initializerProvider;
    public ValueProvider asyncInitializerProvider;
    public ValueProvider impressionProvider;
    public ValueProvider trackerHandlerProvider;
    public ValueProvider linkProvider;
    public ProviderBinding activityBinding;
    public ListenerFactory adProviderFacade;
    public ValueProvider inspectorLinkProvider;
    public RequestHandlerFactory inspectorHandler;
    public SessionTracker sessionTracker;
    public ValueProvider sessionProcessorProvider;
    public ValueProvider sessionHandlerProvider;
    public LoaderFactory executorLoader;
    public MeasurementFactory sessionMeasurement;
    public RequestConfigFactory requestConfig;
    public RendererResolver rendererResolver;
    public OptionProviderFactory rendererOption;
    public WrapperFactory rendererWrapper;
    public ValueProvider pageCacheProvider;
    public ValueProvider pageChainProvider;
    public PageProvider pageProvider;
    public PageRendererFactory pageRenderer;
    public WrapperFactory pageWrapper;
    public RequestHandlerFactory requestHandler;
    public TrackerHandlerFactory trackerHandler;
    public SessionHandlerFactory sessionHandler;
    public RequestHandlerFactory cookieRequestHandler;
    public HeartbeatFactory heartbeatHandler;
    public OptionProviderFactory metadataOption;
    public NoticeFactory noticeHandler;
    public DispatchFactory sessionDispatcher;
    public CallbackFactory deviceCallback;
    public ForegroundHandlerFactory foregroundHandler;
    public AsyncHandlerFactory asyncHandler;
    public ValueProvider trackerClientProvider;
    public ProcessorFactory trackerProcessor;
    public SessionHandlerFactory hostSessionHandler;
    public CollectorFactory contextCollector;
    public AggregatorFactory executorAggregator;
    public ClientFactory clientHandler;
    public CallbackFactory executorCallback;
    public OptionProviderFactory renderInBrowserOption;
    public LoaderFactory wrapperConfigLoader;
    public ValueProvider sessionAggregatorProvider;
    public ExecutorFactory sessionExecutor;
    /**
     * The final fields from here on are assigned after moduleSet and the options collector exist;
     * signalProvider is the first of them and collectionListenerProvider the last.
     */
    public final ValueProvider signalProvider;
    public final ValueProvider signalTemplateProvider;
    public final ValueProvider signalConfigProvider;
    public final ValueProvider requestMonitorProvider;
    public final ValueProvider requestInitializerProvider;
    public final ValueProvider signalsServiceProvider;
    public final ValueProvider rendererPreferencesProvider;
    public final ValueProvider adapterProvider;
    public final ValueProvider measurementFlagProvider;
    public final ValueProvider viewabilityProvider;
    public final ValueProvider batchLoaderProvider;
    public final ValueProvider verificationScriptProvider;
    public final ValueProvider sessionStateProvider;
    public final ValueProvider secureExecutorProvider;
    public final ValueProvider serviceLoaderProvider;
    public final ValueProvider rendererSelectorProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider interceptorAggregatorProvider;
    public final ValueProvider feedbackProvider;
    public final ValueProvider backgroundTaskProvider;
    public final ValueProvider adWrapperProvider;
    public final ValueProvider dispatchProvider;
    public final ValueProvider usageProvider;
    public final ValueProvider rendererConfigProvider;
    public final ImpressionListenerFactory impressionListener;
    public final AdListenerFactory adListener;
    public final WrapperProviderFactory eventWrapper;
    public final ViewabilityFactory viewabilityTracker;
    public final ClickListenerFactory clickListener;
    public final NativeConfigFactory nativeConfig;
    public final LoadListenerFactory loadListener;
    public final ValueProvider initializerListenerProvider;
    public final ClientFactory eventClient;
    public final OpenListenerFactory openListener;
    public final TrackerFactory eventTracker;
    public final ValueProvider processorListenerProvider;
    public final TrackerHandlerFactory eventTrackerHandler;
    public final QueryListenerFactory queryListener;
    public final AdListenerFactory secondaryAdListener;
    public final ListenerFactory secondaryListener;
    public final NotifyListenerFactory notifyListener;
    public final ValueProvider cookieListenerProvider;
    public final ValueProvider signalOptionProvider;
    public final ValueProvider monitorListenerProvider;
    public final ValueProvider combinedListenerProvider;
    public final DisplayListenerFactory displayListener;
    public final GestureListenerFactory gestureListener;
    public final LifecycleListenerFactory lifecycleListener;
    public final ValueProvider requestMonitorListenerProvider;
    public final ValueProvider eventListenerSetProvider;
    public final MuteListenerFactory muteListener;
    public final EmptyListenerFactory emptyListener;
    public final IndexedBinding indexedListener;
    public final ShowListenerFactory showListener;
    public final GroupBinding groupListener;
    public final CollectorFactory inspectorCollector;
    public final OpenListenerFactory secondaryOpenListener;
    public final ValueProvider collectionListenerProvider;

    /**
     * Order matters: a non-final field read before its assignment line evaluates to null instead
     * of causing a compile error, so moving an assignment below a line that reads it silently
     * hands that factory null. requestModule only reaches requestConfig, fastRequestModule only
     * fastEventProvider, and wrapperSettings only adWrapperProvider. deviceContext and infoBundle
     * are wrapped with FixedValueProvider.ofNullable rather than of.
     */
    public RenderComponent(
            AppComponent parentComponent,
            RequestModule requestModule,
            AdClientModule adClient,
            SignalsModule signalsModule,
            RendererModule rendererModule,
            WrapperSettings wrapperSettings,
            EventModule eventModule,
            ListenerModule listenerModule,
            ConfigModule configModule,
            RequestModule fastRequestModule,
            DeviceContext deviceContext,
            InfoBundle infoBundle
    ) {
        this.parentComponent = parentComponent;
        this.context = adClient;

        // Built directly from configModule, rendererRegistry is one of the most widely passed
        // dependencies below: templateRegistry, adLoaderProvider, responseParser, the page
        // wrapper, signalProvider, several executors and processors and the engine factory all
        // receive it.
        this.rendererRegistry = new ConfigurationProvider(configModule);

        // adProvider wraps an option factory over the parent's settingsSource. The same instance
        // later reaches responseParser, batchLoaderProvider, optionsCollector, the workflow, the
        // network adapter and workflowValidator.
        this.adProvider = CachedProvider.of(new OptionProviderFactory(parentComponent.settingsSource, 10));

        // The local alias points at the same object as the field, so templateRegistry,
        // adLoaderProvider and responseParser share the one registry used everywhere else.
        ConfigurationProvider registry = this.rendererRegistry;
        this.templateRegistry = CachedProvider.of(new TemplateFactory(registry, 7));

        // defaultRule is a static shared instance read once into a local. It goes into
        // adLoaderProvider, responseParser, the rules set, sessionExecutor, bridge and ruleTask.
        DefaultRule defaultRule = SharedProviders.defaultRule;
        // adLoaderProvider takes templateRegistry, so the template line has to stay above it.
        // adLoaderProvider in turn feeds responseParser, responseBuilderProvider,
        // impressionProvider and pageRenderer.
        this.adLoaderProvider = CachedProvider.of(new AdLoaderFactory(
                parentComponent.adLoaderSource,
                parentComponent.taskScheduler,
                registry,
                this.templateRegistry,
                defaultRule
        ));

        // A single executor instance, read from a static on ExecutorModule, is passed to a large
        // share of the factories below, so they all receive the same executor object.
        BackgroundExecutor executor = ExecutorModule.backgroundExecutor;

        // responseParser is stored as a bare factory, not passed through CachedProvider.of. Its
        // only use is as the first argument of the engine factory at the end of the constructor.
        this.responseParser = new ResponseParserFactory(
                parentComponent.contextInstance,
                parentComponent.contextHolder,
                parentComponent.timeSource,
                registry,
                defaultRule,
                this.adProvider,
                this.adLoaderProvider
        );

        // adResponseHandler is shared by renderHandlerProvider and the request gateway, so both
        // hold one handler object.
        this.adResponseHandler = new ResponseHandlerFactory(parentComponent.contextHolder);

        // Wraps a static singleton. The same provider is reused by renderHandlerProvider,
        // adRequestProvider, templateQueue and the request gateway.
        this.responseHandlerProvider = CachedProvider.of(HandlerSingletons.responseHandler);

        this.renderHandlerProvider = CachedProvider.of(
                new RenderHandlerFactory(
                        parentComponent.contextHolder,
                        this.adResponseHandler,
                        parentComponent.timeSource,
                        RenderDefaults.renderQueue,
                        this.responseHandlerProvider
                )
        );

        // Both render-mode handlers come from static module defaults, not from the signalsModule
        // and rendererModule arguments.
        this.scriptHandlerProvider = CachedProvider.of(SignalsModule.defaultSignals);
        this.eventHandlerProvider = CachedProvider.of(RendererModule.defaultRenderer);

        // MapProviderFactory yields a map from each RenderMode to its provider, not to a value, so
        // obtaining a handler is left to whoever calls get on the provider that was looked up.
        MapProviderFactory.Builder builder = MapProviderFactory.builder(2);
        builder.put(RenderMode.SIGNALS, this.scriptHandlerProvider);
        builder.put(RenderMode.RENDERER, this.eventHandlerProvider);
        MapProviderFactory handlerMap = builder.build();

        // The router receives the general render handler alongside the per-mode map; the map's
        // builder size of 2 matches its two put calls.
        RenderRouter router = new RenderRouter(this.renderHandlerProvider, handlerMap);
        // responseCollectorProvider is later added to the interceptor set as a collection
        // provider, so the elements of the collection it returns are merged into that set one by
        // one.
        this.responseCollectorProvider = CachedProvider.of(new CollectorFactory(executor, router, 5));

        // Builder arguments are (plain providers, collection providers). Here there are two
        // addProvider calls and no addCollectionProvider calls. Every SetFactory.builder call in
        // this class follows that count, so change the numbers whenever an add call is added or
        // removed.
        SetFactory.Builder headerBuilder = SetFactory.builder(2, 0);
        // Both contributors are static sources, so every instance of this component builds its
        // header set from the same two providers.
        headerBuilder.addProvider(RenderDefaults.headerSource);
        headerBuilder.addProvider(HeaderDefaults.extraHeaders);
        SetFactory headerProviders = headerBuilder.build();

        // responseBuilderProvider is consumed only by requestBuilderProvider below, which pairs it
        // with adUnitProvider and the shared executor.
        this.responseBuilderProvider = CachedProvider.of(new RequestBuilderFactory(
                this.adLoaderProvider,
                headerProviders,
                parentComponent.requestSource,
                2
        ));

        // A one-entry set holding ExecutorModule's static parser source; adUnitProvider is its
        // only reader.
        SetFactory.Builder parserBuilder = SetFactory.builder(1, 0);
        parserBuilder.addProvider(ExecutorModule.parserSource);
        this.parserConfig = parserBuilder.build();

        // adRequestProvider feeds both adUnitProvider and trackerHandlerProvider, so the two share
        // one request provider.
        this.adRequestProvider = CachedProvider.of(new RequestProviderFactory(this.responseHandlerProvider, 2));

        this.adUnitProvider = CachedProvider.of(new AdUnitFactory(this.parserConfig, this.adRequestProvider, 1));

        // requestBuilderProvider is one of the two plain providers in the interceptor set, and it
        // stands for this whole request-building chain there.
        this.requestBuilderProvider = CachedProvider.of(new BuilderFactory(
                this.responseBuilderProvider,
                executor,
                this.adUnitProvider,
                2
        ));

        // activityRegistry is paired with eventModule many times: analyticsTracker,
        // activityBinding, eventPublisher, eventRequestBuilder and the event listener fields at
        // the end all take both.
        this.activityRegistry = CachedProvider.of(new RegistryFactory(
                parentComponent.registrySource,
                parentComponent.contextInstance,
                2
        ));

        // analyticsTracker becomes a collection provider of the interceptor set, so its collection
        // is flattened into it.
        this.analyticsTracker = new AnalyticsTrackerFactory(eventModule, this.activityRegistry, 1);

        this.measurementProvider = CachedProvider.of(RenderDefaults.measurementSource);

        // dispatcherSelector is built from a local DispatchSource and the parent's
        // dispatcherSource. The same selector feeds the logger here and is later passed to
        // requestExecutor.
        DispatchSource dispatcherFactory = new DispatchSource(parentComponent.contextHolder);
        this.dispatcherSelector = new DispatcherSelector(dispatcherFactory, parentComponent.dispatcherSource);
        LoggerFactory loggerFactory = new LoggerFactory(this.dispatcherSelector, parentComponent.sessionContext);
        // The composite pairs measurementProvider with the logger and becomes the input of
        // engagementTracker, the last interceptor source.
        CompositeTracker composite = new CompositeTracker(this.measurementProvider, loggerFactory);

        // engagementTracker is the second plain provider of the interceptor set.
        this.engagementTracker = CachedProvider.of(new ProcessorFactory(composite, executor, 7));

        // Two plain and two collection providers. The result is a Set, so equal elements from
        // different sources are kept once. Dagger's SetFactory also rejects null elements, so a
        // source that yields null makes get on interceptorArray throw.
        SetFactory.Builder interceptorBuilder = SetFactory.builder(2, 2);
        interceptorBuilder.addCollectionProvider(this.responseCollectorProvider);
        interceptorBuilder.addProvider(this.requestBuilderProvider);
        interceptorBuilder.addCollectionProvider(this.analyticsTracker);
        interceptorBuilder.addProvider(this.engagementTracker);
        SetFactory interceptorArray = interceptorBuilder.build();

        // The four interceptor sources reach viewEventProvider only through this wrapper.
        InterceptorSet interceptors = new InterceptorSet(interceptorArray);

        // viewEventProvider is among the most shared providers. It goes to sessionHandlerProvider,
        // the request gateway, both external renderers, the workflow, both validators and the
        // engine.
        this.viewEventProvider = CachedProvider.of(new ProviderBinding(
                executor,
                parentComponent.viewEventSource,
                interceptors,
                6
        ));

        // Same class as measurementFlagProvider further down, but built over the parent's
        // measurementSettings rather than its context holder.
        this.npaHandler = new MeasurementFlagHandler(1, parentComponent.measurementSettings);
        this.inspectorDataHandler = new InspectorDataHandler(parentComponent.inspectorSource, 0);

        // Handlers keyed by command name
        MapProviderFactory.Builder measurementBuilder = MapProviderFactory.builder(2);
        // Keys are the command strings that commandRouter receives. Entries go into a map, so a
        // second put with an existing key would replace the first entry, and the builder size of 2
        // matches these two puts.
        measurementBuilder.put("setAppMeasurementNPA", this.npaHandler);
        measurementBuilder.put("setInspectorServerData", this.inspectorDataHandler);
        this.measurementCommands = measurementBuilder.build();

        // cookieProvider is reused very widely: the cookie handler, sessionTracker, session
        // processor and handler, rendererWrapper, sessionExecutor, ruleTask, both
        // external-renderer bindings, adapterProvider, the verification and secure executor
        // factories, firstPartyConfig and endpointProvider all take this one instance.
        this.cookieProvider = CachedProvider.of(new CookieProviderFactory(
                configModule,
                parentComponent.contextHolder,
                2
        ));

        // The handlers from here to rootMapping are stored in fields and also become values of the
        // nine-entry command map. contentUrlOptOutProvider goes through CachedProvider.of and
        // privacyApiConsentProvider through LazyProvider.of; the others are stored as bare
        // factories.
        this.cookieHandler = new SettingHandlerFactory(this.cookieProvider, 2);
        this.renderInBrowserHandler = new OptionProviderFactory(parentComponent.renderInBrowserSource, 0);
        this.contentUrlOptOutProvider = CachedProvider.of(new TemplateFactory(parentComponent.sessionContext, 1));
        // contentUrlOptOutProvider and contentVerticalOptOutHandler both read the parent's
        // sessionContext, through different factory classes.
        this.contentVerticalOptOutHandler = new SettingHandlerFactory(parentComponent.sessionContext, 1);

        this.consentConfigHandler = new ConfigHandlerFactory(parentComponent.contextHolder, 0);
        ValueProvider inspectorSource = parentComponent.inspectorSource;
        this.inspectorGestureHandler = new InspectorHandlerFactory(inspectorSource, 0);
        // The gesture and test-mode handlers share one inspectorSource local and one factory
        // class; only their trailing numbers differ.
        this.testModeHandler = new InspectorHandlerFactory(inspectorSource, 1);

        this.privacyApiConsentProvider = LazyProvider.of(SharedProviders.privacyConsent);

        // topicsClient is kept in a field because it is used twice: by topicsHandler here and by
        // the extension factory that is added to moduleSet.
        this.topicsClient = new TopicsClient(parentComponent.contextHolder);
        this.topicsHandler = new TopicsHandlerFactory(this.topicsClient, 0);

        // The builder size of 9 matches the nine put calls. rootEvents stays separate from
        // measurementCommands, so commandRouter receives the two command groups as distinct maps.
        MapProviderFactory.Builder rootMapping = MapProviderFactory.builder(9);
        rootMapping.put("setCookie", this.cookieHandler);
        rootMapping.put("setRenderInBrowser", this.renderInBrowserHandler);
        rootMapping.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        rootMapping.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandler);
        rootMapping.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        rootMapping.put("setInspectorGesture", this.inspectorGestureHandler);
        rootMapping.put("setTestMode", this.testModeHandler);
        rootMapping.put("setPrivacyPreservingApiConsent", this.privacyApiConsentProvider);
        rootMapping.put("invokeGetTopicsApiWithRecordObservation", this.topicsHandler);
        MapProviderFactory rootEvents = rootMapping.build();

        // commandRouter can only be built after both command maps exist. It is not placed in any
        // set; the engine factory is its sole consumer.
        this.commandRouter = new CommandRouter(this.measurementCommands, rootEvents);

        // Combines four parent event sources; fastEventProvider is its only consumer.
        this.eventProvider = new EventSourceFactory(
                parentComponent.eventLogSource,
                parentComponent.eventPingSource,
                parentComponent.eventQueueSource,
                parentComponent.eventClockSource
        );

        // pageLoadTrackerProvider is shared by fastEventProvider, the recursive renderer, the
        // workflow and the engine.
        this.pageLoadTrackerProvider = CachedProvider.of(new TrackerFactory(
                configModule,
                this.templateRegistry,
                1
        ));

        // fastEventProvider is another hub: adapterProvider, the recursive renderer,
        // serviceLoaderProvider, eventCollector and the workflow all take it.
        this.fastEventProvider = CachedProvider.of(new FastEventFactory(
                fastRequestModule,
                parentComponent.requestSource,
                this.eventProvider,
                this.pageLoadTrackerProvider,
                parentComponent.fastEventSource
        ));

        // viewImpressionProvider feeds both expressAdsFactory and pageRenderer.
        this.viewImpressionProvider = CachedProvider.of(new ImpressionFactory(
                parentComponent.contextHolder,
                parentComponent.taskScheduler,
                3
        ));

        // Registered in the signals listener set further down.
        this.expressAdsFactory = new TrackerFactory(rendererModule, this.viewImpressionProvider, 3);

        // Wraps the deviceContext argument; initializerProvider and deviceCallback read this
        // provider.
        this.deviceContextProvider = FixedValueProvider.ofNullable(deviceContext);

        // initializerProvider joins the render handler with the device context. It is the base of
        // asyncInitializerProvider, loaderProvider, feedbackProvider, initializerListenerProvider,
        // processorListenerProvider and monitorListenerProvider.
        this.initializerProvider = CachedProvider.of(new InitializerFactory(
                this.renderHandlerProvider,
                this.deviceContextProvider,
                4
        ));
        // asyncInitializerProvider is a plain entry of the signals listener set.
        this.asyncInitializerProvider = CachedProvider.of(new AsyncHandlerFactory(this.initializerProvider, executor, 2));

        // impressionProvider is shared by linkProvider, dispatchProvider and
        // combinedListenerProvider. Each of those also takes the executor and
        // trackerHandlerProvider, and they differ only in their trailing number.
        this.impressionProvider = CachedProvider.of(new ImpressionFactory(
                this.adLoaderProvider,
                parentComponent.adLoaderSource,
                1
        ));

        this.trackerHandlerProvider = CachedProvider.of(new TrackerHandlerFactory(
                this.adRequestProvider,
                parentComponent.eventClockSource,
                parentComponent.taskScheduler,
                3
        ));

        this.linkProvider = CachedProvider.of(new LinkFactory(
                this.impressionProvider,
                executor,
                this.trackerHandlerProvider,
                0
        ));

        // activityBinding and adProviderFacade are added to the listener set as collection
        // providers, so whatever collections they return are flattened into it.
        this.activityBinding = new ProviderBinding(eventModule, this.activityRegistry);

        this.adProviderFacade = new ListenerFactory(listenerModule, 0);

        // inspectorLinkProvider has three consumers: inspectorHandler for the listener set,
        // inspectorImpression for the handler set, and the inspectorCollector field.
        this.inspectorLinkProvider = CachedProvider.of(new LinkFactory(
                parentComponent.inspectorSource,
                this.rendererRegistry,
                this.templateRegistry,
                1
        ));
        this.inspectorHandler = new RequestHandlerFactory(this.inspectorLinkProvider, executor, 1);

        // sessionTracker reads cookieProvider and is shared by sessionProcessorProvider,
        // sessionDispatcher and the request gateway.
        this.sessionTracker = new SessionTracker(this.cookieProvider);
        this.sessionProcessorProvider = CachedProvider.of(new ProcessorFactory(this.cookieProvider, this.sessionTracker, 6));
        // sessionHandlerProvider pairs viewEventProvider with cookieProvider; the request gateway
        // is its only consumer.
        this.sessionHandlerProvider = CachedProvider.of(new RequestHandlerFactory(this.viewEventProvider, this.cookieProvider, 2));

        IndexedBinding executorBinding = new IndexedBinding(2, executor);
        // Stored in a field but consumed only as the collection provider of moduleSet.
        this.executorLoader = new LoaderFactory(executorBinding, parentComponent.viewEventSource, 5);

        // sessionMeasurement is the first plain provider of moduleSet.
        this.sessionMeasurement = new MeasurementFactory(
                executor,
                this.rendererRegistry,
                this.sessionProcessorProvider,
                parentComponent.sessionContext,
                1
        );

        // requestConfig is the single use of the requestModule argument, and it goes only into
        // rendererWrapper.
        this.requestConfig = new RequestConfigFactory(requestModule);
        this.rendererResolver = new RendererResolver(adClient);
        // The same rendererResolver is also passed to the renderer selector near the end, so this
        // option and the selector read one resolver.
        this.rendererOption = new OptionProviderFactory(this.rendererResolver, 4);

        // rendererOption contributes a collection and defaultRule a single element. The resulting
        // rules factory is shared by rendererWrapper, trackerHandler and heartbeatHandler.
        SetFactory.Builder ruleBuilder = SetFactory.builder(1, 1);
        ruleBuilder.addCollectionProvider(this.rendererOption);
        ruleBuilder.addProvider(defaultRule);
        SetFactory rules = ruleBuilder.build();

        this.rendererWrapper = new WrapperFactory(executor, this.requestConfig, this.cookieProvider, rules, 4);

        // pageCacheProvider is reached only through pageChainProvider, which ProviderHelpers.chain
        // builds from the parent's requestSource and this provider.
        this.pageCacheProvider = CachedProvider.of(new CombinerFactory(
                parentComponent.requestSource,
                parentComponent.taskScheduler,
                this.rendererRegistry,
                0
        ));
        // pageChainProvider is read by pageProvider and pageRenderer, and by every
        // signalsModule-based factory: signalsInterceptor, signalsHandler, eventWrapper,
        // loadListener, eventTracker and cookieListenerProvider.
        this.pageChainProvider = ProviderHelpers.chain(parentComponent.requestSource, this.pageCacheProvider, 1);
        // pageProvider is shared by pageRenderer and adapterProvider.
        this.pageProvider = new PageProvider(this.pageChainProvider);

        // The local is the same object as parentComponent.contextHolder, so factories given it see
        // the same holder as those given the field above.
        ContextHolder contextHolder = parentComponent.contextHolder;
        this.pageRenderer = new PageRendererFactory(
                contextHolder,
                this.pageProvider,
                parentComponent.pageSource,
                this.pageChainProvider,
                this.viewImpressionProvider,
                this.rendererRegistry,
                this.adLoaderProvider,
                parentComponent.pageCacheSource
        );

        // The page wrapper and wrapperConfigLoader both read the parent's wrapperConfigSource, and
        // both end up in moduleSet.
        this.pageWrapper = new WrapperFactory(
                parentComponent.wrapperSource,
                this.rendererRegistry,
                contextHolder,
                parentComponent.wrapperConfigSource,
                3
        );
        this.requestHandler = new RequestHandlerFactory(parentComponent.requestSource, this.rendererRegistry, 4);
        this.trackerHandler = new TrackerHandlerFactory(executor, contextHolder, rules, 5);
        this.sessionHandler = new SessionHandlerFactory(
                executor,
                parentComponent.sessionSource,
                parentComponent.sessionStoreSource,
                parentComponent.sessionKeySource,
                2
        );
        this.cookieRequestHandler = new RequestHandlerFactory(this.cookieProvider, executor, 5);
        this.heartbeatHandler = new HeartbeatFactory(rules, 2);

        // metadataProvider is a local; metadataOption is its only consumer.
        MetadataProvider metadataProvider = new MetadataProvider(configModule);
        this.metadataOption = new OptionProviderFactory(metadataProvider, 9);
        this.noticeHandler = new NoticeFactory(contextHolder, executor, 4);
        // sessionDispatcher uses the same sessionTracker and sessionProcessorProvider as the
        // request gateway.
        this.sessionDispatcher = new DispatchFactory(this.sessionTracker, this.sessionProcessorProvider, contextHolder, 2);
        this.deviceCallback = new CallbackFactory(this.deviceContextProvider, 4);
        this.foregroundHandler = new ForegroundHandlerFactory(
                executor,
                this.rendererRegistry,
                parentComponent.timeSource,
                parentComponent.taskScheduler,
                2
        );
        this.asyncHandler = new AsyncHandlerFactory(executor, contextHolder, 4);

        this.trackerClientProvider = CachedProvider.of(new TrackerHandlerFactory(
                parentComponent.trackerSource,
                contextHolder,
                executor,
                2
        ));
        // trackerProcessor is the only consumer of trackerClientProvider and is added to
        // moduleSet.
        this.trackerProcessor = new ProcessorFactory(this.trackerClientProvider, executor, 8);

        // A second alias of the same parent context holder, used by the host session handler,
        // contextCollector and clientHandler.
        ContextHolder hostContextHolder = parentComponent.contextHolder;
        this.hostSessionHandler = new SessionHandlerFactory(
                executor,
                hostContextHolder,
                parentComponent.timeSource,
                parentComponent.hostContext,
                3
        );
        this.contextCollector = new CollectorFactory(executor, hostContextHolder, 9);
        this.executorAggregator = new AggregatorFactory(executor, 3);
        this.clientHandler = new ClientFactory(parentComponent.clientSource, executor, hostContextHolder, 4);
        this.executorCallback = new CallbackFactory(executor, 3);
        this.renderInBrowserOption = new OptionProviderFactory(parentComponent.renderInBrowserSource, 8);
        this.wrapperConfigLoader = new LoaderFactory(executor, parentComponent.wrapperConfigSource, 4);

        // sessionAggregatorProvider is shared by sessionExecutor and rtbOptions.
        this.sessionAggregatorProvider = CachedProvider.of(new AggregatorFactory(parentComponent.sessionSource, 2));
        this.sessionExecutor = new ExecutorFactory(
                executor,
                parentComponent.viewEventSource,
                defaultRule,
                parentComponent.executorSource,
                this.cookieProvider,
                this.rendererRegistry,
                this.sessionAggregatorProvider,
                parentComponent.sessionSource,
                parentComponent.executorConfigSource,
                1
        );

        // The factories from here to moduleBuilder are locals used only in moduleSet, so they are
        // not reachable from any field after construction.
        ProcessorFactory contextProcessor = new ProcessorFactory(executor, parentComponent.contextHolder, 10);
        FixedValueProvider infoBundleProvider = FixedValueProvider.ofNullable(infoBundle);
        TopicsHandlerFactory infoBundleHandler = new TopicsHandlerFactory(infoBundleProvider, 4);
        QueueFactory templateQueue = new QueueFactory(this.responseHandlerProvider, this.templateRegistry, 8);
        BridgeFactory bridge = new BridgeFactory(parentComponent.bridgeSource, this.rendererRegistry, defaultRule);
        CollectorFactory inspectorCollectorLocal = new CollectorFactory(executor, parentComponent.inspectorSource, 8);
        // viewEvents is a local copy of the parent's viewEventSource reference, used by ruleTask
        // and wrapperBatchLoader.
        ValueProvider viewEvents = parentComponent.viewEventSource;
        BackgroundTaskFactory ruleTask = new BackgroundTaskFactory(
                executor,
                viewEvents,
                defaultRule,
                this.cookieProvider,
                this.rendererRegistry,
                parentComponent.contextInstance,
                1
        );
        ProcessorFactory registryProcessor = new ProcessorFactory(executor, this.rendererRegistry, 9);
        BatchLoaderFactory wrapperBatchLoader = new BatchLoaderFactory(
                parentComponent.contextHolder,
                parentComponent.wrapperConfigSource,
                viewEvents,
                executor,
                1
        );
        BuilderFactory slotBuilder = new BuilderFactory(
                executor,
                this.rendererRegistry,
                AppComponent.slotProviderOf(parentComponent),
                4
        );
        // From here the parent's context holder, time source and session context are read through
        // AppComponent's static accessors instead of by field access.
        SettingHandlerFactory contextSetting = new SettingHandlerFactory(AppComponent.contextHolderOf(parentComponent), 7);
        MeasurementFactory contextMeasurement = new MeasurementFactory(
                AppComponent.contextHolderOf(parentComponent),
                executor,
                this.rendererRegistry,
                AppComponent.timeSourceOf(parentComponent),
                2
        );
        ConfigHandlerFactory executorConfig = new ConfigHandlerFactory(executor, 6);
        ExtensionFactory extension = new ExtensionFactory(
                AppComponent.sessionContextOf(parentComponent),
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.bridgeProviderOf(parentComponent),
                this.topicsClient,
                this.rendererRegistry
        );

        // 39 plain providers and 1 collection provider (executorLoader), matching the calls down
        // to moduleSet's build. The parent component's signal handler and listener are mixed in
        // among this component's own factories.
        SetFactory.Builder moduleBuilder = SetFactory.builder(39, 1);
        moduleBuilder.addCollectionProvider(this.executorLoader);
        moduleBuilder.addProvider(this.sessionMeasurement);
        moduleBuilder.addProvider(this.rendererWrapper);
        moduleBuilder.addProvider(this.pageRenderer);
        moduleBuilder.addProvider(this.pageWrapper);
        moduleBuilder.addProvider(this.requestHandler);
        moduleBuilder.addProvider(this.trackerHandler);
        moduleBuilder.addProvider(this.sessionHandler);
        moduleBuilder.addProvider(this.cookieRequestHandler);
        moduleBuilder.addProvider(this.heartbeatHandler);
        moduleBuilder.addProvider(this.metadataOption);
        moduleBuilder.addProvider(this.noticeHandler);
        moduleBuilder.addProvider(this.sessionDispatcher);
        moduleBuilder.addProvider(this.deviceCallback);
        moduleBuilder.addProvider(this.foregroundHandler);
        moduleBuilder.addProvider(this.asyncHandler);
        moduleBuilder.addProvider(this.trackerProcessor);
        moduleBuilder.addProvider(this.hostSessionHandler);
        moduleBuilder.addProvider(AppComponent.signalHandlerOf(parentComponent));
        moduleBuilder.addProvider(this.contextCollector);
        moduleBuilder.addProvider(AppComponent.signalListenerOf(parentComponent));
        moduleBuilder.addProvider(this.executorAggregator);
        moduleBuilder.addProvider(this.clientHandler);
        moduleBuilder.addProvider(this.executorCallback);
        moduleBuilder.addProvider(this.renderInBrowserOption);
        moduleBuilder.addProvider(this.wrapperConfigLoader);
        moduleBuilder.addProvider(this.sessionExecutor);
        moduleBuilder.addProvider(contextProcessor);
        moduleBuilder.addProvider(infoBundleHandler);
        moduleBuilder.addProvider(templateQueue);
        moduleBuilder.addProvider(bridge);
        moduleBuilder.addProvider(inspectorCollectorLocal);
        moduleBuilder.addProvider(ruleTask);
        moduleBuilder.addProvider(registryProcessor);
        moduleBuilder.addProvider(wrapperBatchLoader);
        moduleBuilder.addProvider(slotBuilder);
        moduleBuilder.addProvider(contextSetting);
        moduleBuilder.addProvider(contextMeasurement);
        moduleBuilder.addProvider(executorConfig);
        moduleBuilder.addProvider(extension);
        // Dagger's SetFactory is not scoped: each get asks every provider again and builds a new
        // set. moduleSet's only consumer is optionsCollector.
        SetFactory moduleSet = moduleBuilder.build();

        // optionsCollector combines moduleSet with adProvider and the parent's ad size provider,
        // and the request gateway is its only consumer.
        OptionsCollector optionsCollector = new OptionsCollector(
                AppComponent.contextHolderOf(parentComponent),
                moduleSet,
                this.adProvider,
                AppComponent.adSizeProviderOf(parentComponent)
        );

        // signalProvider feeds signalTemplateProvider and signalOptionProvider.
        this.signalProvider = CachedProvider.of(new SignalFactory(
                AppComponent.signalConfigProviderOf(parentComponent),
                AppComponent.signalStoreProviderOf(parentComponent),
                this.rendererRegistry,
                this.templateRegistry
        ));
        this.signalTemplateProvider = CachedProvider.of(new TemplateFactory(this.signalProvider, 2));

        // With no plain providers and one collection provider, signalSet consists solely of the
        // elements returned by signalTemplateProvider.
        SetFactory.Builder signalBuilder = SetFactory.builder(0, 1);
        signalBuilder.addCollectionProvider(this.signalTemplateProvider);
        SetFactory signalSet = signalBuilder.build();
        // signalConfigProvider is consumed only by the request gateway.
        this.signalConfigProvider = CachedProvider.of(new ConfigHandlerFactory(signalSet, 3));

        // The gateway is shared by requestExecutor and by the engine built last. Both therefore
        // go through the same session tracker, handlers and options collector.
        RequestGateway requestGateway = new RequestGateway(
                this.viewEventProvider,
                AppComponent.timeSourceOf(parentComponent),
                this.sessionTracker,
                this.adResponseHandler,
                this.sessionProcessorProvider,
                this.sessionHandlerProvider,
                AppComponent.sessionContextOf(parentComponent),
                this.responseHandlerProvider,
                optionsCollector,
                this.rendererRegistry,
                this.signalConfigProvider
        );

        // requestExecutor wraps the gateway together with measurement, the dispatcher selector and
        // session context; requestMonitorProvider is its only consumer.
        RequestExecutor requestExecutor = new RequestExecutor(
                AppComponent.contextHolderOf(parentComponent),
                requestGateway,
                this.measurementProvider,
                this.dispatcherSelector,
                AppComponent.sessionContextOf(parentComponent)
        );

        this.requestMonitorProvider = CachedProvider.of(new MonitorFactory(
                requestExecutor,
                AppComponent.sessionContextOf(parentComponent),
                3
        ));
        // requestMonitorProvider also feeds requestMonitorListenerProvider at the end.
        // requestInitializerProvider is the last entry of the listener set.
        this.requestInitializerProvider = CachedProvider.of(new InitializerFactory(this.requestMonitorProvider, executor, 6));

        // Five plain and two collection providers. The set mixes both initializer paths with link,
        // inspector and listener sources. As with every SetFactory here, a null element from any
        // of them makes get throw.
        SetFactory.Builder listenerBuilder = SetFactory.builder(5, 2);
        listenerBuilder.addProvider(this.expressAdsFactory);
        listenerBuilder.addProvider(this.asyncInitializerProvider);
        listenerBuilder.addProvider(this.linkProvider);
        listenerBuilder.addCollectionProvider(this.activityBinding);
        listenerBuilder.addCollectionProvider(this.adProviderFacade);
        listenerBuilder.addProvider(this.inspectorHandler);
        listenerBuilder.addProvider(this.requestInitializerProvider);
        SetFactory listenerSet = listenerBuilder.build();

        // getSignalsService reads this provider, and the workflow is its only other consumer in
        // the constructor.
        this.signalsServiceProvider = CachedProvider.of(new ListenerSetFactory(listenerModule, listenerSet, 2));

        // preferenceProvider is a local consumed only by adapterProvider.
        // rendererPreferencesProvider wraps a static RendererModule default, not the
        // rendererModule argument.
        PreferenceProvider preferenceProvider = new PreferenceProvider(configModule);
        this.rendererPreferencesProvider = CachedProvider.of(RendererModule.rendererPreferences);

        // adapterProvider draws on fastEventProvider, pageProvider, cookieProvider, the preference
        // providers and several parent sources. eventCollector and the workflow both take it.
        this.adapterProvider = CachedProvider.of(new AdapterFactory(
                this.fastEventProvider,
                AppComponent.timeSourceOf(parentComponent),
                this.pageProvider,
                AppComponent.adapterProviderOf(parentComponent),
                this.cookieProvider,
                preferenceProvider,
                this.rendererPreferencesProvider,
                AppComponent.signalConfigProviderOf(parentComponent),
                AppComponent.verificationProviderOf(parentComponent),
                1
        ));

        // One loader, settings provider and listener registry, shared by the recursive renderer
        // and by serviceLoaderProvider further down.
        NativeLoader nativeLoader = new NativeLoader(adClient);
        SettingsProvider settingsProvider = new SettingsProvider(configModule);
        ListenerRegistry listenerRegistry = new ListenerRegistry(listenerModule);

        // recursiveRenderer is the single value of the recursive renderer map.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(
                AppComponent.contextInstanceOf(parentComponent),
                nativeLoader,
                settingsProvider,
                listenerRegistry,
                this.fastEventProvider,
                this.pageLoadTrackerProvider
        );

        // Renderer factories keyed by renderer type
        MapProviderFactory.Builder recursiveBuilder = MapProviderFactory.builder(1);
        recursiveBuilder.put("RecursiveRendererNative", recursiveRenderer);
        MapProviderFactory recursiveRenderers = recursiveBuilder.build();

        // Wraps this component while its constructor is still running. At this point
        // serviceLoaderProvider, rendererSelectorProvider, rendererConfigProvider and every later
        // field are still null, so anything reading them through this provider during construction
        // would see them unset.
        FixedValueProvider componentInstance = FixedValueProvider.of(this);

        // The third-party and RTB renderers share viewEventProvider and the parent's renderer
        // provider. Third-party gets the parent's options and this combiner over cookieProvider,
        // componentInstance and the join provider. RTB gets rtbOptions and a binding over
        // cookieProvider, componentInstance and the time source.
        CombinerFactory thirdPartyCombiner = new CombinerFactory(
                this.cookieProvider,
                componentInstance,
                AppComponent.joinProviderOf(parentComponent),
                3
        );
        ExternalRendererFactory thirdPartyRenderer = new ExternalRendererFactory(
                this.viewEventProvider,
                AppComponent.rendererProviderOf(parentComponent),
                AppComponent.thirdPartyOptionsOf(parentComponent),
                thirdPartyCombiner
        );

        RtbOptions rtbOptions = new RtbOptions(this.sessionAggregatorProvider, AppComponent.rtbProviderOf(parentComponent));
        ProviderBinding rtbBinding = new ProviderBinding(
                this.cookieProvider,
                componentInstance,
                AppComponent.timeSourceOf(parentComponent),
                5
        );
        ExternalRendererFactory rtbRenderer = new ExternalRendererFactory(
                this.viewEventProvider,
                AppComponent.rendererProviderOf(parentComponent),
                rtbOptions,
                rtbBinding
        );

        // Two renderer types, keyed by name. externalRenderers reaches the selector as a separate
        // map from the recursive and first-party maps.
        MapProviderFactory.Builder externalBuilder = MapProviderFactory.builder(2);
        externalBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        externalBuilder.put("RtbRendererNative", rtbRenderer);
        MapProviderFactory externalRenderers = externalBuilder.build();

        // measurementFlagProvider and viewabilityProvider use LazyProvider.of where most
        // neighbours use CachedProvider.of. viewabilityProvider reads measurementFlagProvider and
        // is consumed only by firstPartyConfig.
        this.measurementFlagProvider = LazyProvider.of(new MeasurementFlagHandler(0, AppComponent.contextHolderOf(parentComponent)));
        this.viewabilityProvider = LazyProvider.of(new ViewabilityFactory(
                this.measurementFlagProvider,
                AppComponent.signalConfigProviderOf(parentComponent),
                executor,
                2
        ));

        // verificationScriptProvider is the only consumer of batchLoaderProvider.
        this.batchLoaderProvider = CachedProvider.of(new BatchLoaderFactory(
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.bridgeProviderOf(parentComponent),
                AppComponent.publisherCacheOf(parentComponent),
                this.adProvider,
                0
        ));

        // safeFrame is a local template over the parent's verification context, used only by
        // verificationScriptProvider.
        TemplateFactory safeFrame = new TemplateFactory(AppComponent.verificationContextOf(parentComponent), 3);

        // verificationScriptProvider feeds both secureExecutorProvider and firstPartyConfig, so
        // they share one instance.
        this.verificationScriptProvider = CachedProvider.of(
                new VerificationScriptFactory(
                        this.cookieProvider,
                        AppComponent.verificationProviderOf(parentComponent),
                        this.batchLoaderProvider,
                        AppComponent.timeSourceOf(parentComponent),
                        AppComponent.adAssetsOf(parentComponent),
                        this.renderHandlerProvider,
                        safeFrame,
                        AppComponent.scriptProviderOf(parentComponent)
                )
        );

        // Wraps a static singleton; secureExecutorProvider, firstPartyConfig and
        // firstPartyRenderer all receive this provider.
        this.sessionStateProvider = CachedProvider.of(RenderSingletons.sessionState);

        // firstPartyConfig is the only consumer of secureExecutorProvider.
        this.secureExecutorProvider = CachedProvider.of(
                new ExecutorFactory(
                        this.rendererRegistry,
                        AppComponent.joinProviderOf(parentComponent),
                        this.verificationScriptProvider,
                        this.cookieProvider,
                        AppComponent.adSizeProviderOf(parentComponent),
                        AppComponent.executorProviderOf(parentComponent),
                        AppComponent.loggerProviderOf(parentComponent),
                        AppComponent.observerProviderOf(parentComponent),
                        this.sessionStateProvider,
                        0
                )
        );

        // firstPartyConfig repeats many inputs of the verification and secure executor factories
        // and also receives both of those providers. One config instance is shared by
        // firstPartyLoader and firstPartyBridge, and the bridge holds the loader too.
        FirstPartyConfig firstPartyConfig = new FirstPartyConfig(
                this.cookieProvider,
                this.viewabilityProvider,
                AppComponent.verificationProviderOf(parentComponent),
                AppComponent.timeSourceOf(parentComponent),
                AppComponent.adAssetsOf(parentComponent),
                this.renderHandlerProvider,
                this.rendererRegistry,
                this.secureExecutorProvider,
                this.verificationScriptProvider,
                AppComponent.bridgeProviderOf(parentComponent),
                AppComponent.adSizeProviderOf(parentComponent),
                AppComponent.executorProviderOf(parentComponent),
                AppComponent.loggerProviderOf(parentComponent),
                AppComponent.observerProviderOf(parentComponent),
                this.sessionStateProvider,
                AppComponent.scriptProviderOf(parentComponent)
        );
        FirstPartyLoader firstPartyLoader = new FirstPartyLoader(firstPartyConfig);
        FirstPartyBridge firstPartyBridge = new FirstPartyBridge(firstPartyConfig, firstPartyLoader);

        // Receives componentInstance as well, so the first-party renderer holds this component
        // while it is still being constructed.
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(
                componentInstance,
                executor,
                firstPartyBridge,
                AppComponent.firstPartyProviderOf(parentComponent),
                this.sessionStateProvider,
                1
        );

        MapProviderFactory.Builder firstPartyBuilder = MapProviderFactory.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        MapProviderFactory firstPartyRenderers = firstPartyBuilder.build();

        // serviceLoaderProvider is passed to the renderer selector alongside, not inside, the
        // three renderer maps.
        this.serviceLoaderProvider = CachedProvider.of(
                new ServiceLoaderFactory(
                        AppComponent.contextInstanceOf(parentComponent),
                        settingsProvider,
                        listenerRegistry,
                        nativeLoader,
                        AppComponent.verificationContextOf(parentComponent),
                        this.fastEventProvider,
                        0
                )
        );

        // rendererSelectorProvider combines the three renderer maps with the service loader and
        // rendererResolver; eventCollector and the workflow each read it.
        this.rendererSelectorProvider = CachedProvider.of(new RendererSelectorFactory(
                recursiveRenderers,
                externalRenderers,
                firstPartyRenderers,
                this.serviceLoaderProvider,
                this.rendererResolver
        ));

        // eventCollector is a local whose only use is as the workflow's last argument.
        EventCollector eventCollector = new EventCollector(
                AppComponent.bridgeProviderOf(parentComponent),
                this.rendererSelectorProvider,
                this.fastEventProvider,
                this.adapterProvider
        );

        // workflow is consumed only by the engine factory.
        WorkflowFactory workflow = new WorkflowFactory(
                AppComponent.contextHolderOf(parentComponent),
                this.viewEventProvider,
                this.fastEventProvider,
                this.signalsServiceProvider,
                this.adapterProvider,
                AppComponent.loggerProviderOf(parentComponent),
                this.rendererSelectorProvider,
                AppComponent.bridgeProviderOf(parentComponent),
                this.pageLoadTrackerProvider,
                this.adProvider,
                eventCollector
        );

        InterceptorFactory signalsInterceptor = new InterceptorFactory(signalsModule, this.pageChainProvider, 0);
        // loaderProvider is the second entry of the error pipeline below.
        this.loaderProvider = CachedProvider.of(new LoaderFactory(this.initializerProvider, executor, 2));

        // The builder size of 2 matches signalsInterceptor and loaderProvider.
        // interceptorAggregatorProvider wraps this set and is passed to the engine.
        SetFactory.Builder errorBuilder = SetFactory.builder(2, 0);
        errorBuilder.addProvider(signalsInterceptor);
        errorBuilder.addProvider(this.loaderProvider);
        SetFactory errorPipeline = errorBuilder.build();

        this.interceptorAggregatorProvider = CachedProvider.of(new AggregatorFactory(errorPipeline, 0));

        // Created from a null value and passed to the engine factory as its seventh argument.
        FixedValueProvider emptyProvider = FixedValueProvider.ofNullable(null);

        // urlBuilder and requestFactory both feed initialRequest. exchangeWriter is shared with
        // responseWriter, and requestFactory also feeds transport.
        WebUrlBuilder urlBuilder = new WebUrlBuilder(AppComponent.contextHolderOf(parentComponent));
        ExchangeWriter exchangeWriter = new ExchangeWriter(AppComponent.urlContextOf(parentComponent));

        NetworkRequestFactory requestFactory = new NetworkRequestFactory(
                AppComponent.contextHolderOf(parentComponent),
                executor,
                FormatPresets.keyFormatter,
                AppComponent.metricsContextOf(parentComponent),
                exchangeWriter,
                AppComponent.networkQueueProviderOf(parentComponent),
                RenderSingletons.valueEncoder,
                AppComponent.networkProviderOf(parentComponent),
                0
        );

        InitialRequestFactory initialRequest = new InitialRequestFactory(
                urlBuilder,
                requestFactory,
                AppComponent.networkProviderOf(parentComponent),
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.timeSourceOf(parentComponent)
        );

        // endpointProvider reads cookieProvider. Together with requestFactory it forms the
        // transport that only networkAdapter uses.
        EndpointProvider endpointProvider = new EndpointProvider(this.cookieProvider);
        TransportFactory transport = new TransportFactory(endpointProvider, requestFactory);

        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(
                AppComponent.contextHolderOf(parentComponent),
                this.rendererRegistry,
                transport,
                AppComponent.bridgeProviderOf(parentComponent),
                this.measurementProvider,
                this.adProvider
        );

        // Unlike the MapProviderFactory maps above, Dagger's MapFactory yields values: each get on
        // adapterMap calls get on the Network adapter provider while building the map, not when a
        // key is later looked up.
        MapFactory.Builder adapterBuilder = MapFactory.builder(1);
        adapterBuilder.put("Network", networkAdapter);
        MapFactory adapterMap = adapterBuilder.build();

        RequestHandlerFactory signalsHandler = new RequestHandlerFactory(signalsModule, this.pageChainProvider);
        this.feedbackProvider = CachedProvider.of(new FeedbackFactory(this.initializerProvider, executor, 4));

        // adWrapperProvider is the only consumer of backgroundTaskProvider, and it is also the one
        // use of the wrapperSettings argument.
        this.backgroundTaskProvider = CachedProvider.of(new BackgroundTaskFactory(
                AppComponent.contextHolderOf(parentComponent),
                this.rendererRegistry,
                AppComponent.timeSourceOf(parentComponent),
                AppComponent.sessionContextOf(parentComponent),
                AppComponent.taskProviderOf(parentComponent),
                AppComponent.networkProviderOf(parentComponent),
                0
        ));

        this.adWrapperProvider = CachedProvider.of(new WrapperProviderFactory(wrapperSettings, this.backgroundTaskProvider, 1));

        this.dispatchProvider = CachedProvider.of(new DispatchFactory(
                this.impressionProvider,
                executor,
                this.trackerHandlerProvider,
                1
        ));

        // eventPublisher and lifecycleCallback become the two collection providers of the handler
        // set; inspectorImpression is a plain entry.
        EventPublisherFactory eventPublisher = new EventPublisherFactory(eventModule, this.activityRegistry);
        LifecycleListenerFactory lifecycleCallback = new LifecycleListenerFactory(listenerModule, 1);
        ImpressionFactory inspectorImpression = new ImpressionFactory(this.inspectorLinkProvider, executor, 2);

        UsageReporter usageReporter = new UsageReporter(
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.usageProviderOf(parentComponent)
        );
        this.usageProvider = CachedProvider.of(new RegistryFactory(usageReporter, executor, 3));

        // Six plain and two collection providers. handlerSet is wrapped once in handlerIndex,
        // which both adapterRouter and workflowValidator receive, so the router and the validator
        // see the same handlers.
        SetFactory.Builder handlerBuilder = SetFactory.builder(6, 2);
        handlerBuilder.addProvider(signalsHandler);
        handlerBuilder.addProvider(this.feedbackProvider);
        handlerBuilder.addProvider(this.adWrapperProvider);
        handlerBuilder.addProvider(this.dispatchProvider);
        handlerBuilder.addCollectionProvider(eventPublisher);
        handlerBuilder.addCollectionProvider(lifecycleCallback);
        handlerBuilder.addProvider(inspectorImpression);
        handlerBuilder.addProvider(this.usageProvider);
        SetFactory handlerSet = handlerBuilder.build();

        HandlerIndex handlerIndex = new HandlerIndex(handlerSet);
        // adapterRouter pairs the value map from MapFactory with the handler index and goes to the
        // engine.
        AdapterRouter adapterRouter = new AdapterRouter(adapterMap, handlerIndex);

        AssetWriter assetWriter = new AssetWriter(
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.bridgeProviderOf(parentComponent)
        );
        // resourceValidator takes assetWriter and timeoutValidator takes resourceValidator plus
        // viewEventProvider, so the engine receives this chain through timeoutValidator.
        ResourceValidator resourceValidator = new ResourceValidator(assetWriter);
        TimeoutValidator timeoutValidator = new TimeoutValidator(resourceValidator, this.viewEventProvider);

        ValueReader valueReader = new ValueReader(
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.bridgeProviderOf(parentComponent)
        );
        ResponseWriter responseWriter = new ResponseWriter(
                AppComponent.contextHolderOf(parentComponent),
                AppComponent.zoneContextOf(parentComponent),
                AppComponent.appInfoOf(parentComponent),
                exchangeWriter
        );
        // mergedValidator combines valueReader and responseWriter, and reaches the engine only
        // through workflowValidator.
        MergedValidator mergedValidator = new MergedValidator(valueReader, responseWriter);

        WorkflowValidator workflowValidator = new WorkflowValidator(
                handlerIndex,
                mergedValidator,
                this.viewEventProvider,
                this.rendererRegistry,
                AppComponent.timeSourceOf(parentComponent),
                AppComponent.networkProviderOf(parentComponent),
                this.adProvider,
                AppComponent.contextHolderOf(parentComponent)
        );

        // Built last because it takes results from nearly every stage above: responseParser,
        // commandRouter, workflow, the error-pipeline aggregator, the initial request, the request
        // gateway, the adapter router and both validators. getRendererConfig reads this provider.
        this.rendererConfigProvider = CachedProvider.of(new EngineFactory(
                this.responseParser,
                this.rendererRegistry,
                this.viewEventProvider,
                this.commandRouter,
                workflow,
                this.interceptorAggregatorProvider,
                emptyProvider,
                initialRequest,
                requestGateway,
                adapterRouter,
                this.pageLoadTrackerProvider,
                timeoutValidator,
                workflowValidator
        ));

        // The fields from here on are built after the engine and feed nothing else in this
        // constructor. They pair eventModule with activityRegistry, listenerModule with a number,
        // signalsModule with pageChainProvider, or earlier providers with the executor.
        this.impressionListener = new ImpressionListenerFactory(eventModule, this.activityRegistry);
        this.adListener = new AdListenerFactory(listenerModule, 0);
        this.eventWrapper = new WrapperProviderFactory(signalsModule, this.pageChainProvider, 0);
        this.viewabilityTracker = new ViewabilityFactory(eventModule, this.activityRegistry);
        this.clickListener = new ClickListenerFactory(2, listenerModule);
        this.nativeConfig = new NativeConfigFactory(configModule);
        this.loadListener = new LoadListenerFactory(signalsModule, this.pageChainProvider, 1);
        this.initializerListenerProvider = CachedProvider.of(new InitializerFactory(this.initializerProvider, executor, 3));
        this.eventClient = new ClientFactory(eventModule, this.activityRegistry);
        this.openListener = new OpenListenerFactory(0, listenerModule);
        this.eventTracker = new TrackerFactory(signalsModule, this.pageChainProvider, 0);
        this.processorListenerProvider = CachedProvider.of(new ProcessorFactory(this.initializerProvider, executor, 5));
        this.eventTrackerHandler = new TrackerHandlerFactory(eventModule, this.activityRegistry);
        this.queryListener = new QueryListenerFactory(0, listenerModule);
        this.secondaryAdListener = new AdListenerFactory(listenerModule, 1);
        this.secondaryListener = new ListenerFactory(listenerModule, 1);
        this.notifyListener = new NotifyListenerFactory(listenerModule, 1);
        this.cookieListenerProvider = CachedProvider.of(new CookieProviderFactory(signalsModule, this.pageChainProvider, 0));
        this.signalOptionProvider = CachedProvider.of(new OptionProviderFactory(this.signalProvider, 1));
        this.monitorListenerProvider = CachedProvider.of(new MonitorFactory(this.initializerProvider, executor, 2));
        this.combinedListenerProvider = CachedProvider.of(new CombinerFactory(
                this.impressionProvider,
                executor,
                this.trackerHandlerProvider,
                2
        ));
        this.displayListener = new DisplayListenerFactory(eventModule, this.activityRegistry, 2);
        this.gestureListener = new GestureListenerFactory(1, listenerModule);
        this.lifecycleListener = new LifecycleListenerFactory(listenerModule, 0);
        this.requestMonitorListenerProvider = CachedProvider.of(new AsyncHandlerFactory(this.requestMonitorProvider, executor, 3));

        RequestBuilderFactory eventRequestBuilder = new RequestBuilderFactory(eventModule, this.activityRegistry);
        MuteListenerFactory muteCallback = new MuteListenerFactory(listenerModule, 1);
        // Both sources are collection providers, so eventListeners holds the flattened elements of
        // eventRequestBuilder and muteCallback. muteCallback differs from the muteListener field
        // only in its trailing number.
        SetFactory.Builder eventListenerBuilder = SetFactory.builder(0, 2);
        eventListenerBuilder.addCollectionProvider(eventRequestBuilder);
        eventListenerBuilder.addCollectionProvider(muteCallback);
        SetFactory eventListeners = eventListenerBuilder.build();
        // eventListenerSetProvider is the only consumer of eventListeners.
        this.eventListenerSetProvider = CachedProvider.of(new SettingHandlerFactory(eventListeners, 4));

        this.muteListener = new MuteListenerFactory(listenerModule, 0);
        this.emptyListener = new EmptyListenerFactory();
        this.indexedListener = new IndexedBinding(4, listenerModule);
        this.showListener = new ShowListenerFactory(listenerModule);
        this.groupListener = new GroupBinding(1, listenerModule);
        this.inspectorCollector = new CollectorFactory(this.inspectorLinkProvider, executor, 6);
        this.secondaryOpenListener = new OpenListenerFactory(1, listenerModule);

        // Built like eventListenerSetProvider: a SettingHandlerFactory over a set whose only
        // source is one collection provider.
        CollectionBinding collectionBinding = new CollectionBinding(1, listenerModule);
        SetFactory.Builder collectionBuilder = SetFactory.builder(0, 1);
        collectionBuilder.addCollectionProvider(collectionBinding);
        SetFactory collectionSet = collectionBuilder.build();
        this.collectionListenerProvider = CachedProvider.of(new SettingHandlerFactory(collectionSet, 3));
    }

    /**
     * Returns whatever rendererConfigProvider yields, cast to RendererConfig. A value of another
     * type fails here with ClassCastException, not when the engine factory was built.
     */
    @Override
    public final RendererConfig getRendererConfig() {
        return (RendererConfig) rendererConfigProvider.get();
    }

    /**
     * Same pattern over signalsServiceProvider, whose value comes from the listener set assembled
     * in the constructor.
     */
    @Override
    public final SignalsService getSignalsService() {
        return (SignalsService) signalsServiceProvider.get();
    }

    /**
     * Each call constructs a new RendererSubcomponent from the parent graph, this component and
     * the caller's spec, context and binder; nothing is stored here.
     */
    @Override
    public final RendererSubcomponent createRenderer(RenderSpec spec, RenderContext context, RenderBinder binder) {
        return new RendererSubcomponent(parentComponent, renderComponent, spec, context, binder);
    }

    /**
     * Mirrors createRenderer for the inline variant, which takes an InlineBinder instead of a
     * RenderBinder and returns an InlineRendererSubcomponent.
     */
    @Override
    public final InlineRendererSubcomponent createInlineRenderer(RenderSpec spec, RenderContext context, InlineBinder binder) {
        return new InlineRendererSubcomponent(parentComponent, renderComponent, spec, context, binder);
    }
}
