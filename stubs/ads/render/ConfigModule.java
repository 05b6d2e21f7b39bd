// Stand-in for the ad SDK's ConfigModule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class ConfigModule extends StandIn {
    public ConfigModule(Object... inputs) {
        super(inputs);
    }
}
