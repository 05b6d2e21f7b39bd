// Stand-in for the ad SDK's InlineRendererSubcomponent, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class InlineRendererSubcomponent extends StandIn {
    public InlineRendererSubcomponent(Object... inputs) {
        super(inputs);
    }
}
