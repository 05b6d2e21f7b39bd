// Stand-in for the ad SDK's RenderSpec, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RenderSpec extends StandIn {
    public RenderSpec(Object... inputs) {
        super(inputs);
    }
}
