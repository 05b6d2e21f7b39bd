// Stand-in for the ad SDK's AppComponent, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class AppComponent extends StandIn {
    public final StandIn adAssets = new StandIn("adAssets");
    public final StandIn adLoaderSource = new StandIn("adLoaderSource");
    public final StandIn adSizeProvider = new StandIn("adSizeProvider");
    public final StandIn adapterProvider = new StandIn("adapterProvider");
    public final StandIn appInfo = new StandIn("appInfo");
    public final StandIn bridgeProvider = new StandIn("bridgeProvider");
    public final StandIn bridgeSource = new StandIn("bridgeSource");
    public final StandIn clientSource = new StandIn("clientSource");
    public final ContextHolder contextHolder = new ContextHolder("contextHolder");
    public final StandIn contextInstance = new StandIn("contextInstance");
    public final StandIn dispatcherSource = new StandIn("dispatcherSource");
    public final StandIn eventClockSource = new StandIn("eventClockSource");
    public final StandIn eventLogSource = new StandIn("eventLogSource");
    public final StandIn eventPingSource = new StandIn("eventPingSource");
    public final StandIn eventQueueSource = new StandIn("eventQueueSource");
    public final StandIn executorConfigSource = new StandIn("executorConfigSource");
    public final StandIn executorProvider = new StandIn("executorProvider");
    public final StandIn executorSource = new StandIn("executorSource");
    public final StandIn fastEventSource = new StandIn("fastEventSource");
    public final StandIn firstPartyProvider = new StandIn("firstPartyProvider");
    public final StandIn hostContext = new StandIn("hostContext");
    public final StandIn inspectorSource = new StandIn("inspectorSource");
    public final StandIn joinProvider = new StandIn("joinProvider");
    public final StandIn loggerProvider = new StandIn("loggerProvider");
    public final StandIn measurementSettings = new StandIn("measurementSettings");
    public final StandIn metricsContext = new StandIn("metricsContext");
    public final StandIn networkProvider = new StandIn("networkProvider");
    public final StandIn networkQueueProvider = new StandIn("networkQueueProvider");
    public final StandIn observerProvider = new StandIn("observerProvider");
    public final StandIn pageCacheSource = new StandIn("pageCacheSource");
    public final StandIn pageSource = new StandIn("pageSource");
    public final StandIn publisherCache = new StandIn("publisherCache");
    public final StandIn registrySource = new StandIn("registrySource");
    public final StandIn renderInBrowserSource = new StandIn("renderInBrowserSource");
    public final StandIn rendererProvider = new StandIn("rendererProvider");
    public final StandIn requestSource = new StandIn("requestSource");
    public final StandIn rtbProvider = new StandIn("rtbProvider");
    public final StandIn scriptProvider = new StandIn("scriptProvider");
    public final StandIn sessionContext = new StandIn("sessionContext");
    public final StandIn sessionKeySource = new StandIn("sessionKeySource");
    public final StandIn sessionSource = new StandIn("sessionSource");
    public final StandIn sessionStoreSource = new StandIn("sessionStoreSource");
    public final StandIn settingsSource = new StandIn("settingsSource");
    public final StandIn signalConfigProvider = new StandIn("signalConfigProvider");
    public final StandIn signalHandler = new StandIn("signalHandler");
    public final StandIn signalListener = new StandIn("signalListener");
    public final StandIn signalStoreProvider = new StandIn("signalStoreProvider");
    public final StandIn slotProvider = new StandIn("slotProvider");
    public final StandIn taskProvider = new StandIn("taskProvider");
    public final StandIn taskScheduler = new StandIn("taskScheduler");
    public final StandIn thirdPartyOptions = new StandIn("thirdPartyOptions");
    public final StandIn timeSource = new StandIn("timeSource");
    public final StandIn trackerSource = new StandIn("trackerSource");
    public final StandIn urlContext = new StandIn("urlContext");
    public final StandIn usageProvider = new StandIn("usageProvider");
    public final StandIn verificationContext = new StandIn("verificationContext");
    public final StandIn verificationProvider = new StandIn("verificationProvider");
    public final StandIn viewEventSource = new StandIn("viewEventSource");
    public final StandIn wrapperConfigSource = new StandIn("wrapperConfigSource");
    public final StandIn wrapperSource = new StandIn("wrapperSource");
    public final StandIn zoneContext = new StandIn("zoneContext");

    public static StandIn adAssetsOf(AppComponent component) {
        return component.adAssets;
    }

    public static StandIn adSizeProviderOf(AppComponent component) {
        return component.adSizeProvider;
    }

    public static StandIn adapterProviderOf(AppComponent component) {
        return component.adapterProvider;
    }

    public static StandIn appInfoOf(AppComponent component) {
        return component.appInfo;
    }

    public static StandIn bridgeProviderOf(AppComponent component) {
        return component.bridgeProvider;
    }

    public static ContextHolder contextHolderOf(AppComponent component) {
        return component.contextHolder;
    }

    public static StandIn contextInstanceOf(AppComponent component) {
        return component.contextInstance;
    }

    public static StandIn executorProviderOf(AppComponent component) {
        return component.executorProvider;
    }

    public static StandIn firstPartyProviderOf(AppComponent component) {
        return component.firstPartyProvider;
    }

    public static StandIn joinProviderOf(AppComponent component) {
        return component.joinProvider;
    }

    public static StandIn loggerProviderOf(AppComponent component) {
        return component.loggerProvider;
    }

    public static StandIn metricsContextOf(AppComponent component) {
        return component.metricsContext;
    }

    public static StandIn networkProviderOf(AppComponent component) {
        return component.networkProvider;
    }

    public static StandIn networkQueueProviderOf(AppComponent component) {
        return component.networkQueueProvider;
    }

    public static StandIn observerProviderOf(AppComponent component) {
        return component.observerProvider;
    }

    public static StandIn publisherCacheOf(AppComponent component) {
        return component.publisherCache;
    }

    public static StandIn rendererProviderOf(AppComponent component) {
        return component.rendererProvider;
    }

    public static StandIn rtbProviderOf(AppComponent component) {
        return component.rtbProvider;
    }

    public static StandIn scriptProviderOf(AppComponent component) {
        return component.scriptProvider;
    }

    public static StandIn sessionContextOf(AppComponent component) {
        return component.sessionContext;
    }

    public static StandIn signalConfigProviderOf(AppComponent component) {
        return component.signalConfigProvider;
    }

    public static StandIn signalHandlerOf(AppComponent component) {
        return component.signalHandler;
    }

    public static StandIn signalListenerOf(AppComponent component) {
        return component.signalListener;
    }

    public static StandIn signalStoreProviderOf(AppComponent component) {
        return component.signalStoreProvider;
    }

    public static StandIn slotProviderOf(AppComponent component) {
        return component.slotProvider;
    }

    public static StandIn taskProviderOf(AppComponent component) {
        return component.taskProvider;
    }

    public static StandIn thirdPartyOptionsOf(AppComponent component) {
        return component.thirdPartyOptions;
    }

    public static StandIn timeSourceOf(AppComponent component) {
        return component.timeSource;
    }

    public static StandIn urlContextOf(AppComponent component) {
        return component.urlContext;
    }

    public static StandIn usageProviderOf(AppComponent component) {
        return component.usageProvider;
    }

    public static StandIn verificationContextOf(AppComponent component) {
        return component.verificationContext;
    }

    public static StandIn verificationProviderOf(AppComponent component) {
        return component.verificationProvider;
    }

    public static StandIn zoneContextOf(AppComponent component) {
        return component.zoneContext;
    }

    public AppComponent(Object... inputs) {
        super(inputs);
    }
}
