// Stand-in for the ad SDK's RendererSubcomponent, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RendererSubcomponent extends StandIn {
    public RendererSubcomponent(Object... inputs) {
        super(inputs);
    }
}
