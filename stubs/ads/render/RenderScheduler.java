// Stand-in for the ad SDK's RenderScheduler, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RenderScheduler extends StandIn {
    public final AppConfig appConfig;

    public RenderScheduler(AppConfig appConfig) {
        super(appConfig);
        this.appConfig = appConfig;
    }
}
