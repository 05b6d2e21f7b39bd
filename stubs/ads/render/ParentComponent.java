// Stand-in for the ad SDK's ParentComponent, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class ParentComponent extends StandIn {
    public final StandIn adIdStore = new StandIn("adIdStore");
    public final StandIn alternateRenderer = new StandIn("alternateRenderer");
    public final StandIn analytics = new StandIn("analytics");
    public final StandIn bannerSettings = new StandIn("bannerSettings");
    public final StandIn cache = new StandIn("cache");
    public final StandIn clockSource = new StandIn("clockSource");
    public final StandIn configInstance = new StandIn("configInstance");
    public final StandIn configStore = new StandIn("configStore");
    public final StandIn contextSource = new StandIn("contextSource");
    public final StandIn debugStore = new StandIn("debugStore");
    public final StandIn dependencyStore = new StandIn("dependencyStore");
    public final StandIn executor = new StandIn("executor");
    public final StandIn executorSource = new StandIn("executorSource");
    public final StandIn extraSignal = new StandIn("extraSignal");
    public final StandIn failureSettings = new StandIn("failureSettings");
    public final StandIn gestureSettings = new StandIn("gestureSettings");
    public final StandIn inspectorStore = new StandIn("inspectorStore");
    public final StandIn keySettings = new StandIn("keySettings");
    public final StandIn keyStore = new StandIn("keyStore");
    public final StandIn loaderSettings = new StandIn("loaderSettings");
    public final StandIn measurementSource = new StandIn("measurementSource");
    public final StandIn networkPolicySource = new StandIn("networkPolicySource");
    public final StandIn networkQueue = new StandIn("networkQueue");
    public final StandIn networkSource = new StandIn("networkSource");
    public final StandIn pingSource = new StandIn("pingSource");
    public final StandIn pixelQueue = new StandIn("pixelQueue");
    public final StandIn pixelSettings = new StandIn("pixelSettings");
    public final StandIn pixelStore = new StandIn("pixelStore");
    public final StandIn renderSettings = new StandIn("renderSettings");
    public final StandIn rendererSettings = new StandIn("rendererSettings");
    public final StandIn reportSettings = new StandIn("reportSettings");
    public final StandIn resolverSettings = new StandIn("resolverSettings");
    public final StandIn scheduledExecutor = new StandIn("scheduledExecutor");
    public final StandIn sdkInfo = new StandIn("sdkInfo");
    public final StandIn sessionStore = new StandIn("sessionStore");
    public final StandIn staticSignal = new StandIn("staticSignal");
    public final StandIn statusClock = new StandIn("statusClock");
    public final StandIn statusLog = new StandIn("statusLog");
    public final StandIn thirdPartyRenderer = new StandIn("thirdPartyRenderer");
    public final StandIn throttleSettings = new StandIn("throttleSettings");
    public final StandIn timerSource = new StandIn("timerSource");
    public final StandIn tokenSource = new StandIn("tokenSource");
    public final StandIn uiExecutor = new StandIn("uiExecutor");
    public final StandIn uiSource = new StandIn("uiSource");
    public final StandIn versionSource = new StandIn("versionSource");
    public final StandIn videoPolicySource = new StandIn("videoPolicySource");
    public final StandIn videoSource = new StandIn("videoSource");

    public ParentComponent(Object... inputs) {
        super(inputs);
    }
}
