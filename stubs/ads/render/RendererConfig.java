// Stand-in for the ad SDK's RendererConfig, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RendererConfig extends StandIn {
    public RendererConfig(Object... inputs) {
        super(inputs);
    }
}
