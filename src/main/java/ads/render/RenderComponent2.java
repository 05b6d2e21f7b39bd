/*
 * Builds a render-scoped object graph entirely in one constructor. It starts from a parent
 * component, two modules, a connection monitor, an event factory, a scheduler, a context, a result
 * sink and two optional callbacks, and creates providers in dependency order so that each one
 * receives fields or locals that already exist. Providers are grouped into Dagger SetFactory and
 * MapProviderFactory collections: bridge handlers keyed by method name, renderers keyed by
 * renderer name, and large signal and listener sets. These collections feed the larger factories:
 * the rendering pipeline, the gateway and the render graph. After construction the overridden
 * getters only read back what was built: getAdLoader from the render graph, getGateway from the
 * gateway provider and getClock from the clock provider, while getDispatcher and getAppConfig read
 * the context and scheduler directly.
 */
package ads.render;

import base.AdEventFactory;
import base.DefaultBindings;
import base.SessionDefaults;
import common.EventBinding;
import common.HostBinding;
import common.RequestBuilderFactory;
import core.ConnectionMonitor;
import core.NetworkClients;
import core.PrivacyDefaults;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import extras.SessionExtras;
import java.util.Map;
import linking.ProviderLink;
import support.NetworkDefaults;
import support.SystemBindings;

/**
 * All state is created in the constructor, and the class adds no logic beyond it and the six
 * overridden methods at the end. Every field is public, so other code can reach any provider in
 * the graph directly instead of going through a getter.
 */
public final class RenderComponent2 extends AbstractRenderComponent {
    /**
     * Field initializers run after super() returns and before the constructor body, so this alias
     * already equals this when newSession later hands it to RenderSession.
     */
    public final RenderComponent2 self = this;

    /**
     * These three are the only constructor arguments kept unchanged as fields, because methods
     * read them after construction. newSession passes parent, getDispatcher reads
     * context.dispatcher and getAppConfig reads scheduler.appConfig.
     */
    public final ParentComponent parent;
    public final RenderContext context;
    public final RenderScheduler scheduler;

    /**
     * Fields from here down to tokenProvider are not final. Each one is passed by reference value
     * into providers built later in the constructor, so assigning a new object to one of them
     * afterwards does not change what those providers already captured.
     */
    public ContextDependencies dependencies;
    public BaseFactory baseFactory;
    public ValueProvider configProvider;
    public ValueProvider settingsProvider;
    public ValueProvider sessionProvider;
    public AdRequestFactory adRequestFactory;
    public SignalsHelper signalsHelper;
    public TokenFactory tokenHolder;
    public ValueProvider clockProvider;
    public ValueProvider rendererProvider;
    public ValueProvider signalsProvider;
    public ValueProvider rendererSupplier;
    public ValueProvider rendererRegistry;
    public ValueProvider sessionRegistry;
    public SetFactory rendererMap;
    public ValueProvider mediaProvider;
    public ValueProvider publisherProvider;
    public ValueProvider bannerProvider;
    public ValueProvider sdkInfoProvider;
    public TimeSource timeSource;
    public ValueProvider timeoutProvider;
    public NetworkCache networkCache;
    public ValueProvider cookieProvider;
    public ValueProvider adsRequestProvider;
    public AppMeasurementNpaSetter appMeasurement;
    public InspectorServerDataSetter inspector;
    public MapProviderFactory jsBridgeHandlers;
    public ValueProvider contextProvider;
    public HandlerFactory cookieSetter;
    public ConfigFactory renderInBrowser;
    public ValueProvider consentProvider;
    public HandlerFactory contentOptOut;
    public TokenFactory measurementConsent;
    public InspectorFlagSetter gestureSetter;
    public InspectorFlagSetter testModeSetter;
    public ValueProvider privacyProvider;
    public TopicsStore topicsStore;
    public TopicsApiInvoker topicsApi;
    public JsBridge jsBridge;
    public AdStatusTracker statusProvider;
    public ValueProvider adAnalytics;
    public ValueProvider loaderProvider;
    public ValueProvider viewProvider;
    public AnalyticsFactory adListener;
    public FixedValueProvider versionProvider;
    public ValueProvider fetchProvider;
    public ValueProvider parserProvider;
    public ValueProvider clickProvider;
    public ValueProvider reportProvider;
    public ValueProvider eventRecorder;
    public RequestBuilderFactory urlBuilder;
    public ThreadBinding threadProvider;
    public ValueProvider gateProvider;
    public CacheFactory cacheFactory;
    public WebViewHelper webViewHelper;
    public ValueProvider memoryProvider;
    public ValueProvider colorProvider;
    public AssetLoaderFactory assetLoader;
    public ValueProvider adIdProvider;
    public ValueProvider contextIdProvider;
    public GestureFactory gestureProvider;
    public AdRendererFactory rendererFactory;
    public StaticFactory staticProvider;
    public CacheFactory clockWrapper;
    public ReportFactory fileProvider;
    public PixelFactory pixelProvider;
    public CacheFactory tagProvider;
    public PrefsFactory sharedPrefs;
    public ConfigFactory cryptoProvider;
    public DialogFactory dialogProvider;
    public RewardFactory rewardProvider;
    public BaseFactory bridgeProvider;
    public BidFactory bidProvider;
    public ParserFactory stringProvider;
    public ValueProvider debugProvider;
    public CookieFactory logSink;
    public PixelFactory offlineProvider;
    public RegistryFactory viewabilityProvider;
    public UriFactory uriProvider;
    public ThrottleFactory throttleProvider;
    public BaseFactory sensorProvider;
    public ConfigFactory memoryProvider2;
    public AssetLoaderFactory colorProvider2;
    public ValueProvider packageProvider;
    public KeyFactory keySupplier;
    public CookieFactory logSink2;

    public TopicsApiInvoker tokenProvider;
    /**
     * From here on the fields are final, so Java requires each to be assigned exactly once in the
     * constructor. They are assigned in the order the constructor body needs, which differs from
     * the declaration order below.
     */
    public final ValueProvider measurementGate;
    public final ValueProvider gateCache;
    public final ValueProvider sessionGate;
    public final ValueProvider adScheduler;
    public final ValueProvider schedulerProxy;
    public final ValueProvider gatewayProvider;
    public final ValueProvider bridgeFactory;
    public final ValueProvider loaderRegistry;
    public final ValueProvider tokenResolver;
    public final ValueProvider resolverChain;
    public final ValueProvider routerProvider;
    public final ValueProvider pingProvider;
    public final ValueProvider eventRouter;
    public final ValueProvider deviceProvider;
    public final ValueProvider adIdResolver;
    public final ValueProvider sdkListener;
    public final ValueProvider cookieCache;
    public final ValueProvider bridgeRouter;
    public final ValueProvider renderGraph;
    public final SdkClickBinding sdkClickBinding;
    public final SchedulerBinding schedulerBinding;
    public final ListenerFactory listenerBinding;
    public final RendererAdapterFactory rendererAdapterBinding;
    public final SchedulerEventBinding schedulerEventBinding;
    public final ValueProvider localeProvider;
    public final UriFactory localeBinding;
    public final ContextBinding contextBinding;
    public final AnalyticsFactory analyticsBinding;
    public final ValueProvider fetchCookieProvider;
    public final ReportFactory reportBinding;
    public final SchedulerLoadBinding schedulerLoadBinding;
    public final SchedulerBinding secondarySchedulerBinding;
    public final ContextLoadBinding contextLoadBinding;
    public final ValueProvider fetchFactoryProvider;
    public final ThrottleFactory throttleBinding;
    public final SchedulerOpenBinding schedulerOpenBinding;
    public final ThreadBinding threadBinding;
    public final SchedulerFlagBinding schedulerFlagBinding;
    public final ValueProvider contextSourceProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider adapterProvider;
    public final ValueProvider gateRouter;
    public final ReaderFactory readerFactory;
    public final TimerBinding timerHelper;
    public final KeyBinding keyProvider;
    public final ValueProvider bidRouter;
    public final ValueProvider networkProvider;
    public final StateBinding stateProvider;
    public final NullSink nullSink;
    public final EventBinding eventFactory;
    public final ValueProvider hostRouter;
    public final SchedulerOpenBinding identityProvider;
    public final SchedulerFlagBinding flagProvider;

    /**
     * All ten arguments are stored or captured by providers; consumer and observer go through
     * FixedValueProvider.ofNullable, so null is accepted for those two.
     */
    public RenderComponent2(ParentComponent p, SignalsModule m, RendererModule mGate, ConnectionMonitor connectionMonitor, AdEventFactory factory, RenderScheduler sched, RenderContext ctx, ResultSink sink, AdConsumer consumer, AdObserver observer) {
        super();
        this.parent = p;
        this.context = ctx;
        this.scheduler = sched;

        // Created first because this same ContextDependencies instance is handed to many later
        // factories, from baseFactory and settingsProvider through the aggregated signal set to
        // the render graph. Any of those built before this line would receive null.
        this.dependencies = new ContextDependencies(ctx);
        // The result is passed to sessionProvider, adRequestFactory, the single-element staticMap
        // set, keySupplier and two inline factories in the aggregated set, so it must exist before
        // all of them.
        this.baseFactory = new BaseFactory(this.dependencies, 2);
        // Built from p.configStore and later passed to adRequestFactory, AggregatedSignals,
        // tokenResolver, the rendering pipeline, the network renderer and the video request. All
        // of these share this one wrapper.
        this.configProvider = CachedProvider.of(new ConfigFactory(p.configStore, 10));
        this.settingsProvider = CachedProvider.of(new SettingsFactory(this.dependencies, 7));
        // Needs settingsProvider and baseFactory, which is why those two are created first.
        this.sessionProvider = CachedProvider.of(new SessionFactory(p.sessionStore, p.executorSource, this.dependencies, this.settingsProvider, this.baseFactory));
        // Combines three parent sources with the dependencies, baseFactory, config and session
        // providers built above. It is stored in a field and handed to RenderGraphFactory near the
        // end of the constructor.
        this.adRequestFactory = new AdRequestFactory(p.configInstance, p.contextSource, p.versionSource, this.dependencies, this.baseFactory, this.configProvider, this.sessionProvider);
        this.signalsHelper = new SignalsHelper(p.contextSource);
        this.tokenHolder = new TokenFactory(this.dependencies, 5);
        this.clockProvider = CachedProvider.of(SystemBindings.clock);
        // Takes signalsHelper, tokenHolder and clockProvider, which is why those three are created
        // on the lines just above. The same wrapper is later passed to RendererLookup,
        // fetchProvider and resolverChain.
        this.rendererProvider = CachedProvider.of(new RendererBuilder(p.contextSource, this.signalsHelper, p.versionSource, this.tokenHolder, this.clockProvider));
        // Both of these wrap static members of SignalsModule and RendererModule rather than the m
        // and mGate instances passed to the constructor.
        this.signalsProvider = CachedProvider.of(SignalsModule.signals);
        this.rendererSupplier = CachedProvider.of(RendererModule.renderer);
        
        // The builder is sized 2 for the two put calls below, keyed by SourceType.SIGNALS and
        // SourceType.RENDERER. The resulting map is paired with rendererProvider inside
        // RendererLookup.
        MapProviderFactory.Builder rendBuilder = MapProviderFactory.builder(2);
        rendBuilder.put(SourceType.SIGNALS, this.signalsProvider);
        rendBuilder.put(SourceType.RENDERER, this.rendererSupplier);
        MapProviderFactory rendMap = rendBuilder.build();

        // This registry later joins contextMap through addCollectionProvider, so it contributes a
        // collection of elements rather than one element.
        this.rendererRegistry = CachedProvider.of(new RegistryFactory(
            DefaultBindings.taskRunner,
            new RendererLookup(this.rendererProvider, rendMap),
            5
        ));

        // The two size arguments follow the entries added next: two single adds and no
        // addCollectionProvider, giving (2, 0).
        SetFactory.Builder sessionBuilder = SetFactory.builder(2, 0);
        sessionBuilder.addProvider(SessionDefaults.sessionEntry);
        sessionBuilder.addProvider(SessionExtras.entry);
        SetFactory sessionMap = sessionBuilder.build();

        // Combines the session provider, the two-entry sessionMap and p.executor. The result is
        // read only by bannerProvider below.
        this.sessionRegistry = CachedProvider.of(new SessionRegistryFactory(this.sessionProvider, sessionMap, p.executor, 2));

        // The builder is sized (1, 0) for one single add. The set is kept in the rendererMap field
        // because publisherProvider takes it on the next lines.
        SetFactory.Builder rendMapBuilder = SetFactory.builder(1, 0);
        rendMapBuilder.addProvider(DefaultBindings.defaultRenderer);
        this.rendererMap = rendMapBuilder.build();

        // mediaProvider, publisherProvider and bannerProvider form a chain in which each takes the
        // one before it. mediaProvider is also shared with reportProvider further down.
        this.mediaProvider = CachedProvider.of(new MediaFactory(this.clockProvider, 2));
        this.publisherProvider = CachedProvider.of(new PublisherFactory(this.rendererMap, this.mediaProvider, 1));
        this.bannerProvider = CachedProvider.of(new BannerFactory(this.sessionRegistry, DefaultBindings.taskRunner, this.publisherProvider, 2));
        this.sdkInfoProvider = CachedProvider.of(new SdkInfoFactory(p.sdkInfo, p.configInstance, 2));
        // Built from the AdEventFactory argument and sdkInfoProvider. Further down it is added to
        // contextMap as a collection contribution.
        this.timeSource = new TimeSource(factory, this.sdkInfoProvider, 1);
        this.timeoutProvider = CachedProvider.of(SessionDefaults.defaultTimeout);
        // This one NetworkCache instance is shared by two readers: the CacheReader inside
        // cookieProvider on the next line, and the RequestScheduler built for adScheduler.
        this.networkCache = new NetworkCache(new CacheLoader(p.contextSource), p.cache);
        // The cookie factory reads through a TimeoutReader that wraps both the default timeout
        // provider and a CacheReader over networkCache and p.clockSource.
        this.cookieProvider = CachedProvider.of(new CookieFactory(new TimeoutReader(this.timeoutProvider, new CacheReader(this.networkCache, p.clockSource)), DefaultBindings.taskRunner, 7));

        // Sizing (2, 2) matches two addProvider calls and two addCollectionProvider calls;
        // addCollectionProvider is used where the item contributes a collection rather than one
        // element.
        SetFactory.Builder contextBuilder = SetFactory.builder(2, 2);
        // rendererRegistry and timeSource go in as collections, while bannerProvider and
        // cookieProvider each contribute one element, giving the four entries counted by the
        // sizing above.
        contextBuilder.addCollectionProvider(this.rendererRegistry);
        contextBuilder.addProvider(this.bannerProvider);
        contextBuilder.addCollectionProvider(this.timeSource);
        contextBuilder.addProvider(this.cookieProvider);
        SetFactory contextMap = contextBuilder.build();

        // This request-builder provider is one of the most widely shared objects in the graph. It
        // reaches colorProvider, the ad request builder, both third-party renderer sources, the
        // rewarded renderer, the pipeline, the web view and video requests, and the render graph.
        this.adsRequestProvider = CachedProvider.of(new RequestBuilderFactory(
            DefaultBindings.taskRunner,
            p.scheduledExecutor,
            new ContextSet(contextMap),
            6
        ));

        // The two JS handlers here are registered under string keys in a map sized 2. The result
        // is kept in the jsBridgeHandlers field and passed to JsBridge separately from the larger
        // map built below.
        this.appMeasurement = new AppMeasurementNpaSetter(1, p.measurementSource);
        this.inspector = new InspectorServerDataSetter(p.inspectorStore, 0);
        MapProviderFactory.Builder jsBuilder = MapProviderFactory.builder(2);
        jsBuilder.put("setAppMeasurementNPA", this.appMeasurement);
        jsBuilder.put("setInspectorServerData", this.inspector);
        this.jsBridgeHandlers = jsBuilder.build();

        // Pairs the render context with p.contextSource. It has to precede cookieSetter,
        // webViewHelper, colorProvider, tagProvider, keySupplier and the renderer factories, all
        // of which take it.
        this.contextProvider = CachedProvider.of(new ContextProviderFactory(this.context, p.contextSource, 2));
        this.cookieSetter = new HandlerFactory(this.contextProvider, 2);
        this.renderInBrowser = new ConfigFactory(p.renderSettings, 0);
        this.consentProvider = CachedProvider.of(new SettingsFactory(p.clockSource, 1));
        this.contentOptOut = new HandlerFactory(p.clockSource, 1);
        this.measurementConsent = new TokenFactory(p.contextSource, 0);
        // Both setters are built from the same inspector store and differ only in the trailing
        // int. They are registered under the separate keys setInspectorGesture and setTestMode.
        this.gestureSetter = new InspectorFlagSetter(p.inspectorStore, 0);
        this.testModeSetter = new InspectorFlagSetter(p.inspectorStore, 1);
        // A fixed provider over the PrivacyDefaults.consent constant, registered below under
        // setPrivacyPreservingApiConsent.
        this.privacyProvider = FixedValueProvider.of(PrivacyDefaults.consent);
        // Kept in a field so that one TopicsStore instance is shared by the topics invoker on the
        // next line and by the TopicsBinder added to the aggregated signal set.
        this.topicsStore = new TopicsStore(p.contextSource);
        this.topicsApi = new TopicsApiInvoker(this.topicsStore, 0);

        // The builder is sized 9 for the nine put calls that follow. Each string key maps to the
        // handler provider that JsBridge looks up under that name.
        MapProviderFactory.Builder jsExtBuilder = MapProviderFactory.builder(9);
        jsExtBuilder.put("setCookie", this.cookieSetter);
        jsExtBuilder.put("setRenderInBrowser", this.renderInBrowser);
        jsExtBuilder.put("contentUrlOptedOutSetting", this.consentProvider);
        jsExtBuilder.put("contentVerticalOptedOutSetting", this.contentOptOut);
        jsExtBuilder.put("setAppMeasurementConsentConfig", this.measurementConsent);
        jsExtBuilder.put("setInspectorGesture", this.gestureSetter);
        jsExtBuilder.put("setTestMode", this.testModeSetter);
        jsExtBuilder.put("setPrivacyPreservingApiConsent", this.privacyProvider);
        jsExtBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApi);
        MapProviderFactory jsExtMap = jsExtBuilder.build();

        // JsBridge receives the two handler maps as separate arguments: the two-entry field map
        // and the nine-entry local map.
        this.jsBridge = new JsBridge(this.jsBridgeHandlers, jsExtMap);

        // Built only from parent fields. It is consumed by loaderProvider below.
        this.statusProvider = new AdStatusTracker(
            p.statusLog,
            p.statusClock,
            p.analytics,
            p.uiExecutor
        );

        this.adAnalytics = CachedProvider.of(new AnalyticsFactory(this.context, this.settingsProvider, 1));

        // This is the only place the ResultSink argument enters the graph. The resulting loader
        // provider is shared by loaderRegistry, the recursive renderer, RendererSelector and the
        // rendering pipeline.
        this.loaderProvider = CachedProvider.of(new LoaderFactory(
            sink,
            p.executor,
            this.statusProvider,
            this.adAnalytics,
            p.loaderSettings
        ));

        this.viewProvider = CachedProvider.of(new ViewFactory(p.contextSource, p.executorSource, 3));
        // This is the only use of the RendererModule instance mGate. It is paired with the view
        // provider built just before.
        this.adListener = new AnalyticsFactory(mGate, this.viewProvider, 3);

        // Wrapping with ofNullable lets a null consumer argument through. fetchProvider and
        // bridgeProvider both receive this same wrapper.
        this.versionProvider = FixedValueProvider.ofNullable(consumer);
        // fetchProvider is later wrapped again by parserProvider, pingProvider, deviceProvider,
        // fetchCookieProvider, fetchFactoryProvider and adapterProvider, each with its own class
        // and trailing int.
        this.fetchProvider = CachedProvider.of(new FetchFactory(this.rendererProvider, this.versionProvider, 4));
        this.parserProvider = CachedProvider.of(new ParserFactory(this.fetchProvider, DefaultBindings.taskRunner, 2));
        // clickProvider and reportProvider travel as a pair: eventRecorder, cookieCache and
        // gateRouter each take both, with taskRunner between them.
        this.clickProvider = CachedProvider.of(new ViewFactory(this.sessionProvider, p.sessionStore, 1));
        this.reportProvider = CachedProvider.of(new ReportFactory(this.mediaProvider, p.uiExecutor, p.executorSource, 3));
        this.eventRecorder = CachedProvider.of(new RecorderFactory(this.clickProvider, DefaultBindings.taskRunner, this.reportProvider, 0));
        // A two-argument RequestBuilderFactory over the event factory and SDK info, separate from
        // the four-argument one inside adsRequestProvider. It joins the gateway parts as a
        // collection.
        this.urlBuilder = new RequestBuilderFactory(factory, this.sdkInfoProvider);
        // Uses trailing 0. The threadBinding field near the end wraps the same scheduler with 1,
        // so the two are distinct bindings.
        this.threadProvider = new ThreadBinding(sched, 0);

        // The gate provider is read by cacheFactory here and by the gateViews factory in the
        // listener set.
        this.gateProvider = CachedProvider.of(new RecorderFactory(p.inspectorStore, this.dependencies, this.settingsProvider, 1));
        this.cacheFactory = new CacheFactory(this.gateProvider, DefaultBindings.taskRunner, 1);

        // The helper is shared by memoryProvider, rewardProvider and the ad request builder, so
        // all three see the same instance.
        this.webViewHelper = new WebViewHelper(this.contextProvider);
        this.memoryProvider = CachedProvider.of(new CookieFactory(this.contextProvider, this.webViewHelper, 6));
        this.colorProvider = CachedProvider.of(new CacheFactory(this.adsRequestProvider, this.contextProvider, 2));
        this.assetLoader = new AssetLoaderFactory(new EventBinding(2, DefaultBindings.taskRunner), p.scheduledExecutor, 5);
        this.adIdProvider = CachedProvider.of(new AdIdFactory(p.executor, p.executorSource, this.dependencies, 0));
        // Links the ad ID provider to p.executor. The result is passed to gestureProvider,
        // rendererFactory and every binding below that is built from the SignalsModule instance m.
        this.contextIdProvider = ProviderLink.create(p.executor, this.adIdProvider, 1);
        this.gestureProvider = new GestureFactory(this.contextIdProvider);
        // Eight inputs are combined here. Every argument except gestureProvider and
        // contextIdProvider comes straight from the parent or from fields set earlier in the
        // constructor.
        this.rendererFactory = new AdRendererFactory(p.contextSource, this.gestureProvider, p.gestureSettings, this.contextIdProvider, this.viewProvider, this.dependencies, this.sessionProvider, p.adIdStore);
        this.staticProvider = new StaticFactory(p.staticSignal, this.dependencies, p.contextSource, p.reportSettings, 3);
        this.clockWrapper = new CacheFactory(p.executor, this.dependencies, 4);

        // A single-element set holding baseFactory, sized (1, 0). The same set is handed to both
        // fileProvider and sharedPrefs.
        SetFactory.Builder staticBuilder = SetFactory.builder(1, 0);
        staticBuilder.addProvider(this.baseFactory);
        SetFactory staticMap = staticBuilder.build();

        this.fileProvider = new ReportFactory(DefaultBindings.taskRunner, p.contextSource, staticMap, 5);
        this.pixelProvider = new PixelFactory(DefaultBindings.taskRunner, p.pixelSettings, p.pixelStore, p.pixelQueue, 2);
        this.tagProvider = new CacheFactory(this.contextProvider, DefaultBindings.taskRunner, 5);
        this.sharedPrefs = new PrefsFactory(staticMap, 2);
        this.cryptoProvider = new ConfigFactory(new CryptoSource(this.context), 9);
        this.dialogProvider = new DialogFactory(p.contextSource, DefaultBindings.taskRunner, 4);
        this.rewardProvider = new RewardFactory(this.webViewHelper, this.memoryProvider, p.contextSource, 2);
        this.bridgeProvider = new BaseFactory(this.versionProvider, 4);
        this.bidProvider = new BidFactory(DefaultBindings.taskRunner, this.dependencies, p.versionSource, p.executorSource, 2);
        this.stringProvider = new ParserFactory(DefaultBindings.taskRunner, p.contextSource, 4);
        this.debugProvider = CachedProvider.of(new ReportFactory(p.debugStore, p.contextSource, DefaultBindings.taskRunner, 2));
        this.logSink = new CookieFactory(this.debugProvider, DefaultBindings.taskRunner, 8);
        this.offlineProvider = new PixelFactory(DefaultBindings.taskRunner, p.contextSource, p.versionSource, p.timerSource, 3);
        this.viewabilityProvider = new RegistryFactory(DefaultBindings.taskRunner, p.contextSource, 9);
        this.uriProvider = new UriFactory(DefaultBindings.taskRunner, 3);
        this.throttleProvider = new ThrottleFactory(p.throttleSettings, DefaultBindings.taskRunner, p.contextSource, 4);
        this.sensorProvider = new BaseFactory(DefaultBindings.taskRunner, 3);
        this.memoryProvider2 = new ConfigFactory(p.renderSettings, 8);
        this.colorProvider2 = new AssetLoaderFactory(DefaultBindings.taskRunner, p.reportSettings, 4);
        this.packageProvider = CachedProvider.of(new UriFactory(p.pixelSettings, 2));
        this.keySupplier = new KeyFactory(DefaultBindings.taskRunner, p.scheduledExecutor, this.baseFactory, p.keyStore, this.contextProvider, this.dependencies, this.packageProvider, p.pixelSettings, p.keySettings, 1);
        this.logSink2 = new CookieFactory(DefaultBindings.taskRunner, p.contextSource, 10);
        // Uses the same class as topicsApi, but wraps the observer argument with ofNullable, so a
        // null observer is accepted.
        this.tokenProvider = new TopicsApiInvoker(FixedValueProvider.ofNullable(observer), 4);

        // Sizing (37, 1) has to match the single adds and addCollectionProvider calls below, 37 and 1; the count
        // must be updated whenever an entry is added or removed.
        SetFactory.Builder aggregatorBuilder = SetFactory.builder(37, 1);
        // assetLoader is the single collection contribution counted in the sizing. Every other
        // call below adds one element.
        aggregatorBuilder.addCollectionProvider(this.assetLoader);
        aggregatorBuilder.addProvider(this.rendererFactory);
        aggregatorBuilder.addProvider(this.staticProvider);
        aggregatorBuilder.addProvider(this.clockWrapper);
        aggregatorBuilder.addProvider(this.fileProvider);
        aggregatorBuilder.addProvider(this.pixelProvider);
        aggregatorBuilder.addProvider(this.tagProvider);
        aggregatorBuilder.addProvider(this.sharedPrefs);
        aggregatorBuilder.addProvider(this.cryptoProvider);
        aggregatorBuilder.addProvider(this.dialogProvider);
        aggregatorBuilder.addProvider(this.rewardProvider);
        aggregatorBuilder.addProvider(this.bridgeProvider);
        aggregatorBuilder.addProvider(this.bidProvider);
        aggregatorBuilder.addProvider(this.stringProvider);
        aggregatorBuilder.addProvider(this.logSink);
        aggregatorBuilder.addProvider(this.offlineProvider);
        // p.staticSignal and p.extraSignal come straight from the parent component, not from
        // providers built here.
        aggregatorBuilder.addProvider(p.staticSignal);
        aggregatorBuilder.addProvider(this.viewabilityProvider);
        aggregatorBuilder.addProvider(p.extraSignal);
        aggregatorBuilder.addProvider(this.uriProvider);
        aggregatorBuilder.addProvider(this.throttleProvider);
        aggregatorBuilder.addProvider(this.sensorProvider);
        aggregatorBuilder.addProvider(this.memoryProvider2);
        aggregatorBuilder.addProvider(this.colorProvider2);
        aggregatorBuilder.addProvider(this.keySupplier);
        aggregatorBuilder.addProvider(this.logSink2);
        aggregatorBuilder.addProvider(this.tokenProvider);
        // The factories created inline from here to the end of the set are not kept in fields.
        // They are reachable only through the aggregated set.
        aggregatorBuilder.addProvider(new ClockSettingsFactory(this.clockProvider, this.settingsProvider, 8));
        aggregatorBuilder.addProvider(new DependencyBinder(p.dependencyStore, this.dependencies, this.baseFactory));
        aggregatorBuilder.addProvider(new RegistryFactory(DefaultBindings.taskRunner, p.inspectorStore, 8));
        aggregatorBuilder.addProvider(new AdIdResolverFactory(DefaultBindings.taskRunner, p.scheduledExecutor, this.baseFactory, this.contextProvider, this.dependencies, p.configInstance, 1));
        
        aggregatorBuilder.addProvider(new CookieFactory(DefaultBindings.taskRunner, this.dependencies, 9));
        
        aggregatorBuilder.addProvider(new TokenResolverFactory(p.contextSource, p.reportSettings, p.scheduledExecutor, DefaultBindings.taskRunner, 1));
        aggregatorBuilder.addProvider(new BannerFactory(DefaultBindings.taskRunner, this.dependencies, p.bannerSettings, 4));
        aggregatorBuilder.addProvider(new HandlerFactory(p.contextSource, 7));
        aggregatorBuilder.addProvider(new MediaBinder(p.contextSource, DefaultBindings.taskRunner, this.dependencies, p.versionSource, 2));
        aggregatorBuilder.addProvider(new TokenFactory(DefaultBindings.taskRunner, 6));
        aggregatorBuilder.addProvider(new TopicsBinder(p.clockSource, p.contextSource, p.scheduledExecutor, this.topicsStore, this.dependencies));

        SetFactory aggregatorMap = aggregatorBuilder.build();

        // The aggregated set reaches the rest of the graph only through this local. It is passed
        // to the ad request builder below.
        AggregatedSignals aggregatedSignals = new AggregatedSignals(p.contextSource, aggregatorMap, this.configProvider, p.analytics);

        // measurementGate feeds gateCache on the next line and signalProvider near the end of the
        // constructor.
        this.measurementGate = CachedProvider.of(new MeasurementGateFactory(p.executor, p.adIdStore, this.dependencies, this.settingsProvider));
        this.gateCache = CachedProvider.of(new SettingsFactory(this.measurementGate, 2));

        // Sizing (0, 1) matches the single addCollectionProvider of gateCache below.
        SetFactory.Builder gateBuilder = SetFactory.builder(0, 1);
        // gateCache goes in as a collection, so the set's elements are whatever collection that
        // provider returns.
        gateBuilder.addCollectionProvider(this.gateCache);
        SetFactory gateMap = gateBuilder.build();
        // sessionGate is the last argument passed to the ad request builder below, so it must be
        // built before it.
        this.sessionGate = CachedProvider.of(new TokenFactory(gateMap, 3));

        // This one builder instance is shared by RequestScheduler just below and by
        // RenderGraphFactory at the end, so both work with the same request-building state.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(
            this.adsRequestProvider,
            p.versionSource,
            this.webViewHelper,
            this.signalsHelper,
            this.memoryProvider,
            this.colorProvider,
            p.clockSource,
            this.clockProvider,
            aggregatedSignals,
            this.dependencies,
            this.sessionGate
        );

        // The scheduler wraps a RequestScheduler over the request builder, the timeout provider
        // and networkCache. Its provider is wrapped again by schedulerProxy and bidRouter.
        this.adScheduler = CachedProvider.of(new SchedulerFactory(new RequestScheduler(
            p.contextSource,
            requestBuilder,
            this.timeoutProvider,
            this.networkCache,
            p.clockSource
        ), p.clockSource, 3));

        this.schedulerProxy = CachedProvider.of(new FetchFactory(this.adScheduler, DefaultBindings.taskRunner, 6));

        // Sizing (5, 2) matches five addProvider calls plus addCollectionProvider for urlBuilder and threadProvider.
        SetFactory.Builder sbBuilder = SetFactory.builder(5, 2);
        sbBuilder.addProvider(this.adListener);
        sbBuilder.addProvider(this.parserProvider);
        sbBuilder.addProvider(this.eventRecorder);
        sbBuilder.addCollectionProvider(this.urlBuilder);
        sbBuilder.addCollectionProvider(this.threadProvider);
        sbBuilder.addProvider(this.cacheFactory);
        sbBuilder.addProvider(this.schedulerProxy);

        SetFactory gateParts = sbBuilder.build();
        // The gateway combines the scheduler argument with the seven gateway parts. getGateway
        // returns whatever this provider yields, cast to Gateway.
        this.gatewayProvider = CachedProvider.of(new GatewayFactory(sched, gateParts, 2));

        // One BridgeContext is shared by loaderRegistry and the recursive renderer factory.
        BridgeContext bridgeCtx = new BridgeContext(this.context);
        this.bridgeFactory = CachedProvider.of(RendererModule.bridge);

        this.loaderRegistry = CachedProvider.of(new LoaderRegistryFactory(
            this.loaderProvider,
            p.versionSource,
            this.gestureProvider,
            p.gestureSettings,
            this.contextProvider,
            bridgeCtx,
            this.bridgeFactory,
            p.executor,
            p.debugStore,
            1
        ));

        // This wraps the component while the constructor is still running. tokenResolver,
        // resolverChain, routerProvider, renderGraph and every binding after them are still null
        // at this point, so a factory that receives componentInstance must not read those fields
        // until construction returns.
        FixedValueProvider componentInstance = FixedValueProvider.of(this);
        
        // The two sources share the request provider and renderer settings. They differ in the
        // parent renderer they wrap and in the adapter factory: RendererAdapterFactory here and
        // BannerFactory for the alternate source.
        ThirdPartyRendererSource thirdPartySource = new ThirdPartyRendererSource(this.adsRequestProvider, p.rendererSettings, p.thirdPartyRenderer, 
            new RendererAdapterFactory(this.contextProvider, p.failureSettings, componentInstance, 3));
            
        ThirdPartyRendererSource alternateSource = new ThirdPartyRendererSource(this.adsRequestProvider, p.rendererSettings, p.alternateRenderer,
            new BannerFactory(this.contextProvider, p.failureSettings, componentInstance, 3));

        // The token resolver is consumed only by resolverChain, which is in turn passed to the
        // first-party renderer.
        this.tokenResolver = CachedProvider.of(new TokenResolverFactory(p.contextSource, p.scheduledExecutor, p.tokenSource, this.configProvider, 0));

        
        this.resolverChain = CachedProvider.of(new ResolverChainFactory(
            this.contextProvider,
            p.debugStore,
            this.tokenResolver,
            p.versionSource,
            p.pingSource,
            this.rendererProvider,
            new SettingsFactory(p.uiSource, 3),
            p.resolverSettings
        ));

        // The builder is sized 4 for the four renderer names put below. routerProvider wraps the
        // resulting map, and both the selector and the pipeline receive that one router.
        MapProviderFactory.Builder rendererBuilder = MapProviderFactory.builder(4);
        // Both third-party sources are combined under the single ThirdPartyRenderer key.
        rendererBuilder.put("ThirdPartyRenderer", new ReportFactory(
                thirdPartySource,
                alternateSource,
                this.dependencies,
                1));
        rendererBuilder.put("RtbRendererRewarded", new RtbRendererFactory(
                this.adsRequestProvider, p.rendererSettings,
                new RewardedRendererAdapter(this.contextProvider, componentInstance),
                new RewardedRendererConfig(this.packageProvider, p.pixelSettings),
                2));
        rendererBuilder.put("FirstPartyRenderer", new FirstPartyRendererFactory(
                this.contextProvider,
                p.versionSource,
                this.dependencies,
                p.failureSettings,
                componentInstance,
                this.resolverChain,
                RendererModule.firstParty,
                p.resolverSettings,
                1));
        // The recursive renderer receives fresh wrappers around the context and scheduler rather
        // than the fields themselves, plus the shared bridge context, loader provider and
        // analytics provider.
        rendererBuilder.put("RecursiveRenderer", new RecursiveRendererFactory(
                p.configInstance,
                new RecursiveContext(this.context),
                new RecursiveSchedulerBinding(sched),
                bridgeCtx,
                this.loaderProvider,
                this.adAnalytics
            ));
        this.routerProvider = CachedProvider.of(new TokenFactory(rendererBuilder.build(), 1));

        // The selector takes the router, loader and loader-registry providers. The pipeline below
        // receives those same three as well as the selector itself.
        RendererSelector selector = new RendererSelector(p.scheduledExecutor, this.routerProvider, this.loaderProvider, this.loaderRegistry);

        // The pipeline is a local reachable only through renderGraph. It combines the request,
        // loader, gateway, router, analytics and config providers built above.
        RenderingPipeline pipeline = new RenderingPipeline(
            p.contextSource,
            this.adsRequestProvider,
            this.loaderProvider,
            this.gatewayProvider,
            this.loaderRegistry,
            p.loaderSettings,
            this.routerProvider,
            p.scheduledExecutor,
            this.adAnalytics,
            this.configProvider,
            selector
        );

        this.pingProvider = CachedProvider.of(new AssetLoaderFactory(this.fetchProvider, DefaultBindings.taskRunner, 2));
        
        // The builder is sized (2, 0) for two single adds: a signal binding over m and the ping
        // provider.
        SetFactory.Builder eventBuilder = SetFactory.builder(2, 0);
        eventBuilder.addProvider(new SignalBindingFactory(m, this.contextIdProvider, 0));
        eventBuilder.addProvider(this.pingProvider);
        this.eventRouter = CachedProvider.of(new UriFactory(eventBuilder.build(), 0));

        // Wraps null through ofNullable, so RenderGraphFactory receives a provider whose value is
        // null.
        FixedValueProvider resultAwaiter = FixedValueProvider.ofNullable(null);

        // networkConfig is shared by networkRendererFactory here and by videoConfig further down.
        // networkRendererFactory is in turn shared by networkAdapter and bridgeAdapter.
        NetworkSignals networkSignals = new NetworkSignals(p.contextSource);
        NetworkConfig networkConfig = new NetworkConfig(p.networkSource);
        FirstPartyRendererFactory networkRendererFactory = new FirstPartyRendererFactory(p.contextSource, DefaultBindings.taskRunner, NetworkClients.client, p.networkPolicySource, networkConfig, p.networkQueue, NetworkDefaults.settings, p.configStore, 0);
        NetworkAdapter networkAdapter = new NetworkAdapter(networkSignals, networkRendererFactory, p.configStore, p.contextSource, p.versionSource);
        NetworkBridgeAdapter bridgeAdapter = new NetworkBridgeAdapter(new NetworkBridge(this.contextProvider), networkRendererFactory);
        NetworkRenderer networkRenderer = new NetworkRenderer(p.contextSource, this.dependencies, bridgeAdapter, p.scheduledExecutor, this.timeoutProvider, this.configProvider);
        // A plain Map built with a size of 1 for the single "Network" entry. Its value is the
        // NetworkRenderer object itself, not a provider.
        MapBuilder networkBuilder = MapBuilder.newMapBuilder(1);
        networkBuilder.put("Network", networkRenderer);
        Map networkRenderers = networkBuilder.build();

        // This cache is built from m and contextIdProvider. It becomes the first element of the
        // listener set.
        CacheFactory signalCache = new CacheFactory(m, this.contextIdProvider);
        this.deviceProvider = CachedProvider.of(new DeviceFactory(this.fetchProvider, DefaultBindings.taskRunner, 4));
        this.adIdResolver = CachedProvider.of(new AdIdResolverFactory(p.contextSource, this.dependencies, p.versionSource, p.clockSource, p.pixelStore, p.configStore, 0));
        this.sdkListener = CachedProvider.of(new ListenerFactory(connectionMonitor, this.adIdResolver, 1));
        this.cookieCache = CachedProvider.of(new RewardFactory(this.clickProvider, DefaultBindings.taskRunner, this.reportProvider, 1));
        // sdkEvents and keyEvents are the two collection contributions in the listener set.
        // keyEvents wraps the scheduler with 1, while the keyProvider field uses 0.
        SdkEventBinding sdkEvents = new SdkEventBinding(factory, this.sdkInfoProvider);
        KeyBinding keyEvents = new KeyBinding(sched, 1);
        ViewFactory gateViews = new ViewFactory(this.gateProvider, DefaultBindings.taskRunner, 2);
        BridgeSignals bridgeSignals = new BridgeSignals(p.contextSource, p.throttleSettings);
        this.bridgeRouter = CachedProvider.of(new SdkInfoFactory(bridgeSignals, DefaultBindings.taskRunner, 3));

        // Sizing (6, 2) matches six addProvider calls plus addCollectionProvider for sdkEvents and keyEvents.
        SetFactory.Builder listenerBuilder = SetFactory.builder(6, 2);
        listenerBuilder.addProvider(signalCache);
        listenerBuilder.addProvider(this.deviceProvider);
        listenerBuilder.addProvider(this.sdkListener);
        listenerBuilder.addProvider(this.cookieCache);
        listenerBuilder.addCollectionProvider(sdkEvents);
        listenerBuilder.addCollectionProvider(keyEvents);
        listenerBuilder.addProvider(gateViews);
        listenerBuilder.addProvider(this.bridgeRouter);
        SetFactory listenerParts = listenerBuilder.build();

        // One ListenerSet is shared by networkListener and videoRequest, so both see the same
        // eight listener contributions.
        ListenerSet listeners = new ListenerSet(listenerParts);
        NetworkListener networkListener = new NetworkListener(networkRenderers, listeners);
        AdWebViewFactory webViewFactory = new AdWebViewFactory(p.contextSource, p.scheduledExecutor);
        WebViewRequest webViewRequest = new WebViewRequest(new WebViewRenderer(webViewFactory), this.adsRequestProvider);
        VideoFactory videoFactory = new VideoFactory(p.contextSource, p.scheduledExecutor);
        VideoConfig videoConfig = new VideoConfig(p.contextSource, p.videoSource, p.videoPolicySource, networkConfig);
        VideoRenderer videoRenderer = new VideoRenderer(videoFactory, videoConfig);
        VideoRequest videoRequest = new VideoRequest(listeners, videoRenderer, this.adsRequestProvider, this.dependencies, p.versionSource, p.configStore, this.configProvider, p.contextSource);

        // The render graph gathers the request factory, JS bridge, pipeline, event router, the
        // null-valued awaiter, network adapter, request builder, network listener, analytics, and
        // the web view and video requests. getAdLoader returns its value cast to AdLoader.
        this.renderGraph = CachedProvider.of(new RenderGraphFactory(
            this.adRequestFactory,
            this.dependencies,
            this.adsRequestProvider,
            this.jsBridge,
            pipeline,
            this.eventRouter,
            resultAwaiter,
            networkAdapter,
            requestBuilder,
            networkListener,
            this.adAnalytics,
            webViewRequest,
            videoRequest
        ));

        // The fields assigned from here to the end of the constructor are built after renderGraph
        // and are exposed for outside readers. The only exception is localeProvider, which feeds
        // localeBinding and no other object in the constructor.
        this.sdkClickBinding = new SdkClickBinding(factory, this.sdkInfoProvider);
            
        // Several scheduler bindings come in pairs that differ only in a 0 or 1 argument:
        // schedulerBinding and secondarySchedulerBinding, schedulerOpenBinding and
        // identityProvider, schedulerFlagBinding and flagProvider. Some classes take the int first
        // and others take the scheduler first.
        this.schedulerBinding = new SchedulerBinding(sched, 0);
        this.listenerBinding = new ListenerFactory(m, this.contextIdProvider, 0);
        this.rendererAdapterBinding = new RendererAdapterFactory(factory, this.sdkInfoProvider);
        this.schedulerEventBinding = new SchedulerEventBinding(2, sched);
        this.localeProvider = CachedProvider.of(SystemBindings.locale);
        this.localeBinding = new UriFactory(this.localeProvider, 1);

        this.contextBinding = new ContextBinding(this.context);

        this.analyticsBinding = new AnalyticsFactory(m, this.contextIdProvider, 0);
        
        this.fetchCookieProvider = CachedProvider.of(new CookieFactory(this.fetchProvider, DefaultBindings.taskRunner, 5));
        
        this.reportBinding = new ReportFactory(factory, this.sdkInfoProvider);

        this.schedulerLoadBinding = new SchedulerLoadBinding(0, sched);
        
        this.secondarySchedulerBinding = new SchedulerBinding(sched, 1);

        this.contextLoadBinding = new ContextLoadBinding(m, this.contextIdProvider, 1);
        
        this.fetchFactoryProvider = CachedProvider.of(new FetchFactory(this.fetchProvider, DefaultBindings.taskRunner, 3));
        
        this.throttleBinding = new ThrottleFactory(factory, this.sdkInfoProvider);
        
        this.schedulerOpenBinding = new SchedulerOpenBinding(0, sched);
        
        this.threadBinding = new ThreadBinding(sched, 1);
        
        this.schedulerFlagBinding = new SchedulerFlagBinding(sched, 1);

        this.contextSourceProvider = CachedProvider.of(new ContextProviderFactory(m, this.contextIdProvider, 0));

        this.signalProvider = CachedProvider.of(new ConfigFactory(this.measurementGate, 1));
        this.adapterProvider = CachedProvider.of(new SchedulerFactory(this.fetchProvider, DefaultBindings.taskRunner, 2));
        this.gateRouter = CachedProvider.of(new AdIdFactory(this.clickProvider, DefaultBindings.taskRunner, this.reportProvider, 2));

        this.readerFactory = new ReaderFactory(factory, this.sdkInfoProvider, 2);

        this.timerHelper = new TimerBinding(1, sched);
        this.keyProvider = new KeyBinding(sched, 0);

        this.bidRouter = CachedProvider.of(new ParserFactory(this.adScheduler, DefaultBindings.taskRunner, 3));

        // Sizing (0, 2) matches the two addCollectionProvider calls below.
        SetFactory.Builder idxBuilder = SetFactory.builder(0, 2);
        // Both entries go in as collections, matching the (0, 2) sizing. The StateBinding here
        // uses 1, while the stateProvider field below uses 0.
        idxBuilder.addCollectionProvider(new SessionRegistryFactory(factory, this.sdkInfoProvider));
        idxBuilder.addCollectionProvider(new StateBinding(sched, 1));
        SetFactory idxMap = idxBuilder.build();
        
        this.networkProvider = CachedProvider.of(new HandlerFactory(idxMap, 4));
        
        this.stateProvider = new StateBinding(sched, 0);
        
        this.nullSink = new NullSink();
        
        this.eventFactory = new EventBinding(4, sched);

        HostBinding hostBinding = new HostBinding(1, sched);
        // Sizing (0, 1) matches the single addCollectionProvider of hostBinding.
        SetFactory.Builder hostBuilder = SetFactory.builder(0, 1);
        // One collection contribution fills this set. hostRouter wraps the set in a HandlerFactory
        // with trailing 3.
        hostBuilder.addCollectionProvider(hostBinding);
        SetFactory hostMap = hostBuilder.build();
        this.hostRouter = CachedProvider.of(new HandlerFactory(hostMap, 3));

        this.identityProvider = new SchedulerOpenBinding(1, sched);
        this.flagProvider = new SchedulerFlagBinding(sched, 0);
    }

    /**
     * Fails through Preconditions.checkNotNullFromComponent when the context has no dispatcher,
     * instead of returning null.
     */
    @Override
    public final Dispatcher getDispatcher() {
        // context.dispatcher is read on each call, so the result reflects that field's current
        // value rather than one captured during construction.
        return Preconditions.checkNotNullFromComponent(this.context.dispatcher);
    }

    /**
     * Calls get on the gateway provider and casts the result. A value that is not a Gateway fails
     * with ClassCastException at this cast.
     */
    @Override
    public final Gateway getGateway() {
        return (Gateway) this.gatewayProvider.get();
    }

    /**
     * The render graph's value is returned cast to AdLoader, so every collaborator wired into
     * RenderGraphFactory sits behind this one call.
     */
    @Override
    public final AdLoader getAdLoader() {
        return (AdLoader) this.renderGraph.get();
    }

    /**
     * Each call creates a new RenderSession from the parent, this component, the request and the
     * options. Nothing is cached between calls.
     */
    @Override
    public final RenderSession newSession(SessionRequest req, SessionOptions opts) {
        return new RenderSession(this.parent, this.self, req, opts);
    }

    /**
     * The clock provider wraps SystemBindings.clock. The same provider is passed to
     * rendererProvider, mediaProvider, the ad request builder and the clock-settings factory, so
     * all of them share the clock this getter returns.
     */
    @Override
    public final Clock getClock() {
        return (Clock)this.clockProvider.get();
    }

    /**
     * Returns scheduler.appConfig as is. Unlike getDispatcher there is no not-null check, so a
     * null value reaches the caller.
     */
    @Override
    public final AppConfig getAppConfig() {
        return this.scheduler.appConfig;
    }
}
