// Stand-in for the ad SDK's AppConfig, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class AppConfig extends StandIn {
    public AppConfig(Object... inputs) {
        super(inputs);
    }
}
